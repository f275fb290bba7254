/*
 * Holds one student as shown in coach management. It carries ids for the record, the coach and the
 * study, the student's avatar, nickname, gender and age, and body measures such as weight, height
 * and fat weight. It also carries change values, a target type and weight, sign-in streak counts,
 * three timestamps and a warning flag. There is no constructor, so most fields start at Java
 * defaults, but the two streak counters start at -1 and passStamp at 0. Every value is stored
 * exactly as given; nothing is computed, converted or range-checked.
 */
package com.callatro.gallavio.pro.ui.bean.manage_coach;

/**
 * 教练管理数据对象
 */
public class CoachManagerBean {
    /**
     * id
     */
    private long id;
    /**
     * 教练 id
     */
    private long coachId;
    /**
     * 学生头像
     */
    private String headPicUrl;
    /**
     * 学生昵称
     */
    private String nick;
    /**
     * 学员的学习id（流水id）
     */
    private long studyId;
    /**
     * 学员性别
     */
    private int gender;
    /**
     * 学员年龄
     */
    private int age;
    /**
     * 体重
     */
    private float weight;
    /**
     * This weight has no description. It is kept apart from weight, and nothing in the class ties
     * the two together.
     */
    private float romWeight;
    /**
     * 目标类型
     */
    private int targetType;
    /**
     * 身高
     */
    private float height;
    /**
     * 体脂率变化
     */
    private float bfrChange;
    /**
     * 脂肪重量
     */
    private float fatWeight;
    /**
     * 肌肉变化
     */
    private float muscleChange;
    /**
     * 体重变化
     */
    private float weightChange;
    /**
     * 目标体重
     */
    private float targetWeight;
    /**
     * 连续打卡次数
     */
    private int continuousSignIn = -1;
    /**
     * 连续未打卡次数
     */
    private int continuousNotSignIn = -1;
    /**
     * 创建时间
     */
    private long createStamp;
    /**
     * 通过时间
     */
    private long passStamp = 0L;
    /**
     * 上次上传时间
     */
    private long uploadStamp;
    /**
     * 是否警告连续未打卡
     */
    private boolean isWarningStudy;

    public int getAge() {
        return age;
    }

    public float getBfrChange() {
        return bfrChange;
    }

    public long getCoachId() {
        return coachId;
    }

    /**
     * Returns -1 until setContinuousNotSignIn is called, so -1 marks an unset count, distinct from
     * a real count of 0 missed sign-ins.
     */
    public int getContinuousNotSignIn() {
        return continuousNotSignIn;
    }

    /**
     * Uses the same -1 initial value as the missed-sign-in counter, so -1 means never set and 0
     * means a streak of zero.
     */
    public int getContinuousSignIn() {
        return continuousSignIn;
    }

    /**
     * createStamp, passStamp and uploadStamp are longs whose unit is not fixed by this class.
     * createStamp and uploadStamp default to 0 like passStamp.
     */
    public long getCreateStamp() {
        return createStamp;
    }

    public float getFatWeight() {
        return fatWeight;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public float getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public float getMuscleChange() {
        return muscleChange;
    }

    public String getNick() {
        return nick;
    }

    /**
     * Returns 0 until set; the explicit 0L initializer gives the same value as the long default.
     */
    public long getPassStamp() {
        return passStamp;
    }

    public float getRomWeight() {
        return romWeight;
    }

    public long getStudyId() {
        return studyId;
    }

    /**
     * targetType is an opaque int code; this class defines and checks no set of values for it.
     */
    public int getTargetType() {
        return targetType;
    }

    public float getTargetWeight() {
        return targetWeight;
    }

    public long getUploadStamp() {
        return uploadStamp;
    }

    public float getWeight() {
        return weight;
    }

    /**
     * weightChange, bfrChange and muscleChange are stored as given and may be negative. Nothing
     * here computes them from weight, fatWeight or targetWeight.
     */
    public float getWeightChange() {
        return weightChange;
    }

    /**
     * This flag holds only what the caller stores; the class never derives it from
     * continuousNotSignIn.
     */
    public boolean isWarningStudy() {
        return isWarningStudy;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBfrChange(float bfrChange) {
        this.bfrChange = bfrChange;
    }

    public void setCoachId(long coachId) {
        this.coachId = coachId;
    }

    public void setContinuousNotSignIn(int continuousNotSignIn) {
        this.continuousNotSignIn = continuousNotSignIn;
    }

    public void setContinuousSignIn(int continuousSignIn) {
        this.continuousSignIn = continuousSignIn;
    }

    public void setCreateStamp(long createStamp) {
        this.createStamp = createStamp;
    }

    public void setFatWeight(float fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMuscleChange(float muscleChange) {
        this.muscleChange = muscleChange;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPassStamp(long passStamp) {
        this.passStamp = passStamp;
    }

    public void setRomWeight(float romWeight) {
        this.romWeight = romWeight;
    }

    public void setStudyId(long studyId) {
        this.studyId = studyId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetWeight(float targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setUploadStamp(long uploadStamp) {
        this.uploadStamp = uploadStamp;
    }

    public void setWarningStudy(boolean warningStudy) {
        isWarningStudy = warningStudy;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setWeightChange(float weightChange) {
        this.weightChange = weightChange;
    }
}
