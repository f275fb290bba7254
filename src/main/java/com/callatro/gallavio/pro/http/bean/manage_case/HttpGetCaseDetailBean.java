/*
 * Models a reply holding one case record rather than a page, so it has no paging counts. The
 * record keeps its images as a single string and its like and comment counts as ints. Each member
 * only stores and returns a field.
 */
package com.callatro.gallavio.pro.http.bean.manage_case;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * One success case: title, text, images (comma-separated URLs), author and counts.
 */
public class HttpGetCaseDetailBean extends HttpBaseBean {

    /**
     * Null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private long id;
        private String caseTitle;
        private String caseContent;
        /**
         * Not split here. With String.split(","), a value such as "a,b," yields two URLs, because
         * trailing empty parts are dropped.
         */
        private String caseImg;
        private long createUserId;
        /**
         * Kept as a long. This class does not fix its unit.
         */
        private long createTime;
        /**
         * Both counts are ints and are 0 until set, so an unset count looks the same as a real
         * zero.
         */
        private int likeNum;
        private int commentNum;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCaseTitle() {
            return caseTitle;
        }

        public void setCaseTitle(String caseTitle) {
            this.caseTitle = caseTitle;
        }

        public String getCaseContent() {
            return caseContent;
        }

        public void setCaseContent(String caseContent) {
            this.caseContent = caseContent;
        }

        public String getCaseImg() {
            return caseImg;
        }

        public void setCaseImg(String caseImg) {
            this.caseImg = caseImg;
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

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }
    }
}
