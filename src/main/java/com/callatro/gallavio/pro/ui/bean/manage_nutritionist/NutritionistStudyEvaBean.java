/*
 * Carries one evaluation's display values as plain mutable fields; setters store what they are
 * given and getters return it, with no checks.
 */
package com.callatro.gallavio.pro.ui.bean.manage_nutritionist;

/**
 * One evaluation a student gave the nutritionist, as the list shows it.
 */
public class NutritionistStudyEvaBean {

    private String headPic;
    private String nick;
    /**
     * age, sex and star are stored as bare ints with no range enforced, so any int passes through
     * to whatever displays them.
     */
    private int age;
    private int sex;
    private int star;
    /**
     * date is kept as text, not as a timestamp, so it is shown and compared as the exact string
     * that was set.
     */
    private String date;
    private String eva;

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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEva() {
        return eva;
    }

    public void setEva(String eva) {
        this.eva = eva;
    }
}
