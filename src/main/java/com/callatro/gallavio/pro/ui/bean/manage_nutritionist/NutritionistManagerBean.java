/*
 * Carries one student's row for a nutritionist's student list: profile data, start and target body
 * figures, three timestamps, check-in streak counts and change values. All state is private fields
 * with plain accessors. No method computes one field from another, so change values such as
 * weightChange are stored as given rather than derived from weight or targetWeight.
 */
package com.callatro.gallavio.pro.ui.bean.manage_nutritionist;

/**
 * 我的营养师学员列表实体类
 */
public class NutritionistManagerBean {
    //学员id
    private long id;
    //昵称
    private String nick;
    //头像
    private String headPicUrl;
    //性别
    private int gender;
    //年龄
    private int age;
    //身高
    private float height;
    //目标
    private int targetType;
    //目标体重
    private float targetWeight;
    //开始体重
    private float weight;
    //脂肪重量
    private float fatWeight;
    //骨骼肌重量
    private float romWeight;
    //是否被预警
    private boolean isWarningStudy;
    //开始时间
    private long createStamp;
    //当前时间
    private long passStamp;
    //上次检测时间
    private long uploadStamp;
    //连续打卡次数
    private int continuousSignIn = -1;
    //连续未打卡次数
    private int continuousNotSignIn = -1;
    //营养师id
    private long nutritionistId;
    //我的学员id
    private long studyId;
    //体重变化
    private float weightChange;
    //体脂率变化
    private float bfrChange;
    //肌肉量变化
    private float muscleChange;

    public int getAge() {
        return age;
    }

    public float getBfrChange() {
        return bfrChange;
    }

    /**
     * Returns -1 until setContinuousNotSignIn is called, because the field starts at -1 rather
     * than 0. A caller can therefore tell an unfilled count from a real streak of zero: a new
     * instance returns -1, while one set to 0 returns 0.
     */
    public int getContinuousNotSignIn() {
        return continuousNotSignIn;
    }

    /**
     * Uses the same -1 start value as the not-signed-in count. The two counts are stored
     * independently, and nothing keeps them consistent with each other.
     */
    public int getContinuousSignIn() {
        return continuousSignIn;
    }

    /**
     * createStamp, passStamp and uploadStamp are raw long values, and no unit is enforced here.
     * Any elapsed time, such as passStamp minus createStamp, has to be computed by the caller.
     */
    public long getCreateStamp() {
        return createStamp;
    }

    public float getFatWeight() {
        return fatWeight;
    }

    /**
     * Gender is an int code with no mapping in this class, and the value is passed through
     * unchanged.
     */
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

    public long getNutritionistId() {
        return nutritionistId;
    }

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
     * targetType is also an unmapped int code, and inside this bean it has no link to
     * targetWeight.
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

    public float getWeightChange() {
        return weightChange;
    }

    /**
     * The field itself is named isWarningStudy, so the JavaBeans property formed by this getter
     * and setWarningStudy is warningStudy. Mapping by field name sees isWarningStudy instead, and
     * renaming either side changes which name is used.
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

    public void setNutritionistId(long nutritionistId) {
        this.nutritionistId = nutritionistId;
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

    /**
     * No "this." is needed because the parameter name warningStudy does not shadow the field
     * isWarningStudy.
     */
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
