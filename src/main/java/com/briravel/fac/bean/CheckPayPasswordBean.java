package com.briravel.fac.bean;

/**
 * Whether the user has set a pay password.
 */
public class CheckPayPasswordBean {

    /**
     * 0 on success; 600 means the account was signed in on another device.
     */
    private int code;
    /**
     * true when a pay password has been set.
     */
    private boolean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
