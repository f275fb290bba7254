/*
 * Holds one page of evaluation entries. data gives paging counts and a list of ListBean rows, each
 * with a score, text, creation time and a few profile values of the writer. No method adds logic:
 * getters return the stored fields and setters overwrite them, so unset numbers read 0 and unset
 * strings read null.
 */
package com.callatro.gallavio.pro.http.bean.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Evaluations students gave a nutritionist.
 */
public class HttpNutritionistGetEvaListBean extends HttpBaseBean {

    /**
     * Null until setData is called, so readers must check it before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Independent ints stored as given, with no relation enforced among total, pageSize and
         * pages.
         */
        private int total;
        private int pageSize;
        private int pages;
        /**
         * Null if never set, and getList returns this same reference rather than a copy.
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
        /**
         * One evaluation row.
         */
        public static class ListBean {
            private long id;
            /**
             * No range is enforced, so any int can be stored here, and an unset score reads 0.
             */
            private int commentScore;
            private String commentText;
            /**
             * A long, so values past the int maximum of 2,147,483,647 fit without wrapping.
             */
            private long createTime;
            /**
             * Age and sex are plain ints that read 0 when never set; no meaning for the codes is
             * defined in this class.
             */
            private int createUserAge;
            /**
             * URL text stored as given; nothing here checks that it is well formed.
             */
            private String createUserAvatarUrl;
            private String createUserNickName;
            private int createUserSex;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getCommentScore() {
                return commentScore;
            }

            public void setCommentScore(int commentScore) {
                this.commentScore = commentScore;
            }

            public String getCommentText() {
                return commentText;
            }

            public void setCommentText(String commentText) {
                this.commentText = commentText;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getCreateUserAge() {
                return createUserAge;
            }

            public void setCreateUserAge(int createUserAge) {
                this.createUserAge = createUserAge;
            }

            public String getCreateUserAvatarUrl() {
                return createUserAvatarUrl;
            }

            public void setCreateUserAvatarUrl(String createUserAvatarUrl) {
                this.createUserAvatarUrl = createUserAvatarUrl;
            }

            public String getCreateUserNickName() {
                return createUserNickName;
            }

            public void setCreateUserNickName(String createUserNickName) {
                this.createUserNickName = createUserNickName;
            }

            public int getCreateUserSex() {
                return createUserSex;
            }

            public void setCreateUserSex(int createUserSex) {
                this.createUserSex = createUserSex;
            }
        }
    }
}
