/*
 * Fills the circumference list of a NutritionistMyStudyHasPlanFragment3 from a server response and
 * switches between its data view and its empty view. onSuccess rebuilds the fragment's shared
 * circumList in place and has circumAdapter redraw once. The a override and a response with no
 * items both show the empty view instead.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.http.bean.circum_data.HttpGetCircumDataBean;

public final class CircumDataCallback extends TaggedResponseListener {
    public final NutritionistMyStudyHasPlanFragment3 fragment;

    public CircumDataCallback(NutritionistMyStudyHasPlanFragment3 nutritionistMyStudyHasPlanFragment3) {
        super(25);
        this.fragment = nutritionistMyStudyHasPlanFragment3;
    }

    @Override
    public final void a(Object obj) {
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the data layout is hidden and the
        // empty layout shown.
        this.fragment.dataLayout.setVisibility(8);
        this.fragment.emptyLayout.setVisibility(0);
    }

    @Override
    public final void onSuccess(Object obj) {
        HttpGetCircumDataBean httpGetCircumDataBean = (HttpGetCircumDataBean) obj;
        // Only a non-empty list replaces the rows. With zero items, circumList keeps its previous
        // contents and only the empty view is shown.
        if (httpGetCircumDataBean.getData().getList().size() > 0) {
            // The list is cleared first so that a repeated load does not add the same rows twice.
            this.fragment.circumList.clear();
            for (int i = 0; i < httpGetCircumDataBean.getData().getList().size(); i++) {
                HttpGetCircumDataBean.DataBean.ListBean listBean = httpGetCircumDataBean.getData().getList().get(i);
                CircumBean circumBean = new CircumBean();
                // Bust maps to Xw, waistline to Yw, hips to Tw, upper arm to Sbw, thigh to Dtw and
                // calf to Xtw.
                circumBean.setCircumId(listBean.getId());
                circumBean.setCreateTime(listBean.getCreateTime());
                circumBean.setCreateUserId(listBean.getCreateUserId());
                circumBean.setUploadTime(listBean.getUploadTime());
                circumBean.setXw(listBean.getBust());
                circumBean.setYw(listBean.getWaistline());
                circumBean.setTw(listBean.getHips());
                circumBean.setSbw(listBean.getUpperArmCircumference());
                circumBean.setDtw(listBean.getThighCircumference());
                circumBean.setXtw(listBean.getCalfCircumference());
                this.fragment.circumList.add(circumBean);
            }
            // The adapter is notified once, after the whole loop has filled the list, and then the
            // data view is shown over the empty view.
            this.fragment.circumAdapter.notifyDataSetChanged();
            this.fragment.dataLayout.setVisibility(0);
            this.fragment.emptyLayout.setVisibility(8);
            return;
        }
        this.fragment.dataLayout.setVisibility(8);
        this.fragment.emptyLayout.setVisibility(0);
    }
}
