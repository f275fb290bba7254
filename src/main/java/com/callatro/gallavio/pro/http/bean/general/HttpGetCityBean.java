/*
 * Models a paged reply of region entries. Each entry names its parent by id, so entries can be
 * linked into a tree one level at a time. The top-level object wraps a page record with the counts
 * and the entry list. Every member only stores and returns a field.
 */
package com.callatro.gallavio.pro.http.bean.general;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * One level of the region tree.
 */
public class HttpGetCityBean extends HttpBaseBean {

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Ids are ints here, unlike the long ids in the other reply classes of this package
             * tree, so a value beyond the int range cannot be held.
             */
            private int id;
            /**
             * Refers to another entry's id. It is 0 until set, so this class alone cannot tell an
             * unset parent from a real parent id of 0.
             */
            private int parentId;
            private String cityName;
            private String mergerName;
            /**
             * Kept as an int with no range check, so any whole number is accepted.
             */
            private int levelType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getMergerName() {
                return mergerName;
            }

            public void setMergerName(String mergerName) {
                this.mergerName = mergerName;
            }

            public int getLevelType() {
                return levelType;
            }

            public void setLevelType(int levelType) {
                this.levelType = levelType;
            }
        }
    }
}
