package com.briravel.fac.bean;

/**
 * Latest notice for the home screen; data is null when there is none.
 */
public class HomeNoticeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The notice; only its title is shown.
     */
    public static class DataBean {
        private String noticeTitle;

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }
    }
}
