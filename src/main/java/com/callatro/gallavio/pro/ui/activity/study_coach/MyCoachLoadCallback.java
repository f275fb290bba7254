/*
 * Rebuilds the activity's coach list from a "my coaches" response and switches between the list
 * and the empty placeholder. Each response entry becomes a CoachBean marked as already a coach.
 * The address, loss and score are derived the same way as on the evaluation page. The adapter is
 * notified once, after the whole list has been refilled.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.view.View;

import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetMyListBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean;
import com.callatro.gallavio.pro.util.AppUtils;

/**
 * 我的教练数据加载
 */
public final class MyCoachLoadCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {

    public final StudyMyCoachActivity activity;

    public MyCoachLoadCallback(final StudyMyCoachActivity activity) {
        super(25);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result) {
        final HttpCoachGetMyListBean bean = (HttpCoachGetMyListBean) result;
        // Clearing first makes each response replace the list instead of appending to it, so
        // repeated loads do not duplicate entries.
        this.activity.coachList.clear();

        for (final HttpCoachGetMyListBean.DataBean.ListBean listBean : bean.getData().getList()) {
            final CoachBean coach = new CoachBean();
            // Here the bean id is the account coach id and coachId holds the authentication coach
            // id; the evaluation page instead puts one id into both id and accountCoachId.
            coach.setId(listBean.getAccountCoachId());
            coach.setNick(listBean.getNickName());
            coach.setHelp(listBean.getHelpUserNum());
            coach.setLose(AppUtils.formatFloat(1,
                    listBean.getFatLossWeight() / 1000.0F, 0));
            coach.setImgUrl(listBean.getAvatarJob());
            coach.setCoachId(listBean.getAccountAuthenticationCoachId());
            coach.setAlreadyIsCoach(true);
            String address = "中国";
            if (listBean.getProvinceName() != null) {
                final StringBuilder builder = new StringBuilder();
                address = builder.append("中国").append(listBean.getProvinceName()).toString();
            }

            if (listBean.getCityName() != null) {
                address = new StringBuilder(address).append(listBean.getCityName()).toString();
            }

            if (listBean.getCountyName() != null) {
                address = new StringBuilder(address).append(listBean.getCountyName()).toString();
            }

            coach.setAddress(address);
            final int scoreTotal = listBean.getScoreTotal();
            final int scoreUserNum = listBean.getSocreUserNum();
            if (scoreUserNum == 0) {
                coach.setScore(0.0F);
            } else {
                coach.setScore(AppUtils.formatFloat(1,
                        scoreTotal * 1.0F / scoreUserNum, 0));
            }

            this.activity.coachList.add(coach);
        }

        // Notification comes after the loop so the adapter sees the final list; visibility then
        // follows the list's size, and the empty layout shows only when there are zero coaches.
        this.activity.coachAdapter.notifyDataSetChanged();
        if (this.activity.coachList.size() > 0) {
            this.activity.emptyLayout.setVisibility(View.GONE);
            this.activity.coachListView.setVisibility(View.VISIBLE);
        } else {
            this.activity.emptyLayout.setVisibility(View.VISIBLE);
            this.activity.coachListView.setVisibility(View.GONE);
        }

    }
}
