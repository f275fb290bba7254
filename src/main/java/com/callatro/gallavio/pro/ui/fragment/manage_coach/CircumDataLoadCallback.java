/*
 * Turns a circumference-data response into CircumBean rows for CoachMyStudyHasPlanFragment3 and
 * switches that fragment between its content and empty layouts. onSuccess rebuilds
 * fragment.circumList and refreshes fragment.adapter, while a, the other entry point, only shows
 * the empty layout.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.view.View;

import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.http.bean.circum_data.HttpGetCircumDataBean;

public final class CircumDataLoadCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    /**
     * The callbacks read and write this fragment's circumList, adapter, contentLayout and
     * emptyLayout, so all four must be set before either callback runs.
     */
    public final CoachMyStudyHasPlanFragment3 fragment;

    public CircumDataLoadCallback(CoachMyStudyHasPlanFragment3 fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        HttpGetCircumDataBean getCircumDataBean = (HttpGetCircumDataBean) result;
        if (getCircumDataBean.getData().getList().size() > 0) {
            // The list is cleared first so each response replaces the rows instead of appending to
            // them. An empty response leaves the old rows in place and only hides them.
            fragment.circumList.clear();
            for (int i = 0; i < getCircumDataBean.getData().getList().size(); i++) {
                HttpGetCircumDataBean.DataBean.ListBean listBean = getCircumDataBean.getData().getList().get(i);
                CircumBean temp = new CircumBean();
                temp.setCircumId(listBean.getId());
                temp.setCreateTime(listBean.getCreateTime());
                temp.setCreateUserId(listBean.getCreateUserId());
                temp.setUploadTime(listBean.getUploadTime());
                // Bust maps to Xw, waistline to Yw, hips to Tw, upper arm to Sbw, thigh to Dtw and
                // calf to Xtw.
                temp.setXw(listBean.getBust());
                temp.setYw(listBean.getWaistline());
                temp.setTw(listBean.getHips());
                temp.setSbw(listBean.getUpperArmCircumference());
                temp.setDtw(listBean.getThighCircumference());
                temp.setXtw(listBean.getCalfCircumference());
                fragment.circumList.add(temp);
            }
            // A single full refresh runs after every row has been added.
            fragment.adapter.notifyDataSetChanged();
            fragment.contentLayout.setVisibility(View.VISIBLE);
            fragment.emptyLayout.setVisibility(View.GONE);
        } else {
            fragment.contentLayout.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a(Object object) {
        // The argument is ignored, and the view ends in the same state as after an empty response.
        fragment.contentLayout.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.VISIBLE);
    }
}
