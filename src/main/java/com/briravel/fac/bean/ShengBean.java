package com.briravel.fac.bean;

/**
 * Province, city or district list (省/市/区). data is an array; callers wrap it with Arrays.asList.
 */
public class ShengBean {
    private int code;
    private DataBean[] data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean[] getData() {
        return data;
    }

    public void setData(DataBean[] data) {
        this.data = data;
    }

    /**
     * One region: id (province 90 is picked without a city step) and its display name.
     */
    public static class DataBean {
        private int id;
        private String extName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getExtName() {
            return extName;
        }

        public void setExtName(String extName) {
            this.extName = extName;
        }
    }
}
