package com.callatro.gallavio.pro.ui.bean.scale;

/**
 * One automatically matched measurement in the claim screen: title (weight) and date text.
 */
public class ScaleClaimAutoMatchBean {
    private String title;
    private String date;

    public ScaleClaimAutoMatchBean(String title, String date) {
        this.title = title;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
