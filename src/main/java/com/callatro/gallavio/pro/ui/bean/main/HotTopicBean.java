package com.callatro.gallavio.pro.ui.bean.main;

import android.graphics.Bitmap;

/**
 * A discovery article row: cover (URL, or a bitmap when one is held in memory), title, subtitle
 * and the article's URL.
 */
public class HotTopicBean {
    private Bitmap img;
    private String imgUrl;
    private String title;
    private String text;
    private String url;

    public HotTopicBean(String imgUrl, String title, String text, String url) {
        this.imgUrl = imgUrl;
        this.title = title;
        this.text = text;
        this.url = url;
    }

    public Bitmap getImg() {
        return img;
    }

    public void setImg(Bitmap img) {
        this.img = img;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
