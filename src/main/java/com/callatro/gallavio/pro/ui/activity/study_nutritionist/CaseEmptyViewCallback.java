/*
 * Sets the visibility of the case detail screen's applyView from a my-nutritionist list reply. The
 * view is hidden when the list has entries and shown when the list is empty or a non-null failure
 * event arrives.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.view.View;

import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetMyListBean;

public final class CaseEmptyViewCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final StudyNutritionistCaseDetailActivity activity;

    public CaseEmptyViewCallback(StudyNutritionistCaseDetailActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object ev) {
        HttpNutritionistGetMyListBean resultBean = (HttpNutritionistGetMyListBean) ev;
        if (resultBean.getData().getList().size() > 0) {
            activity.applyView.setVisibility(View.GONE);
        } else {
            // The empty case reuses the failure handler, and because ev is non-null here,
            // applyView becomes visible.
            a(ev);
        }
    }

    @Override
    public final void a(Object ev) {
        if (ev != null) {
            activity.applyView.setVisibility(View.VISIBLE);
        }
    }
}
