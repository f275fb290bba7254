/*
 * Models a paged article reply: the top-level object wraps one page record, which carries the
 * paging counts and the list of article entries. Values pass through unchanged, and no method here
 * derives or validates one.
 */
package com.callatro.gallavio.pro.http.bean.general;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Articles of one type; appContext is the URL or HTML of the article.
 */
public class HttpGetArticleBean extends HttpBaseBean {

    /**
     * Null until set. While it is null, the paging counts and the list cannot be reached.
     */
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
         * Stored as given. Nothing here derives it from total and pageSize, so the three counts
         * can disagree without any error.
         */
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
         * Declared after the paging accessors but still a field of DataBean. It is null until set.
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
             * An int, so a type that is never set reads as 0.
             */
            private int baseType;
            private String articleTitle;
            private String appContext;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getBaseType() {
                return baseType;
            }

            public void setBaseType(int baseType) {
                this.baseType = baseType;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public String getAppContext() {
                return appContext;
            }

            public void setAppContext(String appContext) {
                this.appContext = appContext;
            }
        }
    }
}
