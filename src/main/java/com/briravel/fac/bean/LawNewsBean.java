/*
 * Holds one news item as four mutable String fields with plain accessors; nothing is parsed or
 * checked, so each value stays null until its setter runs and is returned exactly as stored.
 */
package com.briravel.fac.bean;

/**
 * One news item, filled by hand from a news row (title, publishTime, pic, link).
 */
public class LawNewsBean {
    private String news_title;
    private String news_date;
    /**
     * The field names keep their underscores and spellings as they stand, and every getter and
     * setter is named after them.
     */
    private String new_images;
    private String detail_url;

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getNews_date() {
        return news_date;
    }

    public void setNews_date(String news_date) {
        this.news_date = news_date;
    }

    public String getNew_images() {
        return new_images;
    }

    public void setNew_images(String new_images) {
        this.new_images = new_images;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }
}
