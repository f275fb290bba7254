/*
 * Keeps one shared body-status bean in static state. getBean creates it on first use, getInitBean
 * returns it without creating it, so it may be null, and setBean replaces it.
 */
package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;

public class MeBodyStatusUtil {

    private static MeBodyStatusBean sBodyStatusBean;

    public static MeBodyStatusBean getBean() {
        if (sBodyStatusBean == null) {
            sBodyStatusBean = new MeBodyStatusBean();
        }
        return sBodyStatusBean;
    }

    public static MeBodyStatusBean getInitBean() {
        return sBodyStatusBean;
    }

    public static void setBean(MeBodyStatusBean bodyStatusBean) {
        MeBodyStatusUtil.sBodyStatusBean = bodyStatusBean;
    }
}
