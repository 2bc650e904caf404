/*
 * Maps the reply listing drivers not yet given a car: code and msg give the outcome, and data is
 * an array whose entries carry only id, name and account, all Strings kept as given.
 */
package com.briravel.fac.bean;

/**
 * Drivers that have no car yet.
 */
public class NoCarBean {

    /**
     * 0 on success; 600 means the account was signed in on another device.
     */
    private int code;
    private String msg;
    /**
     * Null until set, because no empty array is put here by default; check it and its length
     * before indexing.
     */
    private DataBean[] data;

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

    public DataBean[] getData() {
        return data;
    }

    public void setData(DataBean[] data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String account;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
