package com.callatro.gallavio.pro.ui.bean.scale;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;

/**
 * One unclaimed measurement in the claim screen: title (weight), date text, whether it is chosen,
 * and the record it stands for.
 */
public class ScaleClaimToBeBean {
    private String title;
    private String date;
    private boolean choose;
    private ScaleDataBean scaleDataBean;

    public ScaleClaimToBeBean(String title, String date, ScaleDataBean scaleDataBean) {
        this.title = title;
        this.date = date;
        this.scaleDataBean = scaleDataBean;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public ScaleDataBean getScaleDataBean() {
        return scaleDataBean;
    }
}
