package com.callatro.gallavio.pro.ui.bean.study;

/**
 * One early-warning type of the settings list: its number (0 to 6), its title and whether it is checked.
 */
public class StudyEarlyWarningBean {

    private int type;
    private String title;
    private boolean choose;

    public StudyEarlyWarningBean(int type, String title, boolean choose) {
        this.type = type;
        this.title = title;
        this.choose = choose;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
