/*
 * Holds the wallet reply as a code, a message and a nested DataBean of amounts; every field is set
 * and read through plain accessors with no checks, and data stays null until set, so callers must
 * test it before reading any amount.
 */
package com.briravel.fac.bean;

/**
 * The driver's wallet totals.
 */
public class WalletBean {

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

        /**
         * Available balance.
         */
        private float balance;
        /**
         * Frozen funds.
         */
        private String djzj;
        /**
         * Fuel and gas amount.
         */
        private String yqje;

        /**
         * balance is a float and keeps only about seven significant digits, so 123456.78 is stored
         * as 123456.78125; djzj and yqje stay as the Strings they were set to and are not parsed
         * here.
         */
        public float getBalance() {
            return balance;
        }

        public void setBalance(float balance) {
            this.balance = balance;
        }

        public String getDjzj() {
            return djzj;
        }

        public void setDjzj(String djzj) {
            this.djzj = djzj;
        }

        public String getYqje() {
            return yqje;
        }

        public void setYqje(String yqje) {
            this.yqje = yqje;
        }
    }
}
