/*
 * Maps one page of the wallet's income and expense reply: code and msg describe the result, and
 * data holds two float totals, two strings named out and in, and a PageBean with the page count
 * and the row array. Only RowsBean is Serializable, so a single row can go to the detail screen
 * while the outer objects stay behind. Each reply holds only its own rows, so showing more than
 * one page means combining arrays across replies.
 */
package com.briravel.fac.bean;

import java.io.Serializable;

/**
 * Income and expense details of the wallet, one page at a time.
 */
public class ShouZhiMingXiBean {

    /**
     * 0 on success; 600 means the account was signed in on another device.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so check it before calling getPage or reading the totals.
     */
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
         * Read directly by callers, so these are public; they have accessors too.
         */
        public float qyje;
        /**
         * A float keeps only about seven significant digits, so larger amounts lose cents:
         * 123456.78f is stored as 123456.78125.
         */
        public float grje;
        /**
         * Strings, unlike the float totals above, so no arithmetic is done on them here; parse
         * them before combining them with qyje or grje.
         */
        private String out;
        private String in;
        private PageBean page;

        public float getQyje() {
            return qyje;
        }

        public void setQyje(float qyje) {
            this.qyje = qyje;
        }

        public float getGrje() {
            return grje;
        }

        public void setGrje(float grje) {
            this.grje = grje;
        }

        public String getOut() {
            return out;
        }

        public void setOut(String out) {
            this.out = out;
        }

        public String getIn() {
            return in;
        }

        public void setIn(String in) {
            this.in = in;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {

            /**
             * Total page count.
             */
            private int pages;
            /**
             * Null until set; check it and its length before indexing.
             */
            private RowsBean[] rows;

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public RowsBean[] getRows() {
                return rows;
            }

            public void setRows(RowsBean[] rows) {
                this.rows = rows;
            }

            /**
             * One entry. Passed to ZhangdanxiangqingActivity as the "data" extra, so it is Serializable.
             */
            public static class RowsBean implements Serializable {

                /**
                 * RowsBean declares no serialVersionUID, so Java derives one from its members;
                 * adding or removing a field changes that id.
                 */
                private String id;
                /**
                 * "1" to "16"; decides the title and sign shown.
                 */
                private String type;
                /**
                 * Kept as text, so any sum or comparison needs parsing first, and the value alone
                 * does not give the sign shown.
                 */
                private String amount;
                private String ydOrderNo;
                /**
                 * A string as received; it is not parsed, so sorting it compares text rather than
                 * time.
                 */
                private String recordDate;
                private String driverName;
                private String yhzh;
                /**
                 * For type "10" the title is the part after the first comma.
                 */
                private String desc;
                /**
                 * Read directly by callers, so these are public; they have accessors too.
                 */
                public String carPlate;
                public String driverPhone;
                /**
                 * Set on the client from the shown title before the row is passed on.
                 */
                public String typeDes;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getYdOrderNo() {
                    return ydOrderNo;
                }

                public void setYdOrderNo(String ydOrderNo) {
                    this.ydOrderNo = ydOrderNo;
                }

                public String getRecordDate() {
                    return recordDate;
                }

                public void setRecordDate(String recordDate) {
                    this.recordDate = recordDate;
                }

                public String getDriverName() {
                    return driverName;
                }

                public void setDriverName(String driverName) {
                    this.driverName = driverName;
                }

                public String getYhzh() {
                    return yhzh;
                }

                public void setYhzh(String yhzh) {
                    this.yhzh = yhzh;
                }

                /**
                 * Returned whole; with a desc of "x,y,z" the part after the first comma is "y,z",
                 * so later commas stay in that title.
                 */
                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getCarPlate() {
                    return carPlate;
                }

                public void setCarPlate(String carPlate) {
                    this.carPlate = carPlate;
                }

                public String getDriverPhone() {
                    return driverPhone;
                }

                public void setDriverPhone(String driverPhone) {
                    this.driverPhone = driverPhone;
                }

                public String getTypeDes() {
                    return typeDes;
                }

                /**
                 * typeDes is not derived from type inside the bean, so changing type later leaves
                 * this value as it was.
                 */
                public void setTypeDes(String typeDes) {
                    this.typeDes = typeDes;
                }
            }
        }
    }
}
