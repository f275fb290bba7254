/*
 * Plain mutable holder with only the default constructor, so every field starts at 0 or null until
 * it is set. Some visuals exist both as a Drawable and as an int id (evaDrawable and
 * evaDrawableId, img and imgId). Each pair is stored as two independent fields, and the class
 * never converts between them, so a reader must check whichever one the writer filled.
 */
package com.callatro.gallavio.pro.ui.bean.scale;

import android.graphics.drawable.Drawable;

//体脂秤单项分享页面的bean
public class ScaleSingleShareBean {
    private String numStr;
    private int type;
    private Drawable evaDrawable;
    private int evaDrawableId;
    private String evaStr;
    private String title;
    private Drawable img;
    private int imgId;

    public Drawable getEvaDrawable() {
        return evaDrawable;
    }

    public int getEvaDrawableId() {
        return evaDrawableId;
    }

    public String getEvaStr() {
        return evaStr;
    }

    public Drawable getImg() {
        return img;
    }

    public int getImgId() {
        return imgId;
    }

    public int getNumColor() {
        return numColor;
    }

    public String getNumStr() {
        return numStr;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setEvaDrawable(Drawable evaDrawable) {
        this.evaDrawable = evaDrawable;
    }

    public void setEvaDrawableId(int evaDrawableId) {
        this.evaDrawableId = evaDrawableId;
    }

    public void setEvaStr(String evaStr) {
        this.evaStr = evaStr;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setNumColor(int numColor) {
        this.numColor = numColor;
    }

    public void setNumStr(String numStr) {
        this.numStr = numStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after the methods but still an ordinary instance field. getNumColor returns 0 until
     * setNumColor is called.
     */
    private int numColor;
}
