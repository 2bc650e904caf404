package com.briravel.fac.bean;

/**
 * A dictionary list (e.g. sys_car_type): value codes and their display labels.
 */
public class CarTypeBean {

    /**
     * 0 on success; 600 means the account was signed in on another device.
     */
    private int code;
    private RowsBean[] rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public RowsBean[] getRows() {
        return rows;
    }

    public void setRows(RowsBean[] rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String dictValue;
        private String dictLabel;

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }
    }
}
