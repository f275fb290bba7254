/*
 * Models one page of circumference records: the outer bean wraps a DataBean holding paging counts
 * and a list of ListBean rows, one per stored set of measurements. Every member is a plain field
 * with a getter and setter pair, so values pass through unchanged and nothing checks that the
 * counts match the list.
 */
package com.callatro.gallavio.pro.http.bean.circum_data;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * A page of circumference records.
 */
public class HttpGetCircumDataBean extends HttpBaseBean {

    /**
     * Null until set, so readers must test it before calling getList or reading the counts.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging fields are stored as given: with total 45 and pageSize 20 the bean reports whatever
     * pages was set and never derives or checks a value of 3.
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
         * Stays null until setList is called, so code looping over the page must handle null as
         * well as an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each measurement is a float, so a value such as 72.5 keeps its fraction but carries
         * float rounding; an unset measurement reads 0.0, which looks the same as a stored zero.
         */
        public static class ListBean {
            /**
             * id, createUserId and accountId are separate longs; the bean does not relate them, so
             * code must pick the one it needs rather than assume they match.
             */
            private long id;
            private long createUserId;
            private long accountId;
            /**
             * createTime and uploadTime are plain longs with no unit conversion; an unset time
             * reads 0.
             */
            private long createTime;
            private long uploadTime;
            private float bust;
            private float waistline;
            private float hips;
            private float upperArmCircumference;
            private float thighCircumference;
            private float calfCircumference;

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

            public long getUploadTime() {
                return uploadTime;
            }

            public void setUploadTime(long uploadTime) {
                this.uploadTime = uploadTime;
            }

            public float getBust() {
                return bust;
            }

            public void setBust(float bust) {
                this.bust = bust;
            }

            public float getWaistline() {
                return waistline;
            }

            public void setWaistline(float waistline) {
                this.waistline = waistline;
            }

            public float getHips() {
                return hips;
            }

            public void setHips(float hips) {
                this.hips = hips;
            }

            public float getUpperArmCircumference() {
                return upperArmCircumference;
            }

            public void setUpperArmCircumference(float upperArmCircumference) {
                this.upperArmCircumference = upperArmCircumference;
            }

            public float getThighCircumference() {
                return thighCircumference;
            }

            public void setThighCircumference(float thighCircumference) {
                this.thighCircumference = thighCircumference;
            }

            public float getCalfCircumference() {
                return calfCircumference;
            }

            public void setCalfCircumference(float calfCircumference) {
                this.calfCircumference = calfCircumference;
            }
        }
    }
}
