package com.briravel.fac.bean;

/**
 * Reply to a verification code request.
 */
public class RegistBean {

    /**
     * 0 on success; 600 means the account was signed in on another device.
     */
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String hash;
        /**
         * Timestamp that goes back with hash when the code is checked.
         */
        private String tamp;

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getTamp() {
            return tamp;
        }

        public void setTamp(String tamp) {
            this.tamp = tamp;
        }
    }
}
