/*
 * Holds one single-choice option of the body-status questionnaire; each of the three constructors
 * fills a different subset of the fields, and the rest keep Java defaults.
 */
package com.callatro.gallavio.pro.ui.bean.me.body_status;

/**
 * Description：身体状况问卷-单选项Bean
 */
public class MeBodyStatusRadioBean {
    //问题（每组第一项才有）
    private String question;
    //选项
    private String text;
    //所属组
    private int group;
    //文字颜色
    private int color;
    //是否选中
    private boolean check;
    //"有"的补充内容
    private String otherStr;

    /**
     * Used for a group's first option, since this is the only constructor that sets question.
     */
    public MeBodyStatusRadioBean(String question, String text, int group) {
        this.question = question;
        this.text = text;
        this.group = group;
    }

    /**
     * Leaves question null and color 0.
     */
    public MeBodyStatusRadioBean(String text, int group) {
        this.text = text;
        this.group = group;
    }

    /**
     * Takes color first and text second, the reverse order of the (text, group) constructor, so
     * argument order alone picks the overload; group stays 0 and question stays null.
     */
    public MeBodyStatusRadioBean(int color, String text) {
        this.color = color;
        this.text = text;
    }

    public String getQuestion() { return question; }
    public void setQuestion(String question) { this.question = question; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getGroup() { return group; }
    public void setGroup(int group) { this.group = group; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public String getOtherStr() { return otherStr; }
    public void setOtherStr(String otherStr) { this.otherStr = otherStr; }
}
