/*
 * Models a paged response listing a nutritionist's programs: one DataBean holds paging counts and
 * a list of ListBean rows, each describing one program by id, name, day count, creation time,
 * image, type and introduction. Accessors only store and return fields, so nothing checks that
 * total, pageSize and pages match the list.
 */
package com.callatro.gallavio.pro.http.bean.manage_nutritionist.program;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Programs (plan templates) of the nutritionist.
 */
public class HttpNutritionistGetProgramListBean extends HttpBaseBean {

    /**
     * Null until setData runs, so getData() needs a null check before getList().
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
        private int pages;
        /**
         * Stored by reference through setList; changes made to the caller's list later show
         * through getList.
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
            private String planName;
            /**
             * planDays is an int with no lower bound here, so 0 or a negative count is stored as
             * given.
             */
            private int planDays;
            /**
             * createTime is a long kept as given, with no unit conversion.
             */
            private long createTime;
            /**
             * planTopImg and planIntroduction are raw Strings, null when unset, with no format
             * check.
             */
            private String planTopImg;
            /**
             * planType is an int code with no fixed set enforced; unset reads 0.
             */
            private int planType;
            private String planIntroduction;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public int getPlanDays() {
                return planDays;
            }

            public void setPlanDays(int planDays) {
                this.planDays = planDays;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getPlanTopImg() {
                return planTopImg;
            }

            public void setPlanTopImg(String planTopImg) {
                this.planTopImg = planTopImg;
            }

            public int getPlanType() {
                return planType;
            }

            public void setPlanType(int planType) {
                this.planType = planType;
            }

            public String getPlanIntroduction() {
                return planIntroduction;
            }

            public void setPlanIntroduction(String planIntroduction) {
                this.planIntroduction = planIntroduction;
            }
        }
    }
}
