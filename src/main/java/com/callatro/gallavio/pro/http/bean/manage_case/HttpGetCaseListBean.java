/*
 * Models a paged reply of case summaries: the top-level object wraps one page record, whose list
 * holds one entry per case. Each entry repeats every field of the HttpGetCaseDetailBean record
 * except caseContent, including the same author id and counts. Every member only stores and
 * returns a field.
 */
package com.callatro.gallavio.pro.http.bean.manage_case;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Success cases of a coach or nutritionist.
 */
public class HttpGetCaseListBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;
        private int pageSize;
        /**
         * Stored as received. No field here is computed from the others.
         */
        private int pages;
        /**
         * Null until set. Only the list itself gives how many entries this page holds.
         */
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
        public static class ListBean {
            private long id;
            private String caseTitle;
            /**
             * Kept as one string. If it uses the comma-separated form of caseImg in
             * HttpGetCaseDetailBean, then "a,b".split(",") gives two URLs. Nothing here splits it
             * or picks one image.
             */
            private String caseImg;
            private long createTime;
            /**
             * These counts are whatever was set. Nothing here updates them when a like or comment
             * is added.
             */
            private int likeNum;
            private int commentNum;
            /**
             * The author's id as a long. It is declared last but matches createUserId in the
             * detail record.
             */
            private long createUserId;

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

            public String getCaseImg() {
                return caseImg;
            }

            public void setCaseImg(String caseImg) {
                this.caseImg = caseImg;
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

            public long getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(long createUserId) {
                this.createUserId = createUserId;
            }
        }
    }
}
