/*
 * Wraps a response of a code, a message and a list of image URLs, where code reads 0 and data
 * stays null, not empty, if never set.
 */
package com.briravel.fac.bean;

import java.util.List;

/**
 * Transport contract (运输合同) images; data is a list of image URLs.
 */
public class YunshuhetongBean {
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
