package com.briravel.fac.bean;

/**
 * The user's bank cards.
 */
public class BankBean {

    /**
     * 0 on success; 600 means the account was signed in on another device.
     */
    private int code;
    private String msg;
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
        /**
         * Bank name.
         */
        private String jbkhh;
        /**
         * Account number.
         */
        private String yhzh;
        /**
         * "1" for a card of a relative (亲情卡).
         */
        private String isWt;
        /**
         * Review state of such a card: "0" pending, "2" rejected.
         */
        private String state;
        /**
         * Card holder. Read directly by callers, so it is public; it has accessors too.
         */
        public String wtName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJbkhh() {
            return jbkhh;
        }

        public void setJbkhh(String jbkhh) {
            this.jbkhh = jbkhh;
        }

        public String getYhzh() {
            return yhzh;
        }

        public void setYhzh(String yhzh) {
            this.yhzh = yhzh;
        }

        public String getIsWt() {
            return isWt;
        }

        public void setIsWt(String isWt) {
            this.isWt = isWt;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getWtName() {
            return wtName;
        }

        public void setWtName(String wtName) {
            this.wtName = wtName;
        }
    }
}
