/*
 * Holds one record of account ids, avatar URL strings, integer status and type values, an alias, a
 * group id and a remark as plain fields, each with a getter and setter. Each accessor only copies
 * its value in or out with no validation, so a mapper or caller fills the object and readers get
 * back exactly what was set. Unlike the two plan beans, it extends nothing and has no nested type,
 * so an instance is the record itself rather than a wrapper carrying a data field.
 */
package com.callatro.gallavio.pro.http.bean.msg_center;

public class HttpGetMsgCenterFriendContentBean {

    /**
     * Every int field starts at 0 and every String field at null until set, so a missing value and
     * an explicit 0 cannot be told apart. Id fields such as addAccountId and addedAccountId share
     * this default.
     */
    private int accountNo;
    private int addAccountId;
    /**
     * getAddAvatarUrl never falls back to addAdAvatarUrl, nor the other way round; each returns
     * null when its own field is unset.
     */
    private String addAdAvatarUrl;
    private String addAvatarUrl;
    private int addStatus;
    private int addType;
    private int added;
    private int addedAccountId;
    private int addedAccountNo;
    private int appId;
    private int companyNo;
    /**
     * Held as long, not int, so values past int's 2,147,483,647 limit fit without overflow.
     */
    private long createTime;
    private int createUserId;
    private int delStatus;
    private String friendAlias;
    private int friendGroupId;
    private int friendRelation;
    private int id;
    private String remark;
    private int rivalAccountFriendId;
    private int viewDataStatus;

    public int getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(int accountNo) {
        this.accountNo = accountNo;
    }

    public int getAddAccountId() {
        return addAccountId;
    }

    public void setAddAccountId(int addAccountId) {
        this.addAccountId = addAccountId;
    }

    public String getAddAdAvatarUrl() {
        return addAdAvatarUrl;
    }

    public void setAddAdAvatarUrl(String addAdAvatarUrl) {
        this.addAdAvatarUrl = addAdAvatarUrl;
    }

    public String getAddAvatarUrl() {
        return addAvatarUrl;
    }

    public void setAddAvatarUrl(String addAvatarUrl) {
        this.addAvatarUrl = addAvatarUrl;
    }

    public int getAddStatus() {
        return addStatus;
    }

    public void setAddStatus(int addStatus) {
        this.addStatus = addStatus;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    /**
     * added is an int, not a boolean, so getAdded returns whatever number was stored rather than
     * true or false.
     */
    public int getAdded() {
        return added;
    }

    public void setAdded(int added) {
        this.added = added;
    }

    public int getAddedAccountId() {
        return addedAccountId;
    }

    public void setAddedAccountId(int addedAccountId) {
        this.addedAccountId = addedAccountId;
    }

    public int getAddedAccountNo() {
        return addedAccountNo;
    }

    public void setAddedAccountNo(int addedAccountNo) {
        this.addedAccountNo = addedAccountNo;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(int companyNo) {
        this.companyNo = companyNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public int getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }

    public String getFriendAlias() {
        return friendAlias;
    }

    public void setFriendAlias(String friendAlias) {
        this.friendAlias = friendAlias;
    }

    public int getFriendGroupId() {
        return friendGroupId;
    }

    public void setFriendGroupId(int friendGroupId) {
        this.friendGroupId = friendGroupId;
    }

    public int getFriendRelation() {
        return friendRelation;
    }

    public void setFriendRelation(int friendRelation) {
        this.friendRelation = friendRelation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRivalAccountFriendId() {
        return rivalAccountFriendId;
    }

    public void setRivalAccountFriendId(int rivalAccountFriendId) {
        this.rivalAccountFriendId = rivalAccountFriendId;
    }

    public int getViewDataStatus() {
        return viewDataStatus;
    }

    public void setViewDataStatus(int viewDataStatus) {
        this.viewDataStatus = viewDataStatus;
    }
}
