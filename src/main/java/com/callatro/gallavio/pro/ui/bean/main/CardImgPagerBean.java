package com.callatro.gallavio.pro.ui.bean.main;

/**
 * A page of an image carousel: the image and the URL its tap opens (empty when none).
 */
public class CardImgPagerBean {
    private String imgUrl;
    private String url;

    public CardImgPagerBean(String imgUrl, String url) {
        this.imgUrl = imgUrl;
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
