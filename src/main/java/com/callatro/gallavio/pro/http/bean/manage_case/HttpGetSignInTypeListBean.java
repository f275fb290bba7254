/*
 * Models a paged reply of sign-in types, each with a record id, a type number and a display name.
 * A page record holds the counts and the list, and every member only stores and returns a field.
 */
package com.callatro.gallavio.pro.http.bean.manage_case;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Sign-in types.
 */
public class HttpGetSignInTypeListBean extends HttpBaseBean {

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
         * Null until set. It is declared after the count accessors but belongs to DataBean like
         * them.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * The id and typeNo are separate fields of different widths. Nothing here maps one to
             * the other.
             */
            private long id;
            /**
             * A type number that is never set reads as 0, so 0 cannot be told apart from an unset
             * value.
             */
            private int typeNo;
            private String typeName;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getTypeNo() {
                return typeNo;
            }

            public void setTypeNo(int typeNo) {
                this.typeNo = typeNo;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
