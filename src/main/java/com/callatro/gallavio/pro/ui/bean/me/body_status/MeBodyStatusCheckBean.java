/*
 * Holds one multiple-choice option of the body-status questionnaire; only the option text is set
 * on construction.
 */
package com.callatro.gallavio.pro.ui.bean.me.body_status;

/**
 * Description：身体状况问卷-多选项Bean
 */
public class MeBodyStatusCheckBean {
    //选项
    private String text;
    //是否选中
    private boolean check;
    //"其它"的补充内容
    private String otherStr;

    /**
     * check starts false and otherStr starts null, so a new option is unchecked and has no
     * supplementary text.
     */
    public MeBodyStatusCheckBean(String text) {
        this.text = text;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public String getOtherStr() { return otherStr; }
    public void setOtherStr(String otherStr) { this.otherStr = otherStr; }
}
