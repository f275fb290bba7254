/*
 * Carries one points record: who created it, which account it belongs to, when, how the points
 * arose and how many. It is a plain holder with a no-argument constructor and one getter and
 * setter per field, and no method checks or converts any value.
 */
package com.callatro.gallavio.pro.greendao.bean;

/**
 * 积分记录
 *
 */
public class TotalScoreBean {
    /**
     * Boxed, so null means no key has been set yet.
     */
    private Long id;    //主键id
    private Long scoreId;    //积分记录id
    private Long createUserId;    //创建人
    private Long accountId;    //账户id
    private Long createTime;    //创建时间
    private int opType;    //0 加分 其他 减分
    private int sourceType;    //积分来源
    private int displayType;    //显示类型
    /**
     * Holds the amount only; the direction comes from opType. The same value 10 counts as an
     * addition when opType is 0 and as a deduction when opType is 1.
     */
    private Long score;    //积分

    public TotalScoreBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getScoreId() {
        return scoreId;
    }

    public void setScoreId(Long scoreId) {
        this.scoreId = scoreId;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public Long getScore() {
        return score;
    }

    public void setScore(Long score) {
        this.score = score;
    }
}
