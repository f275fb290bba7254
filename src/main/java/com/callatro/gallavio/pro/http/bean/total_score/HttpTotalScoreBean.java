/*
 * Carries a single score entry: the inherited base part plus one DataBean whose fields match
 * HttpGetTotalScoreBean's ListBean. Callers read it through getData(), which returns null until it
 * is set.
 */
package com.callatro.gallavio.pro.http.bean.total_score;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

public class HttpTotalScoreBean extends HttpBaseBean {


    /**
     * Stored and returned by reference, so edits made through the returned object change this
     * reply.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a primitive, so an unset value reads as 0, never null, and callers can't tell
     * a real 0 from a missing one.
     */
    public static class DataBean {

        private int accountId;
        private int appId;
        private int beforeIntegral;
        private int beforeIntegralUesd;
        private int companyNo;
        /**
         * The only long field; the other numbers are ints, so values past 2147483647 won't fit
         * them.
         */
        private long createTime;
        private int createUserId;
        /**
         * No arithmetic links currIntegral, beforeIntegral and beforeIntegralUesd here; each holds
         * exactly what was set.
         */
        private int currIntegral;
        private int delStatus;
        private int id;
        /**
         * integraDisplayType, serviceType and sourceType are plain ints with no set of allowed
         * values checked here.
         */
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
