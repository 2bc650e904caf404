package com.briravel.fac.bean;

/**
 * Response of an ID card upload, also used for plain code/msg replies.
 */
public class SFZBean {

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

        private FileBean file;
        /**
         * Recognition result; null when none was made.
         */
        private OrcBean orc;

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

            private String name;
            private String idcard;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }
        }
    }
}
