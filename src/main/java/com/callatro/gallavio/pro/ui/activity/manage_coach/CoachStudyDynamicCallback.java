/*
 * Handles the response to a request for a student's posts on CoachStudyDynamicActivity. On success
 * it refills the activity's dynamicList with MeMyDynamicBean items and notifies the adapter. Only
 * posts created on the same calendar day as the activity's dayMillis are kept, each compared
 * through AppUtils.startOfDay. An empty server list, or the failure path a, shows the empty layout
 * instead of the content.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.http.bean.dynamic.HttpGetDynamicBean;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDynamicBean;
import com.callatro.gallavio.pro.util.AppUtils;

public final class CoachStudyDynamicCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final CoachStudyDynamicActivity activity;

    public CoachStudyDynamicCallback(CoachStudyDynamicActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void onSuccess(Object response) {
        // The list is cleared first so it holds only this response, even when the empty branch
        // returns early.
        this.activity.dynamicList.clear();
        HttpGetDynamicBean httpGetDynamicBean = (HttpGetDynamicBean) response;
        // Only an empty server list shows the empty layout; a list whose posts all fall on other
        // days still reaches the content branch, with dynamicList left empty.
        if (httpGetDynamicBean.getData().getList().size() <= 0) {
            // 8 and 0 are View.GONE and View.VISIBLE, so exactly one of the two layouts is shown.
            this.activity.contentLayout.setVisibility(8);
            this.activity.emptyLayout.setVisibility(0);
            return;
        }
        for (HttpGetDynamicBean.DataBean.ListBean next : httpGetDynamicBean.getData().getList()) {
            // only entries created on the same day as the selected date are shown
            if (AppUtils.startOfDay(this.activity.dayMillis) == AppUtils.startOfDay(next.getCreateTime())) {
                MeMyDynamicBean meMyDynamicBean = new MeMyDynamicBean();
                meMyDynamicBean.setId(next.getId());
                // Posts without a title use their content text as the title.
                if (next.getLogTitle() != null) {
                    meMyDynamicBean.setTitle(next.getLogTitle());
                } else {
                    meMyDynamicBean.setTitle(next.getLogContent());
                }
                meMyDynamicBean.setCardType(next.getPunchCardType());
                meMyDynamicBean.setDateMills(next.getCreateTime());
                meMyDynamicBean.setImgUrls(next.getLogTopImg());
                meMyDynamicBean.setCardClass(next.getTypeClassification());
                this.activity.dynamicList.add(meMyDynamicBean);
            }
        }
        this.activity.contentLayout.setVisibility(0);
        this.activity.emptyLayout.setVisibility(8);
        this.activity.adapter.notifyDataSetChanged();
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void a(Object throwable) {
        // The base handling runs first, then the content is hidden in favour of the empty layout;
        // dynamicList is not cleared on this path.
        super.a(throwable);
        this.activity.contentLayout.setVisibility(8);
        this.activity.emptyLayout.setVisibility(0);
    }
}
