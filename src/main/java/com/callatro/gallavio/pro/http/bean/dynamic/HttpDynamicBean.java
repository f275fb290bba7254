/*
 * Holds the reply of publishing or deleting a post: a DataBean with the post's id, author, time,
 * text fields and type codes, each behind a getter and setter that store values unchanged.
 */
package com.callatro.gallavio.pro.http.bean.dynamic;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of publishing or deleting a post.
 */
public class HttpDynamicBean extends HttpBaseBean {

    /**
     * Null until setData is called; code handling a delete reply must check it before reading the
     * post id.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Same fields as a row of the user-post page, but without the like, comment and read counters,
     * so those values are not carried in this reply.
     */
    public static class DataBean {
        private long id;
        private long createUserId;
        private long createTime;
        private String logTitle;
        private String logContent;
        /**
         * logTopImg is one string; nothing here splits it into separate images.
         */
        private String logTopImg;
        /**
         * punchCardType and typeClassification are raw ints with no mapping here; unset they read
         * 0.
         */
        private int punchCardType;
        private int typeClassification;
        /**
         * topicId is long here but int in the community post list, so copying between them needs a
         * cast that can drop high bits.
         */
        private long topicId;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(long createUserId) {
            this.createUserId = createUserId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getLogTitle() {
            return logTitle;
        }

        public void setLogTitle(String logTitle) {
            this.logTitle = logTitle;
        }

        public String getLogContent() {
            return logContent;
        }

        public void setLogContent(String logContent) {
            this.logContent = logContent;
        }

        public String getLogTopImg() {
            return logTopImg;
        }

        public void setLogTopImg(String logTopImg) {
            this.logTopImg = logTopImg;
        }

        public int getPunchCardType() {
            return punchCardType;
        }

        public void setPunchCardType(int punchCardType) {
            this.punchCardType = punchCardType;
        }

        public int getTypeClassification() {
            return typeClassification;
        }

        public void setTypeClassification(int typeClassification) {
            this.typeClassification = typeClassification;
        }

        public long getTopicId() {
            return topicId;
        }

        public void setTopicId(long topicId) {
            this.topicId = topicId;
        }
    }
}
