/*
 * Carries one helped student's display values as plain mutable fields; setters store their
 * arguments without checks, and getters return them unchanged.
 */
package com.callatro.gallavio.pro.ui.bean.manage_coach;

/**
 * A student the coach has helped: avatar, nick, days in the plan, weight and fat lost (grams) and fat rate.
 */
public class CoachHelpStudyBean {

    private String headPic;
    private String nick;
    private int day;
    /**
     * weight and fat are whole ints, so they cannot hold a fraction of a gram; fatPercent is the
     * only float.
     */
    private int weight;
    private int fat;
    /**
     * Unset fields keep Java defaults: 0 for the ints, 0.0f for fatPercent, and null for headPic
     * and nick.
     */
    private float fatPercent;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getFat() {
        return fat;
    }

    public void setFat(int fat) {
        this.fat = fat;
    }

    public float getFatPercent() {
        return fatPercent;
    }

    public void setFatPercent(float fatPercent) {
        this.fatPercent = fatPercent;
    }
}
