/*
 * Carries a page of message-center entries: the inherited base part plus a DataBean with the page
 * size, the total, the page count and a list of ListBean rows. A caller reaches the rows through
 * getData().getList(), and either step returns null when that part was never set. Nothing here
 * computes or checks the paging numbers; they are stored as received.
 */
package com.callatro.gallavio.pro.http.bean.msg_center;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

public class HttpGetMsgCenterBean extends HttpBaseBean {


    /**
     * Null until setData() runs or a response fills it, so read it with a null check.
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
         * pageSize, total and pages are independent ints; pages is not derived here, so for total
         * 25 and pageSize 10 it holds whatever was set, not a computed 3.
         */
        private int pageSize;
        private int total;
        private int pages;
        /**
         * Stored and returned by reference; a null list and an empty one stay distinct, so code
         * that loops over it must handle null.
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
         * One message row; the ints and longs read 0 and the strings null when unset.
         */
        public static class ListBean {

            private int accountId;
            private int appId;
            private int companyNo;
            private long createTime;
            private int createUserId;
            private int delStatus;
            private int id;
            private String msgContent;
            /**
             * Stored as a plain count; no method here changes it when a message is read.
             */
            private int msgReadNum;
            private String msgTitle;
            private int serviceId;
            private int serviceType;
            private long updateTime;

            public int getAccountId() {
                return accountId;
            }

            public int getAppId() {
                return appId;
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

            public int getDelStatus() {
                return delStatus;
            }

            /**
             * Returns the int id widened to long, so an id of 42 comes back as 42L; setId still
             * takes an int, so ids beyond the int range can't be stored.
             */
            public long getId() {
                return id;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public int getMsgReadNum() {
                return msgReadNum;
            }

            public String getMsgTitle() {
                return msgTitle;
            }

            public int getServiceId() {
                return serviceId;
            }

            public int getServiceType() {
                return serviceType;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public void setAppId(int appId) {
                this.appId = appId;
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

            public void setDelStatus(int delStatus) {
                this.delStatus = delStatus;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }

            public void setMsgReadNum(int msgReadNum) {
                this.msgReadNum = msgReadNum;
            }

            public void setMsgTitle(String msgTitle) {
                this.msgTitle = msgTitle;
            }

            public void setServiceId(int serviceId) {
                this.serviceId = serviceId;
            }

            public void setServiceType(int serviceType) {
                this.serviceType = serviceType;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
