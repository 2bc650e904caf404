/*
 * Holds an invitation message reply: a single data object with the message id, a connectId, and
 * the title and content text. Only the data part is modelled; there is no code or msg field,
 * unlike most other replies.
 */
package com.briravel.fac.bean;

/**
 * Detail of a fleet captain's invitation message.
 */
public class DuizhanghangYaoQingBean {

    /**
     * Stays null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * A separate identifier from id; both are kept as strings.
         */
        private String connectId;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConnectId() {
            return connectId;
        }

        public void setConnectId(String connectId) {
            this.connectId = connectId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
