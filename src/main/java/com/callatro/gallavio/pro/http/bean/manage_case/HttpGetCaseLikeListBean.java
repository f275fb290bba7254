/*
 * Models a paged reply of likes on a case: a page record with the counts and a list of entries.
 * Each entry identifies the liker by id and avatar URL only. No liker name is carried.
 */
package com.callatro.gallavio.pro.http.bean.manage_case;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Likes of a success case.
 */
public class HttpGetCaseLikeListBean extends HttpBaseBean {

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
        private int pages;
        /**
         * Null until set. Nothing ties its size to pageSize or total, so take the entry count from
         * the list itself.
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
            /**
             * A long that is 0 until set.
             */
            private long createUserId;
            /**
             * Null when unset. The class supplies no fallback picture.
             */
            private String createUserAvatarUrl;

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

            public String getCreateUserAvatarUrl() {
                return createUserAvatarUrl;
            }

            public void setCreateUserAvatarUrl(String createUserAvatarUrl) {
                this.createUserAvatarUrl = createUserAvatarUrl;
            }
        }
    }
}
