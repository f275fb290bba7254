/*
 * Holds the figures for one finished plan card: a date string, percent progress, three loss
 * values, a title, a cover image, the nutritionist account id and whether an evaluation exists.
 * Each value is stored and returned as given, and no getter computes or checks anything.
 */
package com.callatro.gallavio.pro.ui.bean.manage_nutritionist;

/**
 * 有计划下已完成的卡片实体类
 */

public class NutritionistMyStudyHasPlanDoneBean {
    /**
     * Card id, separate from nutritionistAccountId. Both default to 0 until set.
     */
    private long id;
    //时间字段
    private String dateStr;
    /**
     * A plain int with no range check and no default other than 0. Nothing in the bean relates it
     * to percent or dateStr.
     */
    private int circle;
    //进度
    private int percent;
    //体重减轻
    private float weightLoss;
    //脂肪减重
    private float fatLoss;
    //体脂率减少
    private float bfrLoss;
    //标题
    private String title;
    //是否有测评
    private boolean hasEva;
    //营养师账号id
    private long nutritionistAccountId;
    //封面
    private String imgUrl;

    public float getBfrLoss() {
        return bfrLoss;
    }

    public int getCircle() {
        return circle;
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

    public long getNutritionistAccountId() {
        return nutritionistAccountId;
    }

    /**
     * Returned exactly as stored; the bean does not limit it to the range 0 to 100.
     */
    public int getPercent() {
        return percent;
    }

    public String getTitle() {
        return title;
    }

    public float getWeightLoss() {
        return weightLoss;
    }

    /**
     * Getter for hasEva. Under the JavaBeans boolean rule the property name is hasEva, which
     * matches setHasEva.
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

    public void setNutritionistAccountId(long nutritionistAccountId) {
        this.nutritionistAccountId = nutritionistAccountId;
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
