package com.briravel.fac.bean;

/**
 * Reply to a bid or grab-order request (竞价/抢单): code 0 is success, msg is shown to the user.
 */
public class JingjiaBean {
    private int code;
    private String msg;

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
}
