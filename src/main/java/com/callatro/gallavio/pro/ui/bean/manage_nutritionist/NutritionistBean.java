/*
 * Holds one entry of a nutritionist list as a plain mutable bean. Each field is read and written
 * only through its own getter and setter, with no validation, derived values or links between
 * fields. Unset numbers stay 0, unset strings stay null and the boolean stays false.
 */
package com.callatro.gallavio.pro.ui.bean.manage_nutritionist;

/**
 * 营养师列表实体类
 */
public class NutritionistBean {

    /**
     * Record id, kept apart from accountNutritionistId and nutritionistId. The bean never copies
     * one id into another, so code reading an entry must pick the id it means, and 0 can mean the
     * id was never set.
     */
    private long id;
    //账号id
    private long accountNutritionistId;
    //头像地址
    private String imgUrl;
    //昵称
    private String nick;
    //营养师所在地
    private String address;
    //营养师评分
    private float score;
    //减重量
    private float lose;
    //帮助数
    private int help;
    //个人简介
    private String nutritionistIntroduction;
    //是否已经是营养师
    private boolean alreadyIsNutritionist;
    //营养师id
    private long nutritionistId;

    public long getAccountNutritionistId() {
        return accountNutritionistId;
    }

    public String getAddress() {
        return address;
    }

    public int getHelp() {
        return help;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public float getLose() {
        return lose;
    }

    public String getNick() {
        return nick;
    }

    public long getNutritionistId() {
        return nutritionistId;
    }

    public String getNutritionistIntroduction() {
        return nutritionistIntroduction;
    }

    public float getScore() {
        return score;
    }

    /**
     * Under the JavaBeans rule for boolean getters, this name gives the property
     * alreadyIsNutritionist, which matches the field and setAlreadyIsNutritionist. Renaming either
     * method breaks that pairing for introspection-based tools.
     */
    public boolean isAlreadyIsNutritionist() {
        return alreadyIsNutritionist;
    }

    public void setAccountNutritionistId(long accountNutritionistId) {
        this.accountNutritionistId = accountNutritionistId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlreadyIsNutritionist(boolean alreadyIsNutritionist) {
        this.alreadyIsNutritionist = alreadyIsNutritionist;
    }

    public void setHelp(int help) {
        this.help = help;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLose(float lose) {
        this.lose = lose;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNutritionistId(long nutritionistId) {
        this.nutritionistId = nutritionistId;
    }

    public void setNutritionistIntroduction(String nutritionistIntroduction) {
        this.nutritionistIntroduction = nutritionistIntroduction;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
