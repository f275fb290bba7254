/*
 * Carries one friend's combined body data and display values: identifiers, timestamps, body
 * measurements with their result codes, profile text, a precomputed evaluation icon and colours,
 * and a day/value pair. Every accessor just reads or writes its own field, with no checks or
 * derived values. Any consistency between related fields, such as bmi and bmiResult, is left to
 * the callers.
 */
package com.callatro.gallavio.pro.ui.bean.friend;

import android.graphics.drawable.Drawable;

/**
 * Description：好友综合数据Bean
 */
public class FriendComprehensiveBean {
    //ID
    private long id;
    //创建时间
    private long createTime;
    //更新时间
    private long updateTime;
    //账号编号
    private long accountNo;
    //添加的账号ID
    private long addedAccountId;
    //上传时间
    private long uploadTime;
    //体重
    private float weight;
    //Bmi结果
    private int bmiResult;
    //蛋白质结果
    private int romWeightResult;
    //脂肪结果
    private int fatWeightResult;
    //权限状态
    private int authStatus;
    //权限校验时间
    private long authTime;
    //脂肪比例
    private float fat;
    //Bmi
    private float bmi;
    //目标体重
    private float targetWeight;
    //脂肪重量
    private float fatWeight;
    //肌肉
    private float muscle;
    //蛋白质重量
    private float romWeight;
    //昵称
    private String nick;
    //备注
    private String remark;
    //评价描述
    private String evaStr;
    //头像
    private String img;
    /**
     * Day is kept as a plain string, and nothing here parses or validates it.
     */
    private String day;
    //数值
    private float val;
    //评价图标
    private Drawable evaDrawable;
    //评价图标ID
    private int evaDrawableId;
    //评价描述颜色
    private int evaColor;
    //数值颜色
    private int valColor;

    /**
     * Unset fields read as Java defaults: 0 for numbers and null for strings and the Drawable.
     */
    public long getAccountNo() {
        return accountNo;
    }

    public long getAddedAccountId() {
        return addedAccountId;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public long getAuthTime() {
        return authTime;
    }

    public float getBmi() {
        return bmi;
    }

    public int getBmiResult() {
        return bmiResult;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getEvaColor() {
        return evaColor;
    }

    /**
     * Returns the stored Drawable instance itself, so any change to it is seen by every holder of
     * that reference.
     */
    public Drawable getEvaDrawable() {
        return evaDrawable;
    }

    public int getEvaDrawableId() {
        return evaDrawableId;
    }

    public String getEvaStr() {
        return evaStr;
    }

    public float getFat() {
        return fat;
    }

    public float getFatWeight() {
        return fatWeight;
    }

    public int getFatWeightResult() {
        return fatWeightResult;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public float getMuscle() {
        return muscle;
    }

    public String getNick() {
        return nick;
    }

    public String getRemark() {
        return remark;
    }

    public float getRomWeight() {
        return romWeight;
    }

    public int getRomWeightResult() {
        return romWeightResult;
    }

    public float getTargetWeight() {
        return targetWeight;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public int getValColor() {
        return valColor;
    }

    public float getWeight() {
        return weight;
    }

    public void setAccountNo(long accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddedAccountId(long addedAccountId) {
        this.addedAccountId = addedAccountId;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * authStatus and authTime are independent, so setting the status does not stamp the time.
     */
    public void setAuthTime(long authTime) {
        this.authTime = authTime;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    /**
     * Stores the result code alone; it is not derived from bmi, and setBmi does not update it.
     */
    public void setBmiResult(int bmiResult) {
        this.bmiResult = bmiResult;
    }

    /**
     * createTime and updateTime are stored as given, and nothing keeps updateTime at or after
     * createTime.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setEvaColor(int evaColor) {
        this.evaColor = evaColor;
    }

    /**
     * Setting the Drawable leaves evaDrawableId unchanged, and the reverse holds too, so the two
     * can disagree if only one is updated.
     */
    public void setEvaDrawable(Drawable evaDrawable) {
        this.evaDrawable = evaDrawable;
    }

    public void setEvaDrawableId(int evaDrawableId) {
        this.evaDrawableId = evaDrawableId;
    }

    public void setEvaStr(String evaStr) {
        this.evaStr = evaStr;
    }

    /**
     * The fat ratio and fatWeight are independent fields, and changing one does not recompute the
     * other.
     */
    public void setFat(float fat) {
        this.fat = fat;
    }

    public void setFatWeight(float fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setFatWeightResult(int fatWeightResult) {
        this.fatWeightResult = fatWeightResult;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMuscle(float muscle) {
        this.muscle = muscle;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRomWeight(float romWeight) {
        this.romWeight = romWeight;
    }

    public void setRomWeightResult(int romWeightResult) {
        this.romWeightResult = romWeightResult;
    }

    public void setTargetWeight(float targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setValColor(int valColor) {
        this.valColor = valColor;
    }

    /**
     * Weight is stored as given; bmi, fat weight and target weight are not recalculated from it.
     */
    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public float getVal() {
        return val;
    }

    /**
     * val and valColor are set separately, so the colour is not chosen from the value here.
     */
    public void setVal(float val) {
        this.val = val;
    }
}
