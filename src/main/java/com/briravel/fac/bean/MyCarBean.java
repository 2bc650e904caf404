/*
 * Maps a car-list reply: code and msg report the outcome, and data is an array of DataBean with
 * one entry per car. Only DataBean is Serializable, so a single car can be put into an Intent
 * while the wrapper object stays on the screen that parsed it. Every car field is a String,
 * including the status, type and weight, so any comparison is on text.
 */
package com.briravel.fac.bean;

import java.io.Serializable;

/**
 * The fleet captain's cars.
 */
public class MyCarBean {

    /**
     * 0 on success; 600 means the account was signed in on another device.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so check it and its length before indexing; it is an array, so wrap it to
     * get collection methods.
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

    /**
     * One car. Passed to CarManageActivity as the "bean" extra, so it is Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * DataBean declares no serialVersionUID, so Java derives one from its members; adding,
         * removing or renaming a field changes that id, and an instance written before the change
         * can no longer be read back.
         */
        private String id;
        private String carnumber;
        /**
         * "1" under review, "2" certified, "3" rejected.
         */
        private String authstate;
        /**
         * Code from the sys_car_type dictionary; the list screen replaces it with the label.
         */
        private String cartype;
        /**
         * Text as given; parse it before any arithmetic or range check.
         */
        private String carweight;
        private String dlysnumber;
        private String carcolor;
        /**
         * The image fields are plain strings with no check on form or presence, so a car without
         * an image just has null here.
         */
        private String xszimage;
        private String dlysimage;
        /**
         * Read directly by callers, so these are public; they have accessors too.
         */
        public String clnylx;
        /**
         * Public and also reachable through accessors, so a direct write and a setter call change
         * the same value.
         */
        public String xszbackgroundimage;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCarnumber() {
            return carnumber;
        }

        public void setCarnumber(String carnumber) {
            this.carnumber = carnumber;
        }

        public String getAuthstate() {
            return authstate;
        }

        public void setAuthstate(String authstate) {
            this.authstate = authstate;
        }

        /**
         * Returns the dictionary code until setCartype overwrites the field with a label; after
         * that the code is no longer held by this object.
         */
        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        public String getCarweight() {
            return carweight;
        }

        public void setCarweight(String carweight) {
            this.carweight = carweight;
        }

        public String getDlysnumber() {
            return dlysnumber;
        }

        public void setDlysnumber(String dlysnumber) {
            this.dlysnumber = dlysnumber;
        }

        public String getCarcolor() {
            return carcolor;
        }

        public void setCarcolor(String carcolor) {
            this.carcolor = carcolor;
        }

        public String getXszimage() {
            return xszimage;
        }

        public void setXszimage(String xszimage) {
            this.xszimage = xszimage;
        }

        public String getDlysimage() {
            return dlysimage;
        }

        public void setDlysimage(String dlysimage) {
            this.dlysimage = dlysimage;
        }

        public String getClnylx() {
            return clnylx;
        }

        public void setClnylx(String clnylx) {
            this.clnylx = clnylx;
        }

        public String getXszbackgroundimage() {
            return xszbackgroundimage;
        }

        public void setXszbackgroundimage(String xszbackgroundimage) {
            // Stores the value as given; like every setter in DataBean it makes no check for null
            // or empty text.
            this.xszbackgroundimage = xszbackgroundimage;
        }
    }
}
