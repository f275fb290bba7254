/*
 * Holds one page of day entries for a program in the same shape as the other paged replies. data
 * leads to paging counts and a list of ListBean rows, and each row carries ids, a date string, an
 * int type code and text. The methods only read or write a field.
 */
package com.callatro.gallavio.pro.http.bean.manage_coach.program;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Days of a coach program.
 */
public class HttpCoachGetProgramDetailListBean extends HttpBaseBean {

    /**
     * Null until setData is called, so check it before reading the counts or rows.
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
         * Stored as given: nothing relates pages to total and pageSize, and unset counts read 0.
         */
        private int total;
        private int pageSize;
        private int pages;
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
         * One program day. Its ids are long, coachPlanType is an int code, unset ints read 0 and
         * unset strings read null.
         */
        public static class ListBean {
            private long id;
            private long coachPlanMainId;
            /**
             * Held as text, and nothing here parses or validates the date format.
             */
            private String coachPlanDate;
            private int coachPlanType;
            private String punchCardContent;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getCoachPlanMainId() {
                return coachPlanMainId;
            }

            public void setCoachPlanMainId(long coachPlanMainId) {
                this.coachPlanMainId = coachPlanMainId;
            }

            public String getCoachPlanDate() {
                return coachPlanDate;
            }

            public void setCoachPlanDate(String coachPlanDate) {
                this.coachPlanDate = coachPlanDate;
            }

            public int getCoachPlanType() {
                return coachPlanType;
            }

            public void setCoachPlanType(int coachPlanType) {
                this.coachPlanType = coachPlanType;
            }

            public String getPunchCardContent() {
                return punchCardContent;
            }
        }
    }
}
