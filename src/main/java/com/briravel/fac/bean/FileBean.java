package com.briravel.fac.bean;

/**
 * One uploaded file. The upload reply is a bare JSON array of these; callers use the first.
 */
public class FileBean {
    private String fileid;
    private String url;

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
