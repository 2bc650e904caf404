package com.briravel.fac.bean;

/**
 * Reply to a code check or sign-in.
 */
public class RegistStatusBean {

    /**
     * 0 on success; 600 means the account was signed in on another device.
     */
    private int code;
    private String msg;
    /**
     * The login token on a successful sign-in.
     */
    private String data;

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
