/*
 * Wraps a list of system message rows, each a set of Strings read and written through accessors,
 * and unlike WalletBean and XSZBean it has no code or msg, only rows.
 */
package com.briravel.fac.bean;

import java.util.List;

/**
 * System messages.
 */
public class XTXXBean {

    /**
     * The list is stored and returned as the same object, not copied; it is null until set, so
     * callers must check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String id;
        private String title;
        private String content;
        /**
         * createtime, nextType and connectId are plain Strings; no date parsing or type mapping
         * happens here.
         */
        private String createtime;
        private String nextType;
        private String connectId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getNextType() {
            return nextType;
        }

        public void setNextType(String nextType) {
            this.nextType = nextType;
        }

        public String getConnectId() {
            return connectId;
        }

        public void setConnectId(String connectId) {
            this.connectId = connectId;
        }
    }
}
