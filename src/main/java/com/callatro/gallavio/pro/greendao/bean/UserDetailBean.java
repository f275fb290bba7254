/*
 * Holds a user's profile: nickname, avatar, birthday, sex, height, weight goal, email, and social
 * and points counters. Each field is read and written through a plain getter and setter with no
 * conversion, so callers must supply and expect back the units noted on the fields. Counters are
 * boxed Longs that stay null until set, while the int fields start at 0.
 */
package com.callatro.gallavio.pro.greendao.bean;

/**
 * 用户资料
 *
 */
public class UserDetailBean {
    private Long id;    //主键id
    /**
     * Kept apart from id so that the local key and the server's id for the same profile can
     * differ.
     */
    private Long detailId;    //服务器资料id
    private Long accountId;    //账户id
    private String nick;    //昵称
    private String headPicUrl;    //头像
    /**
     * Stored as text and not parsed, so a value in another format is kept as is.
     */
    private String birthday;    //生日 yyyy-MM-dd
    private int sex;    //性别
    /**
     * Holds whole centimetres only. A height of 172.5 cm cannot be kept, so the caller must round
     * it.
     */
    private int height;    //身高 cm
    private int targetType;    //目标类型
    /**
     * Stored as an integer in thousandths of a kilogram. A goal of 65.5 kg is set as 65500 and
     * must be divided by 1000 for display.
     */
    private int targetWeight;    //目标体重 kg*1000
    private String email;    //邮箱
    private Long attentionNum;    //关注数
    private Long fansNum;    //粉丝数
    private Long likeNum;    //获赞数
    /**
     * Kept separate from integralUsed; this class does not compute a balance from the two.
     */
    private Long integralTotal;    //积分总数
    private Long integralUsed;    //已用积分

    public UserDetailBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDetailId() {
        return detailId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(int targetWeight) {
        this.targetWeight = targetWeight;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Long getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(Long attentionNum) {
        this.attentionNum = attentionNum;
    }

    public Long getFansNum() {
        return fansNum;
    }

    public void setFansNum(Long fansNum) {
        this.fansNum = fansNum;
    }

    public Long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Long likeNum) {
        this.likeNum = likeNum;
    }

    public Long getIntegralTotal() {
        return integralTotal;
    }

    public void setIntegralTotal(Long integralTotal) {
        this.integralTotal = integralTotal;
    }

    public Long getIntegralUsed() {
        return integralUsed;
    }

    public void setIntegralUsed(Long integralUsed) {
        this.integralUsed = integralUsed;
    }
}
