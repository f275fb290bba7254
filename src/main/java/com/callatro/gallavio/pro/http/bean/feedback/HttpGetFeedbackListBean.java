/*
 * Holds the feedback history reply: a DataBean with a total and a list of ListBean entries, each
 * with the sent feedback and any reply, stored through plain accessors.
 */
package com.callatro.gallavio.pro.http.bean.feedback;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Reply of the feedback history request.
 */
public class HttpGetFeedbackListBean extends HttpBaseBean {
    /**
     * Null until set; check it before reading list or total.
     */
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * total is not tied to list.size(); nothing here keeps them equal.
         */
        private int total;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }

        public static class ListBean {
            private long id;
            private long createTime;
            /**
             * feedbackType is a raw int with no mapping here; unset it reads 0.
             */
            private int feedbackType;
            private String feedbackContent;
            /**
             * feedbackImgs is one string; nothing here splits it.
             */
            private String feedbackImgs;
            /**
             * replyContent stays null when no reply has been set, so display code must handle
             * null.
             */
            private String replyContent;

            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            public long getCreateTime() { return createTime; }
            public void setCreateTime(long createTime) { this.createTime = createTime; }
            public int getFeedbackType() { return feedbackType; }
            public void setFeedbackType(int feedbackType) { this.feedbackType = feedbackType; }
            public String getFeedbackContent() { return feedbackContent; }
            public void setFeedbackContent(String feedbackContent) { this.feedbackContent = feedbackContent; }
            public String getFeedbackImgs() { return feedbackImgs; }
            public void setFeedbackImgs(String feedbackImgs) { this.feedbackImgs = feedbackImgs; }
            public String getReplyContent() { return replyContent; }
            public void setReplyContent(String replyContent) { this.replyContent = replyContent; }
        }
    }
}
