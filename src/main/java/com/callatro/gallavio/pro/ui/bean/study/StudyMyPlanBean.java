/*
 * Mutable data holder for one plan entry: a title and image URL, a status code, fat, weight and
 * bfr loss figures, current and maximum day counters, ids, a creation time and a preformatted date
 * string. Every setter stores its argument as given, with no range, order or null checks. Every
 * getter returns the stored field unchanged.
 */
package com.callatro.gallavio.pro.ui.bean.study;

public class StudyMyPlanBean {
    private String title;
    private String imgUrl;
    private int status;
    private float fatLoss;
    private float weightLoss;
    private int maxDay;
    /**
     * curDay and maxDay are set separately, and nothing here keeps curDay within 0..maxDay, so
     * callers that show progress must check it themselves.
     */
    private int curDay;
    private long id;
    private boolean isCoach;
    private long accountId;
    private long createTime;
    private float bfrLoss;
    private String dateStr;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public float getBfrLoss() {
        return bfrLoss;
    }

    public void setBfrLoss(float bfrLoss) {
        this.bfrLoss = bfrLoss;
    }

    public boolean isCoach() {
        return isCoach;
    }

    /**
     * The setter is named setIsCoach while the getter is isCoach(), so code that matches bean
     * properties by name sees these two under different names.
     */
    public void setIsCoach(boolean coach) {
        isCoach = coach;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getFatLoss() {
        return fatLoss;
    }

    public void setFatLoss(float fatLoss) {
        this.fatLoss = fatLoss;
    }

    public float getWeightLoss() {
        return weightLoss;
    }

    public void setWeightLoss(float weightLoss) {
        this.weightLoss = weightLoss;
    }

    public int getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setCurDay(int curDay) {
        this.curDay = curDay;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }
}
