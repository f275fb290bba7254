/*
 * Completes a region choice from a lookup reply. The first returned item's id becomes the county
 * id, the holder's province id becomes the province id, and this callback's regionType becomes the
 * city id. The holder's merged name is then shown through setRegionName. An empty reply leaves all
 * three ids unchanged and shows a failure toast.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.general.HttpGetCityBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class CertRegionIdCallback extends TaggedResponseListener {

    public final CertRegionHolder owner;

    public final int regionType;

    public CertRegionIdCallback(CertRegionHolder certRegionHolder, int i) {
        super(25);
        this.owner = certRegionHolder;
        this.regionType = i;
    }

    @Override
    public final void a(Object obj) {
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        HttpGetCityBean httpGetCityBean = (HttpGetCityBean) obj;
        if (httpGetCityBean.getData().getList().size() > 0) {
            // Only the first item is read; any further items in the reply are ignored.
            int id = ((HttpGetCityBean.DataBean.ListBean) httpGetCityBean.getData().getList().get(0)).getId();
            AppUtils.log("定位：网络请求区ID成功：" + id);
            CommonDialogs.dismissDialog();
            CertRegionActivity certRegionActivity = this.owner.state.activity;
            certRegionActivity.provinceId = this.owner.provinceId;
            certRegionActivity.cityId = this.regionType;
            certRegionActivity.countyId = id;
            certRegionActivity.setRegionName(this.owner.state.mergerName);
            return;
        }
        // The dialog is dismissed on both branches, whether or not an id came back.
        CommonDialogs.dismissDialog();
        AppUtils.showToastShort(this.owner.state.activity.getResources().getString(R.string.cert_area_query_fail));
    }
}
