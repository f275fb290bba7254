/*
 * Handles the reply to StudyCoachHelpFragment's helped-students request. It clears and refills the
 * fragment's helpList with one row per item, notifies the adapter, and shows either the list or
 * the empty layout. Each row's figures are derived from the item's current weight and fat and
 * their changes.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.view.View;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetStudyListBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachHelpStudyBean;

/**
 * Turns the coach's helped students (finished plans) into CoachHelpStudyBean rows: days of the plan,
 * weight and fat lost (grams) and the drop of the fat rate (fraction).
 */
public final class CoachHelpListCallback extends TaggedResponseListener {
    public final StudyCoachHelpFragment fragment;

    public CoachHelpListCallback(StudyCoachHelpFragment fragment) {
        super(25);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        HttpCoachGetStudyListBean bean = (HttpCoachGetStudyListBean) result;
        fragment.helpList.clear();
        for (HttpCoachGetStudyListBean.DataBean.ListBean item : bean.getData().getList()) {
            CoachHelpStudyBean help = new CoachHelpStudyBean();
            help.setHeadPic(item.getUserAvatarUrl());
            help.setNick(item.getUserNickName());
            // The day count includes both ends: an end 10 days after the start gives 11. Partial
            // days are cut off by the integer division.
            help.setDay((int) ((item.getPlanEndTime() - item.getPlanStartTime()) / 86400000L) + 1);
            // Changes are negated so that a loss shows as positive: a weight change of -2500.4
            // gives 2500.
            help.setWeight(Math.round(-item.getWeightChange()));
            help.setFat(Math.round(-item.getFatWeightChange()));
            // The start weight is the current weight minus the change, so 60000 - (-2500) = 62500.
            float startWeight = item.getWeight() - item.getWeightChange();
            if (startWeight > 0 && item.getWeight() > 0) {
                // The drop is the start fat rate minus the current fat rate. Fat 15000 with change
                // -1000 gives 16000/62500 = 0.256, the current rate 15000/60000 = 0.25, and a
                // result of 0.006. It is skipped when either weight is not positive, which avoids
                // dividing by zero.
                help.setFatPercent((item.getFatWeight() - item.getFatWeightChange()) / startWeight - item.getFatWeight() / item.getWeight());
            }
            fragment.helpList.add(help);
        }
        fragment.helpAdapter.notifyDataSetChanged();
        // An empty reply leaves an empty list and shows the no-data layout.
        fragment.binding.consHasData.setVisibility(fragment.helpList.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.binding.consNoData.setVisibility(fragment.helpList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
