package com.briravel.fac.bean;

/**
 * Generic reply: code 0 success, 600 signed in on another device; msg is shown to the user and
 * data, when present, is plain text.
 */
public class MsgBean {
    private int code;
    private String msg;
    public String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
