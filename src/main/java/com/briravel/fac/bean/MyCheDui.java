/*
 * Maps the reply listing the driver's fleets: code and msg give the outcome, and data is a List of
 * DataBean, each naming a fleet, its chief driver with a phone, and a car number. All entry fields
 * are Strings stored as given, with no checks.
 */
package com.briravel.fac.bean;

import java.util.List;

/**
 * Fleets the driver belongs to.
 */
public class MyCheDui {

    /**
     * 0 on success; 600 means the account was signed in on another device.
     */
    private int code;
    private String msg;
    /**
     * Null until set, which is not the same as an empty list; check it before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String chiefDriverName;
        /**
         * Text as given; nothing here checks its length or digits, so masking and formatting are
         * left to the caller.
         */
        private String chiefDriverPhone;
        private String carNumber;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChiefDriverName() {
            return chiefDriverName;
        }

        public void setChiefDriverName(String chiefDriverName) {
            this.chiefDriverName = chiefDriverName;
        }

        public String getChiefDriverPhone() {
            return chiefDriverPhone;
        }

        public void setChiefDriverPhone(String chiefDriverPhone) {
            this.chiefDriverPhone = chiefDriverPhone;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }
    }
}
