/*
 * Models a paged response listing the days of a program: one DataBean holds paging counts and a
 * list of ListBean rows, each giving one day's id, parent id, date, type code and content.
 * Accessors only store and return fields.
 */
package com.callatro.gallavio.pro.http.bean.manage_nutritionist.program;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Days of a nutritionist program.
 */
public class HttpNutritionistGetProgramDetailListBean extends HttpBaseBean {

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
         * setList keeps the caller's reference without copying; total and pages are not updated
         * from it.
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
             * Named rDPlanMainId here, while the plan detail rows use accountRDPlanMainId; both
             * are long ids kept as given.
             */
            private long rDPlanMainId;
            /**
             * The date is a raw String, not parsed or checked here, and null when unset.
             */
            private String rDPlanDate;
            /**
             * An int code with no fixed set enforced; unset reads 0.
             */
            private int rDPlanType;
            private String punchCardContent;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            /**
             * The JavaBeans property for this getter is RDPlanMainId, since a name starting with
             * two capitals is not decapitalized.
             */
            public long getRDPlanMainId() {
                return rDPlanMainId;
            }

            public void setRDPlanMainId(long rDPlanMainId) {
                this.rDPlanMainId = rDPlanMainId;
            }

            public String getRDPlanDate() {
                return rDPlanDate;
            }

            public void setRDPlanDate(String rDPlanDate) {
                this.rDPlanDate = rDPlanDate;
            }

            public int getRDPlanType() {
                return rDPlanType;
            }

            public void setRDPlanType(int rDPlanType) {
                this.rDPlanType = rDPlanType;
            }

            public String getPunchCardContent() {
                return punchCardContent;
            }
        }
    }
}
