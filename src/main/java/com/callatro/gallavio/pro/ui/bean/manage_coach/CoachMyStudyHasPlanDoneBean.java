/*
 * Holds one finished plan. It carries an id, title, date-range string, thumbnail URL, cycle length
 * and completion percent. It also has three loss values for weight, fat and body-fat rate, the
 * coach account id and a flag for whether the plan has been rated. There is no constructor, so
 * numbers start at 0, strings at null and hasEva at false until set.
 */
package com.callatro.gallavio.pro.ui.bean.manage_coach;

/**
 * 已完成的计划
 */
public class CoachMyStudyHasPlanDoneBean {
    /**
     * id
     */
    private long id;
    /**
     * 计划标题
     */
    private String title;
    /**
     * 日期范围
     */
    private String dateStr;
    /**
     * 缩略图
     */
    private String imgUrl;
    /**
     * 周期
     */
    private int circle;
    /**
     * 完成百分比
     */
    private int percent;
    /**
     * 体重减去
     */
    private float weightLoss;
    /**
     * 脂肪减去
     */
    private float fatLoss;
    /**
     * 体脂率减去
     */
    private float bfrLoss;
    /**
     * 教练ID
     */
    private long coachAccountId;
    /**
     * 是否已评价
     */
    private boolean hasEva;

    public float getBfrLoss() {
        return bfrLoss;
    }

    public int getCircle() {
        return circle;
    }

    public long getCoachAccountId() {
        return coachAccountId;
    }

    public String getDateStr() {
        return dateStr;
    }

    public float getFatLoss() {
        return fatLoss;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * percent is an int with no range check, so values outside 0 to 100 are kept as given.
     */
    public int getPercent() {
        return percent;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The three loss values are plain floats, not computed from other fields; their sign is
     * whatever the caller supplies.
     */
    public float getWeightLoss() {
        return weightLoss;
    }

    /**
     * The getter adds the is prefix to the boolean field hasEva, which gives isHasEva.
     */
    public boolean isHasEva() {
        return hasEva;
    }

    public void setBfrLoss(float bfrLoss) {
        this.bfrLoss = bfrLoss;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }

    /**
     * coachAccountId is a long separate from id; setting one never changes the other.
     */
    public void setCoachAccountId(long coachAccountId) {
        this.coachAccountId = coachAccountId;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setFatLoss(float fatLoss) {
        this.fatLoss = fatLoss;
    }

    public void setHasEva(boolean hasEva) {
        this.hasEva = hasEva;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeightLoss(float weightLoss) {
        this.weightLoss = weightLoss;
    }
}
