/*
 * Holds one record of friend-link fields as plain data. The outer bean keeps a single nested
 * DataBean in its data field. DataBean has seventeen fields, and each has a getter and a setter
 * that only store or return the value. No method validates, converts or derives anything, so a
 * caller reads back exactly what was last set.
 */
package com.callatro.gallavio.pro.http.bean.friend;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

public class HttpAddFriendBean extends HttpBaseBean {

    /**
     * Stays null until setData is called, so getData can return null and callers must check it
     * before reading any DataBean field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the stored reference outright, with no null check, so passing null clears the
     * payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer HttpAddFriendBean instance; every field
     * is a primitive or a String with its own accessor pair.
     */
    public static class DataBean {

        /**
         * Numeric fields are primitives, so an unset one reads as 0 rather than null, and a real
         * zero cannot be told apart from a missing value.
         */
        private int accountNo;
        private int addAccountId;
        /**
         * The two String fields, addAdAvatarUrl and friendAlias, start as null rather than as any
         * text when never set.
         */
        private String addAdAvatarUrl;
        private int addStatus;
        private int addType;
        private int addedAccountId;
        private int appId;
        private int companyNo;
        /**
         * createTime is a long, so copying it into an int variable needs an explicit cast that can
         * lose the high bits.
         */
        private long createTime;
        private int createUserId;
        private int delStatus;
        private String friendAlias;
        private int friendGroupId;
        private int friendRelation;
        private int id;
        /**
         * rivalAccountFriendId is the only identifier here typed long while the other ids are int,
         * so code that moves ids between them must not narrow it silently.
         */
        private long rivalAccountFriendId;
        private int viewDataStatus;

        public int getAccountNo() {
            return accountNo;
        }

        public int getAddAccountId() {
            return addAccountId;
        }

        public String getAddAdAvatarUrl() {
            return addAdAvatarUrl;
        }

        public int getAddStatus() {
            return addStatus;
        }

        public int getAddType() {
            return addType;
        }

        public int getAddedAccountId() {
            return addedAccountId;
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

        public String getFriendAlias() {
            return friendAlias;
        }

        public int getFriendGroupId() {
            return friendGroupId;
        }

        public int getFriendRelation() {
            return friendRelation;
        }

        public int getId() {
            return id;
        }

        public long getRivalAccountFriendId() {
            return rivalAccountFriendId;
        }

        public int getViewDataStatus() {
            return viewDataStatus;
        }

        /**
         * Setters assign directly with no range or null check, so any int, including a negative
         * one, is stored as is.
         */
        public void setAccountNo(int accountNo) {
            this.accountNo = accountNo;
        }

        public void setAddAccountId(int addAccountId) {
            this.addAccountId = addAccountId;
        }

        public void setAddAdAvatarUrl(String addAdAvatarUrl) {
            this.addAdAvatarUrl = addAdAvatarUrl;
        }

        public void setAddStatus(int addStatus) {
            this.addStatus = addStatus;
        }

        public void setAddType(int addType) {
            this.addType = addType;
        }

        public void setAddedAccountId(int addedAccountId) {
            this.addedAccountId = addedAccountId;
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

        public void setFriendAlias(String friendAlias) {
            this.friendAlias = friendAlias;
        }

        public void setFriendGroupId(int friendGroupId) {
            this.friendGroupId = friendGroupId;
        }

        public void setFriendRelation(int friendRelation) {
            this.friendRelation = friendRelation;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRivalAccountFriendId(long rivalAccountFriendId) {
            this.rivalAccountFriendId = rivalAccountFriendId;
        }

        public void setViewDataStatus(int viewDataStatus) {
            this.viewDataStatus = viewDataStatus;
        }
    }
}
