/*
 * Fills the province list of CertRegionActivity from a region lookup reply, the first level of the
 * province, city and county picker.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.general.HttpGetCityBean;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class CertRegionListCallback extends TaggedResponseListener {

    public final CertRegionActivity activity;

    public CertRegionListCallback(CertRegionActivity certRegionActivity) {
        super(25);
        this.activity = certRegionActivity;
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
        // After the inherited handling, the whole activity finishes, unlike the city and province
        // callbacks, which keep it open.
        this.activity.finish();
    }

    @Override
    public final void onSuccess(Object obj) {
        CommonDialogs.dismissDialog();
        this.activity.provinceAdapter.setData(((HttpGetCityBean) obj).getData().getList());
    }
}
