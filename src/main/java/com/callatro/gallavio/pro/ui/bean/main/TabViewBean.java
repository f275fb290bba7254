/*
 * Holds one row of the home tab view: an int id, an image, a title and a text. It also has four
 * flags for showing an arrow, a separator line, a last-item line and an unread-mail mark. The four
 * shorter constructors fill in defaults and delegate down a chain to the eight-argument one, which
 * is the only constructor that assigns fields.
 */
package com.callatro.gallavio.pro.ui.bean.main;

import android.graphics.drawable.Drawable;

/**
 * 首页tabView对象
 */

public class TabViewBean {
    /**
     * id
     */
    private int id;
    /**
     * 图片
     */
    private Drawable img;
    /**
     * 标题
     */
    private String title;
    /**
     * 文本
     */
    private String text;
    /**
     * 是否显示箭头
     */
    private boolean isShowArrow;
    /**
     * 是否显示分隔线
     */
    private boolean isShowLine;
    /**
     * 是否显示未读信息
     */
    private boolean isShowMail;
    /**
     * 是否显示分隔线（特定）
     */
    private boolean isShowLastLine;

    /**
     * The defaults are no arrow and a separator line shown. Through the chain, the last line and
     * the mail mark both become false.
     */
    public TabViewBean(int id, Drawable img, String title, String text) {
        this(id, img, title, text, false, true);
    }

    /**
     * Keeps the separator line on, so a caller who wants it hidden must use a longer constructor
     * or call setShowLine.
     */
    public TabViewBean(int id, Drawable img, String title, String text, boolean isShowArrow) {
        this(id, img, title, text, isShowArrow, true);
    }

    /**
     * Passes false for isShowLastLine, and the next constructor then passes false for isShowMail.
     */
    public TabViewBean(int id, Drawable img, String title, String text, boolean isShowArrow, boolean isShowLine) {
        this(id, img, title, text, isShowArrow, isShowLine, false);
    }

    /**
     * Passes false for isShowMail, the only flag not yet supplied.
     */
    public TabViewBean(int id, Drawable img, String title, String text, boolean isShowArrow, boolean isShowLine, boolean isShowLastLine) {
        this(id, img, title, text, isShowArrow, isShowLine, isShowLastLine, false);
    }

    /**
     * The arguments put isShowLastLine before isShowMail, while the fields are declared the other
     * way round. Positional calls must follow the argument order shown here.
     */
    public TabViewBean(int id, Drawable img, String title, String text, boolean isShowArrow, boolean isShowLine, boolean isShowLastLine, boolean isShowMail) {
        this.id = id;
        this.img = img;
        this.title = title;
        this.text = text;
        this.isShowArrow = isShowArrow;
        this.isShowLine = isShowLine;
        this.isShowLastLine = isShowLastLine;
        this.isShowMail = isShowMail;
    }

    public int getId() {
        return id;
    }

    public Drawable getImg() {
        return img;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public boolean isShowLastLine() {
        return isShowLastLine;
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    public boolean isShowMail() {
        return isShowMail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public void setShowLastLine(boolean showLastLine) {
        isShowLastLine = showLastLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public void setShowMail(boolean showMail) {
        isShowMail = showMail;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
