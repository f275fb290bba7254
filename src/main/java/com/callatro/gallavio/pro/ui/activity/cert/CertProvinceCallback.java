/*
 * Handles the reply to a city lookup for one tapped province in CertRegionActivity. The province
 * id is stored on the activity. A province with no cities ends the choice using its own merged
 * name; a non-empty reply fills cityAdapter and moves the picker to level 1 before refreshing the
 * list.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.general.HttpGetCityBean;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class CertProvinceCallback extends TaggedResponseListener {

    public final CertRegionActivity activity;

    public final int position;

    public final int provinceId;

    public CertProvinceCallback(CertRegionActivity certRegionActivity, int i, int i2) {
        super(25);
        this.activity = certRegionActivity;
        this.provinceId = i;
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
        this.activity.provinceId = this.provinceId;
        if (httpGetCityBean.getData().getList().size() == 0) {
            // position indexes provinceAdapter.items, which must still hold the list the tap came
            // from.
            this.activity.setRegionName(((HttpGetCityBean.DataBean.ListBean) this.activity.provinceAdapter.items.get(this.position)).getMergerName());
            return;
        }
        this.activity.cityAdapter.setData(httpGetCityBean.getData().getList());
        this.activity.level = 1;
        this.activity.refreshRegionList();
    }
}
