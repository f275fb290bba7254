/*
 * Handles the reply to a county lookup for one tapped city in CertRegionActivity. It stores the
 * city id on the activity. If no counties come back, that city's merged name completes the choice;
 * otherwise the counties are loaded and the picker moves to level 2.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.general.HttpGetCityBean;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class CertCityCallback extends TaggedResponseListener {

    public final CertRegionActivity activity;

    public final int cityId;

    public final int position;

    public CertCityCallback(CertRegionActivity certRegionActivity, int i, int i2) {
        super(25);
        this.activity = certRegionActivity;
        this.cityId = i;
        this.position = i2;
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        HttpGetCityBean httpGetCityBean = (HttpGetCityBean) obj;
        this.activity.cityId = this.cityId;
        if (httpGetCityBean.getData().getList().size() == 0) {
            // position indexes cityAdapter.items, so the city list must not change between the tap
            // and this reply.
            this.activity.setRegionName(((HttpGetCityBean.DataBean.ListBean) this.activity.cityAdapter.items.get(this.position)).getMergerName());
        } else {
            this.activity.countyAdapter.setData(httpGetCityBean.getData().getList());
            this.activity.level = 2;
            this.activity.refreshRegionList();
        }
    }
}
