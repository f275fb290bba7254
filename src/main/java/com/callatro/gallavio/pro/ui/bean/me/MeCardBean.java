/*
 * Carries a card's name and two separate image sources, a Drawable and a URL string. All three
 * come from the constructor, are not checked for null, and can be replaced through setters.
 */
package com.callatro.gallavio.pro.ui.bean.me;

import android.graphics.drawable.Drawable;

public class MeCardBean {

    private String cardName;

    /**
     * The Drawable and the URL are independent fields, and nothing here keeps them consistent or
     * picks one over the other.
     */
    private Drawable cardImg;

    private String cardImgUrl;

    public MeCardBean(String cardName, Drawable cardImg, String cardImgUrl) {
        this.cardName = cardName;
        this.cardImg = cardImg;
        this.cardImgUrl = cardImgUrl;
    }

    public Drawable getCardImg() {
        return cardImg;
    }

    public String getCardImgUrl() {
        return cardImgUrl;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardImg(Drawable cardImg) {
        this.cardImg = cardImg;
    }

    public void setCardImgUrl(String cardImgUrl) {
        this.cardImgUrl = cardImgUrl;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
