/*
 * Maps one page of a user's posts: the outer bean wraps a DataBean of paging counts and a list of
 * ListBean posts. Each post row repeats the fields of a published post and adds like, comment and
 * read counters. All members are plain fields with getter and setter pairs, so nothing derives,
 * checks or links values.
 */
package com.callatro.gallavio.pro.http.bean.dynamic;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * A page of a user's posts.
 */
public class HttpGetDynamicBean extends HttpBaseBean {

    /**
     * Null until set; check it before reading the paging counts or the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * pages is stored, not computed: with total 45 and pageSize 20 the bean returns whatever pages
     * was set and never checks that it matches 3, the rounded-up quotient.
     */
    public static class DataBean {
        private int total;
        private int pageSize;
        private int pages;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
        /**
         * Declared after the paging accessors yet part of the same DataBean; null until setList,
         * so loops must handle null as well as an empty page.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A row holds only createUserId for its author, with no name or avatar fields.
         */
        public static class ListBean {
            private long id;
            private long createUserId;
            private long createTime;
            private String logTitle;
            private String logContent;
            /**
             * logTopImg is one string as stored; any splitting into images is up to the caller.
             */
            private String logTopImg;
            private int punchCardType;
            private int typeClassification;
            /**
             * topicId is long here but int in the community post list, so copying a value there
             * needs a narrowing cast that drops high bits.
             */
            private long topicId;
            /**
             * The three counters are long and read 0 when unset, the same as a real count of zero.
             */
            private long likeNum;
            private long commentNum;
            private long readNum;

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

            public long getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(long likeNum) {
                this.likeNum = likeNum;
            }

            public long getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(long commentNum) {
                this.commentNum = commentNum;
            }

            public long getReadNum() {
                return readNum;
            }

            public void setReadNum(long readNum) {
                this.readNum = readNum;
            }
        }
    }
}
