package com.callatro.gallavio.pro.ui.bean.main;

import android.graphics.drawable.Drawable;

/**
 * One row of a "+" / "more" pop menu: its tag, icon and name.
 */
public class PopMenuBean {
    private int id;
    private Drawable img;
    private String text;

    public PopMenuBean(int id, Drawable img, String text) {
        this.id = id;
        this.img = img;
        this.text = text;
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
}
