/*
 * Holds one page of body-status records: DataBean carries the paging counters and the record list,
 * and each ListBean is one stored self-evaluation with its owner ids and times.
 */
package com.callatro.gallavio.pro.http.bean.user;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Body status (self-evaluation) records; selfEvaluationContent is the JSON of MeBodyStatusBean.
 */
public class HttpGetBodyStatusBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * total, pageSize and pages are filled from the reply, not computed here, so nothing makes
         * them agree with the size of list.
         */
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
         * Stays null when the reply omits the list, so check for null before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private long id;
            /**
             * createUserId and accountId are separate fields, and this class does not tie one to
             * the other.
             */
            private long createUserId;
            private long accountId;
            private long createTime;
            private long updateTime;
            /**
             * Kept as text, so reading the body status takes a second parse of this string after
             * the outer reply has been read.
             */
            private String selfEvaluationContent;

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

            public long getAccountId() {
                return accountId;
            }

            public void setAccountId(long accountId) {
                this.accountId = accountId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getSelfEvaluationContent() {
                return selfEvaluationContent;
            }

            public void setSelfEvaluationContent(String selfEvaluationContent) {
                this.selfEvaluationContent = selfEvaluationContent;
            }
        }
    }
}
