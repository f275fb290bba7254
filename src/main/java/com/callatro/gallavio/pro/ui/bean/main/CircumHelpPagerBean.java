/*
 * Holds one page of circumference help content: an image plus two texts, one for preparation and
 * one for the measuring method. All three are set at construction and can be replaced through
 * setters.
 */
package com.callatro.gallavio.pro.ui.bean.main;

import android.graphics.drawable.Drawable;

/**
 * 描述: 围度说明对应条目数据对象
 */
public class CircumHelpPagerBean {
    /**
     * 围度图标
     */
    private Drawable img;
    /**
     * 测量准备
     */
    private String readyWork;
    /**
     * 测量方法
     */
    private String testWay;

    /**
     * Stores the given references unchanged; no argument is checked for null, so a null passed
     * here is what the matching getter returns.
     */
    public CircumHelpPagerBean(Drawable img, String readyWork, String testWay) {
        this.img = img;
        this.readyWork = readyWork;
        this.testWay = testWay;
    }

    public Drawable getImg() {
        return img;
    }

    public String getReadyWork() {
        return readyWork;
    }

    public String getTestWay() {
        return testWay;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    public void setReadyWork(String readyWork) {
        this.readyWork = readyWork;
    }

    public void setTestWay(String testWay) {
        this.testWay = testWay;
    }
}
