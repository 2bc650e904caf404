/*
 * Carries the reply to a vehicle licence upload: a code and message, then DataBean with the stored
 * file and a recognition result split into front and back pages. Each level is a separate object
 * that starts as null, so a reader walks data, then file or orc, then info_Positive or
 * info_negative, checking each for null on the way. Every value is kept as the String it was set
 * to; no field is parsed or checked here.
 */
package com.briravel.fac.bean;

/**
 * Response of a vehicle licence upload.
 */
public class XSZBean {

    /**
     * 0 on success; 600 means the account was signed in on another device.
     */
    private int code;
    private String msg;
    /**
     * Independent of code: setting either one never touches the other, so data may be present or
     * null whatever code holds.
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
         * Null until set, like orc; neither field is given a default object.
         */
        private FileBean file;
        /**
         * Recognition result; null when none was made.
         */
        private OrcBean orc;

        /**
         * Returns the held FileBean itself, so changes a caller makes to it show up in this
         * DataBean.
         */
        public FileBean getFile() {
            return file;
        }

        public void setFile(FileBean file) {
            this.file = file;
        }

        public OrcBean getOrc() {
            return orc;
        }

        public void setOrc(OrcBean orc) {
            this.orc = orc;
        }

        /**
         * The stored upload. Callers use url when it is not null, else fileid.
         */
        public static class FileBean {

            /**
             * url and fileid both start as null and are set independently; nothing here ensures
             * that at least one is present.
             */
            private String url;
            private String fileid;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getFileid() {
                return fileid;
            }

            public void setFileid(String fileid) {
                this.fileid = fileid;
            }
        }

        public static class OrcBean {

            /**
             * The two page fields differ in case after the underscore, and their accessors repeat
             * that exactly: getInfo_Positive against getInfo_negative.
             */
            private InfoPositiveBean info_Positive;
            private InfoNegativeBean info_negative;

            public InfoPositiveBean getInfo_Positive() {
                return info_Positive;
            }

            public void setInfo_Positive(InfoPositiveBean info_Positive) {
                this.info_Positive = info_Positive;
            }

            public InfoNegativeBean getInfo_negative() {
                return info_negative;
            }

            public void setInfo_negative(InfoNegativeBean info_negative) {
                this.info_negative = info_negative;
            }

            /**
             * Front page of the vehicle licence.
             */
            public static class InfoPositiveBean {

                private String carNumber;
                private String use_Property;
                private String register_date;
                private String owner;

                public String getCarNumber() {
                    return carNumber;
                }

                public void setCarNumber(String carNumber) {
                    this.carNumber = carNumber;
                }

                public String getUse_Property() {
                    return use_Property;
                }

                public void setUse_Property(String use_Property) {
                    this.use_Property = use_Property;
                }

                public String getRegister_date() {
                    return register_date;
                }

                public void setRegister_date(String register_date) {
                    this.register_date = register_date;
                }

                public String getOwner() {
                    return owner;
                }

                public void setOwner(String owner) {
                    this.owner = owner;
                }
            }

            /**
             * Back page of the vehicle licence.
             */
            public static class InfoNegativeBean {

                /**
                 * carNumber is stored again here, separate from the front page's carNumber;
                 * nothing in these classes compares the two, so they can differ.
                 */
                private String carNumber;
                /**
                 * Weights carry a two-character unit, e.g. "1800kg".
                 */
                private String cross_weight;
                /**
                 * Like cross_weight, a raw String; no numeric form is kept, so any arithmetic
                 * needs the caller to parse it first.
                 */
                private String load_weight;

                public String getCarNumber() {
                    return carNumber;
                }

                public void setCarNumber(String carNumber) {
                    this.carNumber = carNumber;
                }

                public String getCross_weight() {
                    return cross_weight;
                }

                public void setCross_weight(String cross_weight) {
                    this.cross_weight = cross_weight;
                }

                public String getLoad_weight() {
                    return load_weight;
                }

                public void setLoad_weight(String load_weight) {
                    this.load_weight = load_weight;
                }
            }
        }
    }
}
