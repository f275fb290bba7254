/*
 * Holds a friend's body-scale reading together with the friend details needed to show it: relation
 * and account ids, nickname, alias, avatar URL, view flag, and permission status and time. The
 * measurements come in groups. Weight, fat weight and muscle weight each have a value, a change
 * value and an Integer result code, and BMI has a value and a result code. No method computes
 * anything, so the change, result and BMI fields are only as consistent with the weights as
 * whoever set them made them. Setting weight alone leaves weightChange, weightResult and bmi as
 * they were.
 */
package com.callatro.gallavio.pro.greendao.bean;

/**
 * 好友体重体脂数据
 *
 */
public class FriendScaleDataBean {
    private Long id;            //主键id
    private Long createTime;	//创建时间
    private Long updateTime;	//更新时间
    /**
     * addedAccountId and friendId share names and the Long type with FriendBean's fields, but
     * nothing here enforces that a matching FriendBean exists.
     */
    private Long addedAccountId;	//被添加人账户Id
    private Long friendId;		//好友关系Id
    private String nick;        //用户昵称
    private String alias;		//备注
    private String headPicUrl;	//头像
    /**
     * allowView and authStatus are separate permission fields, and neither is derived from the
     * other here. allowView is a boxed Boolean and throws NullPointerException if it is unboxed
     * while unset.
     */
    private Boolean allowView;	//是否允许查看
    private Float weight;		//体重
    private Float fatWeight; 	//脂肪重
    private Float romWeight; 	//肌肉重
    /**
     * Change values are stored as given and nothing here recomputes them from weight. After weight
     * is updated, the matching change field must be set as well if it is to stay in step.
     */
    private Float weightChange;	//体重变化
    private Float fatWeightChange;	//脂肪重变化
    private Float romWeightChange;	//肌肉重变化
    /**
     * Result codes are raw Integer values whose meanings are not defined in this class; null means
     * no result was stored.
     */
    private Integer weightResult;	//体重结果
    private Integer fatWeightResult;	//脂肪重结果
    private Integer romWeightResult;	//肌肉重结果
    /**
     * bmi is stored, not derived. There is no height field here, so this class cannot compute it
     * from weight.
     */
    private Float bmi;		//Bmi
    private Integer bmiResult;		//bmi结果
    private Long accountNo;         //用户序号
    private Float targetWeight;     //目标体重
    private Long uploadTime;        //上传时间
    /**
     * Permission status code, paired with authTime, the time that permission record was last
     * updated; both can be null.
     */
    private Integer authStatus;     //权限状态
    private Long authTime;          //权限记录更新时间

    public FriendScaleDataBean() {
    }

    public Long getAccountNo() {
        return accountNo;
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

    public Integer getAuthStatus() {
        return authStatus;
    }

    public Long getAuthTime() {
        return authTime;
    }

    public Float getBmi() {
        return bmi;
    }

    public Integer getBmiResult() {
        return bmiResult;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Float getFatWeight() {
        return fatWeight;
    }

    public Float getFatWeightChange() {
        return fatWeightChange;
    }

    public Integer getFatWeightResult() {
        return fatWeightResult;
    }

    public Long getFriendId() {
        return friendId;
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

    public Float getRomWeight() {
        return romWeight;
    }

    public Float getRomWeightChange() {
        return romWeightChange;
    }

    public Integer getRomWeightResult() {
        return romWeightResult;
    }

    public Float getTargetWeight() {
        return targetWeight;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    public Float getWeight() {
        return weight;
    }

    public Float getWeightChange() {
        return weightChange;
    }

    public Integer getWeightResult() {
        return weightResult;
    }

    public void setAccountNo(Long accountNo) {
        this.accountNo = accountNo;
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

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthTime(Long authTime) {
        this.authTime = authTime;
    }

    public void setBmi(Float bmi) {
        this.bmi = bmi;
    }

    public void setBmiResult(Integer bmiResult) {
        this.bmiResult = bmiResult;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setFatWeight(Float fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setFatWeightChange(Float fatWeightChange) {
        this.fatWeightChange = fatWeightChange;
    }

    public void setFatWeightResult(Integer fatWeightResult) {
        this.fatWeightResult = fatWeightResult;
    }

    public void setFriendId(Long friendId) {
        this.friendId = friendId;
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

    public void setRomWeight(Float romWeight) {
        this.romWeight = romWeight;
    }

    public void setRomWeightChange(Float romWeightChange) {
        this.romWeightChange = romWeightChange;
    }

    public void setRomWeightResult(Integer romWeightResult) {
        this.romWeightResult = romWeightResult;
    }

    public void setTargetWeight(Float targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public void setWeightChange(Float weightChange) {
        this.weightChange = weightChange;
    }

    public void setWeightResult(Integer weightResult) {
        this.weightResult = weightResult;
    }

    /**
     * Sets only the key; every measurement and display field stays null until set.
     */
    public FriendScaleDataBean(Long id) {
        this.id = id;
    }

    /**
     * Takes all 25 fields in declaration order. Six Float arguments in a row, from weight through
     * romWeightChange, and the three Integer results after them can be swapped without a compile
     * error, which silently stores a value under the wrong measurement.
     */
    public FriendScaleDataBean(Long id, Long createTime, Long updateTime,
                               Long addedAccountId, Long friendId, String nick, String alias,
                               String headPicUrl, Boolean allowView, Float weight, Float fatWeight,
                               Float romWeight, Float weightChange, Float fatWeightChange,
                               Float romWeightChange, Integer weightResult, Integer fatWeightResult,
                               Integer romWeightResult, Float bmi, Integer bmiResult, Long accountNo,
                               Float targetWeight, Long uploadTime, Integer authStatus, Long authTime) {
        this.id = id;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.addedAccountId = addedAccountId;
        this.friendId = friendId;
        this.nick = nick;
        this.alias = alias;
        this.headPicUrl = headPicUrl;
        this.allowView = allowView;
        this.weight = weight;
        this.fatWeight = fatWeight;
        this.romWeight = romWeight;
        this.weightChange = weightChange;
        this.fatWeightChange = fatWeightChange;
        this.romWeightChange = romWeightChange;
        this.weightResult = weightResult;
        this.fatWeightResult = fatWeightResult;
        this.romWeightResult = romWeightResult;
        this.bmi = bmi;
        this.bmiResult = bmiResult;
        this.accountNo = accountNo;
        this.targetWeight = targetWeight;
        this.uploadTime = uploadTime;
        this.authStatus = authStatus;
        this.authTime = authTime;
    }

}
