/*
 * Holds one sign-in card. It has four color ints for background, border, text and date, the card
 * text and date string, a today flag and a sign-in id. The two constructors assign the same
 * fields, except that one also takes the id as its first argument. Colors are stored as plain ints
 * with no conversion here.
 */
package com.callatro.gallavio.pro.ui.bean.main;

public class MainSignInBean {
    /**
     * 背景色
     */
    private int colorBg;
    /**
     * 描边颜色
     */
    private int colorBorder;
    /**
     * 文本颜色
     */
    private int colorData;
    /**
     * 日期颜色
     */
    private int colorDate;
    /**
     * 卡片内文字
     */
    private String text;
    /**
     * 卡片日期
     */
    private String date;

    /**
     * 是否为当天
     */
    private boolean isToday;
    /**
     * 打卡 id
     */
    private long id;

    /**
     * Leaves id at 0, the long default, so a card built this way has no sign-in id until setId is
     * called.
     */
    public MainSignInBean(int colorBg, int colorBorder, int colorData, int colorDate, String text, String date, boolean isToday) {
        this.colorBg = colorBg;
        this.colorBorder = colorBorder;
        this.colorData = colorData;
        this.colorDate = colorDate;
        this.text = text;
        this.date = date;
        this.isToday = isToday;
    }

    public int getColorBg() {
        return colorBg;
    }

    public int getColorBorder() {
        return colorBorder;
    }

    public int getColorData() {
        return colorData;
    }

    public int getColorDate() {
        return colorDate;
    }

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setColorBg(int colorBg) {
        this.colorBg = colorBg;
    }

    public void setColorBorder(int colorBorder) {
        this.colorBorder = colorBorder;
    }

    public void setColorData(int colorData) {
        this.colorData = colorData;
    }

    public void setColorDate(int colorDate) {
        this.colorDate = colorDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * isToday is never derived from date, so the two can disagree if only one of them is updated.
     */
    public void setToday(boolean today) {
        isToday = today;
    }

    /**
     * Makes the same assignments as the seven-argument constructor plus the id. The id comes first
     * here, so the two argument lists differ by a leading long.
     */
    public MainSignInBean(long id, int colorBg, int colorBorder, int colorData, int colorDate, String text, String date, boolean isToday) {
        this.id = id;
        this.colorBg = colorBg;
        this.colorBorder = colorBorder;
        this.colorData = colorData;
        this.colorDate = colorDate;
        this.text = text;
        this.date = date;
        this.isToday = isToday;
    }

}
