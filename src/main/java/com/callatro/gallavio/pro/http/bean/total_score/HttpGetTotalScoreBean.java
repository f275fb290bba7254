/*
 * Carries a page of score entries: the inherited base part plus a DataBean with the page size,
 * total, page count and a list of ListBean rows. Each ListBean has the same fields as
 * HttpTotalScoreBean.DataBean, which holds a single entry, so a field added or renamed in one
 * usually needs the same change in the other. The paging numbers are stored as given and never
 * checked against the list length.
 */
package com.callatro.gallavio.pro.http.bean.total_score;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * 获取积分详细信息
 */
public class HttpGetTotalScoreBean extends HttpBaseBean {


    /**
     * Null until setData() runs or a response fills it; getData() hands back this same object, not
     * a copy.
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
         * For total 25 and pageSize 10 nothing here sets pages to 3; each number keeps what was
         * set, and a pageSize of 0 causes no division here.
         */
        private int pageSize;
        private int total;
        private int pages;
        /**
         * Stored and returned by reference and may be null; an empty page and a missing list are
         * different states.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One score entry; every field is an int except createTime, a long, and each reads 0 when
         * unset.
         */
        public static class ListBean {

            private int accountId;
            private int appId;
            /**
             * beforeIntegral and currIntegral are separate stored values; no difference is
             * computed here, so a change from 40 to 50 must be worked out by the caller as 50
             * minus 40.
             */
            private int beforeIntegral;
            /**
             * The name is kept as spelled in the field, the getter and the setter alike.
             */
            private int beforeIntegralUesd;
            private int companyNo;
            private long createTime;
            private int createUserId;
            private int currIntegral;
            private int delStatus;
            private int id;
            private int integraDisplayType;
            private int serviceType;
            private int sourceType;

            public int getAccountId() {
                return accountId;
            }

            public int getAppId() {
                return appId;
            }

            public int getBeforeIntegral() {
                return beforeIntegral;
            }

            public int getBeforeIntegralUesd() {
                return beforeIntegralUesd;
            }

            public int getCompanyNo() {
                return companyNo;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public int getCurrIntegral() {
                return currIntegral;
            }

            public int getDelStatus() {
                return delStatus;
            }

            public int getId() {
                return id;
            }

            public int getIntegraDisplayType() {
                return integraDisplayType;
            }

            public int getServiceType() {
                return serviceType;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public void setAppId(int appId) {
                this.appId = appId;
            }

            public void setBeforeIntegral(int beforeIntegral) {
                this.beforeIntegral = beforeIntegral;
            }

            public void setBeforeIntegralUesd(int beforeIntegralUesd) {
                this.beforeIntegralUesd = beforeIntegralUesd;
            }

            public void setCompanyNo(int companyNo) {
                this.companyNo = companyNo;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public void setCurrIntegral(int currIntegral) {
                this.currIntegral = currIntegral;
            }

            public void setDelStatus(int delStatus) {
                this.delStatus = delStatus;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntegraDisplayType(int integraDisplayType) {
                this.integraDisplayType = integraDisplayType;
            }

            public void setServiceType(int serviceType) {
                this.serviceType = serviceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }
        }
    }
}
