/*
 * Holds one page of per-day entries as plain data. The outer object has a single data field, and
 * its DataBean pairs three paging counts with a list of ListBean rows. No method computes or
 * checks anything: each getter returns the stored field and each setter replaces it, so values
 * read back exactly as they were last set.
 */
package com.callatro.gallavio.pro.http.bean.manage_coach.plan;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Days of a coach plan for a student (one page).
 */
public class HttpCoachGetStudyPlanDetailListBean extends HttpBaseBean {

    /**
     * Null until setData runs, so getData().getList() needs a null test at both steps.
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
         * The three counts are independent ints held as given, and nothing here derives pages from
         * total and pageSize. Counts that were never set read as 0.
         */
        private int total;
        private int pageSize;
        private int pages;
        /**
         * Null when never set, which is not the same as an empty list.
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

        /**
         * Hands back the held list itself, so adding or removing rows through the result changes
         * this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
        /**
         * One dated entry. Its ids and createTime are long, and an unset int field reads 0, which
         * cannot be told apart from a real 0.
         */
        public static class ListBean {
            private long id;
            private long accountCoachPlanMainId;
            /**
             * Both dates stay as text exactly as set and nothing parses them, so comparing them
             * with compareTo goes character by character rather than by calendar.
             */
            private String coachPlanDate;
            private String coachPlanFinishDate;
            private int coachPlanType;
            private String punchCardContent;
            private int pushCardStatus;
            /**
             * Kept as long because narrowing to int would wrap any value above 2,147,483,647.
             */
            private long createTime;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getAccountCoachPlanMainId() {
                return accountCoachPlanMainId;
            }

            public void setAccountCoachPlanMainId(long accountCoachPlanMainId) {
                this.accountCoachPlanMainId = accountCoachPlanMainId;
            }

            public String getCoachPlanDate() {
                return coachPlanDate;
            }

            public void setCoachPlanDate(String coachPlanDate) {
                this.coachPlanDate = coachPlanDate;
            }

            public String getCoachPlanFinishDate() {
                return coachPlanFinishDate;
            }

            public void setCoachPlanFinishDate(String coachPlanFinishDate) {
                this.coachPlanFinishDate = coachPlanFinishDate;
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

            public void setPunchCardContent(String punchCardContent) {
                this.punchCardContent = punchCardContent;
            }

            public int getPushCardStatus() {
                return pushCardStatus;
            }

            public void setPushCardStatus(int pushCardStatus) {
                this.pushCardStatus = pushCardStatus;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
