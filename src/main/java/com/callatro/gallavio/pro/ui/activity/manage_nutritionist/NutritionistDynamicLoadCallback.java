/*
 * Fills NutritionistStudyDynamicActivity's post list from a dynamics response, keeping only posts
 * created on the same day as the activity's dateMills. Each kept item is copied into a
 * MeMyDynamicBean, and the adapter is told to refresh. The list view or the empty view is shown
 * depending on whether the response held any items. The override of a also switches to the empty
 * view.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.view.View;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.dynamic.HttpGetDynamicBean;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDynamicBean;
import com.callatro.gallavio.pro.util.AppUtils;

public final class NutritionistDynamicLoadCallback extends TaggedResponseListener {

    public final NutritionistStudyDynamicActivity activity;

    public NutritionistDynamicLoadCallback(NutritionistStudyDynamicActivity studyDynamicActivity) {
        super(25);
        this.activity = studyDynamicActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Cleared first, so each response replaces the previous list instead of adding to it.
        activity.dynamicList.clear();
        HttpGetDynamicBean bean = (HttpGetDynamicBean) obj;
        if (bean.getData().getList().size() > 0) {
            for (HttpGetDynamicBean.DataBean.ListBean listBean : bean.getData().getList()) {
                // Both times are reduced to the start of their day. Posts at 09:00 and 21:00 on
                // the day of dateMills both pass, while one just after the next midnight is
                // skipped.
                if (AppUtils.startOfDay(activity.dateMills) != AppUtils.startOfDay(listBean.getCreateTime()))
                    continue;
                MeMyDynamicBean dynamicBean = new MeMyDynamicBean();
                dynamicBean.setId(listBean.getId());
                // A post without a title falls back to its content text.
                if (listBean.getLogTitle() != null) {
                    dynamicBean.setTitle(listBean.getLogTitle());
                } else {
                    dynamicBean.setTitle(listBean.getLogContent());
                }
                dynamicBean.setCardType(listBean.getPunchCardType());
                dynamicBean.setDateMills(listBean.getCreateTime());
                dynamicBean.setImgUrls(listBean.getLogTopImg());
                dynamicBean.setCardClass(listBean.getTypeClassification());
                activity.dynamicList.add(dynamicBean);
            }
            activity.dynamicListView.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
            activity.dynamicAdapter.notifyDataSetChanged();
        } else {
            activity.dynamicListView.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a(Object obj) {
        super.a(obj);
        activity.dynamicListView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
    }

}
