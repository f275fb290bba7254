/*
 * Holds one friend relationship: its local key and relation ids, who added whom and when, the add
 * type and status, a view permission, the alias, relation and group. It also holds the other
 * account's nickname, avatar URL and account number for display. It is a plain holder: every
 * getter returns what was stored, and no method checks that the fields agree with each other.
 * Status, type and relation are raw Integer codes whose meanings are not defined here.
 */
package com.callatro.gallavio.pro.greendao.bean;

/**
 * 好友关系
 *
 */
public class FriendBean {
    private Long id;            //主键id
    /**
     * friendId and rivalFriendId are independent fields; nothing here keeps them pointing at each
     * other.
     */
    private Long friendId;      //好友关系Id
    private Long rivalFriendId; //对方好友Id
    private Long createUserId;  //创建该记录所用的账户
    private Long createTime;    //创建时间
    /**
     * addAccountId is the account that did the adding and addedAccountId the one that was added.
     * Swapping them reverses the direction of the relation.
     */
    private Long addAccountId;  //添加人账户id
    private Long addedAccountId;    //被添加人账户Id
    private Integer addType;        //添加类型
    private Integer addStatus;      //添加状态
    /**
     * Boxed Boolean, so it has three states. Code such as if (getAllowView()) throws
     * NullPointerException when the value was never set, and null should not be read as false
     * without deciding so.
     */
    private Boolean allowView;      //是否允许查看
    private String alias;           //备注
    private Integer relation;       //关系
    private Long groupId;           //分组
    private String nick;            //用户昵称
    private String headPicUrl;      //头像
    private Long accountNo;         //用户序号

    public FriendBean() {
    }

    public Long getAccountNo() {
        return accountNo;
    }

    public Long getAddAccountId() {
        return addAccountId;
    }

    public Integer getAddStatus() {
        return addStatus;
    }

    public Integer getAddType() {
        return addType;
    }

    public Long getAddedAccountId() {
        return addedAccountId;
    }

    public String getAlias() {
        return alias;
    }

    public Boolean getAllowView() {
        return allowView;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public Long getFriendId() {
        return friendId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public Long getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public Integer getRelation() {
        return relation;
    }

    public Long getRivalFriendId() {
        return rivalFriendId;
    }

    public void setAccountNo(Long accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddAccountId(Long addAccountId) {
        this.addAccountId = addAccountId;
    }

    public void setAddStatus(Integer addStatus) {
        this.addStatus = addStatus;
    }

    public void setAddType(Integer addType) {
        this.addType = addType;
    }

    public void setAddedAccountId(Long addedAccountId) {
        this.addedAccountId = addedAccountId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAllowView(Boolean allowView) {
        this.allowView = allowView;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setFriendId(Long friendId) {
        this.friendId = friendId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public void setRivalFriendId(Long rivalFriendId) {
        this.rivalFriendId = rivalFriendId;
    }

    /**
     * Sets only the key; all other fields, including allowView, stay null.
     */
    public FriendBean(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow field declaration order. The six leading Long parameters, from id to
     * addedAccountId, can be swapped without a compile error, which would silently mix up record
     * ids and account ids.
     */
    public FriendBean(Long id, Long friendId, Long rivalFriendId,
                      Long createUserId, Long createTime, Long addAccountId,
                      Long addedAccountId, Integer addType, Integer addStatus,
                      Boolean allowView, String alias, Integer relation, Long groupId,
                      String nick, String headPicUrl, Long accountNo) {
        this.id = id;
        this.friendId = friendId;
        this.rivalFriendId = rivalFriendId;
        this.createUserId = createUserId;
        this.createTime = createTime;
        this.addAccountId = addAccountId;
        this.addedAccountId = addedAccountId;
        this.addType = addType;
        this.addStatus = addStatus;
        this.allowView = allowView;
        this.alias = alias;
        this.relation = relation;
        this.groupId = groupId;
        this.nick = nick;
        this.headPicUrl = headPicUrl;
        this.accountNo = accountNo;
    }

}
