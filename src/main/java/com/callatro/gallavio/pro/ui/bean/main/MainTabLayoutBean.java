package com.callatro.gallavio.pro.ui.bean.main;

/**
 * Icon and title of one bottom tab of the main screen.
 */
public class MainTabLayoutBean {
    private int img;
    private String title;

    public MainTabLayoutBean(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
