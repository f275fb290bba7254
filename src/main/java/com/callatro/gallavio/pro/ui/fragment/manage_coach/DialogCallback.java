/*
 * Confirms removing a sign-in item from the day selected in CoachMyStudyHasPlanFragment1 and saves
 * that day. onConfirm deletes every tempList entry whose title equals name, along with the
 * signInBeans entry at the same index, and redraws the sign-in adapter. It then copies signInBeans
 * into the selected day bean, writes tempList as JSON into that day's punch-card content, and
 * sends just that one day through HttpCoachUtil.savePlanDetails.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanDetailParams;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.util.DialogUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Confirms deleting the sign-in item called name from the day shown in
 * CoachMyStudyHasPlanFragment1; the day's new punch-card list is sent at once.
 */
public final class DialogCallback implements DialogUtil.DialogListener {
    public final CoachStudyMediaListener listener;
    public final String name;
    public final String typeName;

    public DialogCallback(CoachStudyMediaListener listener, String name, String typeName) {
        this.listener = listener;
        this.name = name;
        this.typeName = typeName;
    }

    @Override
    public void onConfirm() {
        // Any listener holding a different kind of fragment fails this cast.
        CoachMyStudyHasPlanFragment1 fragment = (CoachMyStudyHasPlanFragment1) listener.fragment;
        // The loop walks backwards so a removal does not shift entries not yet visited. For
        // example, titles [A, B, A] with name A remove index 2 and then index 0, leaving [B].
        for (int i = fragment.tempList.size() - 1; i >= 0; i--) {
            if (name != null && name.equals(fragment.tempList.get(i).title)) {
                fragment.tempList.remove(i);
                // signInBeans loses the entry at the same index only when it has that many
                // entries.
                if (i < fragment.signInBeans.size()) {
                    fragment.signInBeans.remove(i);
                }
            }
        }
        fragment.signInAdapter.notifyDataSetChanged();

        // With no day selected, or a position outside the plan's days, nothing is saved, though
        // the local removal above has already happened.
        int day = fragment.dayAdapter.selectedPosition;
        if (day < 0 || day >= fragment.planDetail.getData().getList().size()) {
            return;
        }
        // A copy, so later edits to signInBeans leave this day's list unchanged.
        fragment.dayBeans.get(day).setSignInList(new ArrayList<>(fragment.signInBeans));
        HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean item = fragment.planDetail.getData().getList().get(day);
        item.setPunchCardContent(new Gson().toJson(fragment.tempList));
        ArrayList<HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean> updated = new ArrayList<>();
        updated.add(item);
        // The request carries one day, keyed by planBean's id, and its response goes to a plain
        // TaggedResponseListener(25) with no further step here.
        HttpCoachUtil.savePlanDetails(new CoachPlanDetailParams(fragment.planBean.getId(), null, null, updated), new TaggedResponseListener(25));
    }
}
