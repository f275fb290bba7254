/*
 * Fills the evaluation list of CoachStudyEvaActivity from a server response. A non-empty list
 * replaces evaList with CoachStudyEvaBean items built from each entry's creator details, formatted
 * time, score and decoded comment text, then shows the content and the count. An empty list hides
 * the content and fills the count format with a fixed string resource instead of a number. The
 * SimpleDateFormat is supplied by the caller and is shared by every item.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetEvaListBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachStudyEvaBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CoachStudyEvaCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final CoachStudyEvaActivity activity;
    public final SimpleDateFormat dateFormat;

    public CoachStudyEvaCallback(CoachStudyEvaActivity activity, SimpleDateFormat dateFormat) {
        super(25);
        this.activity = activity;
        this.dateFormat = dateFormat;
    }

    @Override // com.bumptech.glide.load.engine.TaggedResponseListener
    public final void onSuccess(Object response) {
        HttpCoachGetEvaListBean httpCoachGetEvaListBean = (HttpCoachGetEvaListBean) response;
        // evaList is cleared only on this branch, so an empty response keeps any earlier items in
        // evaList while their layout is hidden.
        if (httpCoachGetEvaListBean.getData().getList().size() > 0) {
            this.activity.evaList.clear();
            for (HttpCoachGetEvaListBean.DataBean.ListBean listBean : httpCoachGetEvaListBean.getData().getList()) {
                CoachStudyEvaBean coachStudyEvaBean = new CoachStudyEvaBean();
                coachStudyEvaBean.setHeadPic(listBean.getCreateUserAvatarUrl());
                coachStudyEvaBean.setNick(listBean.getCreateUserNickName());
                coachStudyEvaBean.setAge(listBean.getCreateUserAge());
                coachStudyEvaBean.setSex(listBean.getCreateUserSex());
                // new Date treats getCreateTime as epoch milliseconds; the caller's dateFormat
                // decides how the date appears.
                coachStudyEvaBean.setDate(this.dateFormat.format(new Date(listBean.getCreateTime())));
                coachStudyEvaBean.setStar(listBean.getCommentScore());
                // The comment text passes through AppUtils.decodeUnicodeString before display.
                coachStudyEvaBean.setEva(AppUtils.decodeUnicodeString(listBean.getCommentText()));
                this.activity.evaList.add(coachStudyEvaBean);
            }
            // The adapter is notified before the layouts switch, so the list already holds the new
            // rows when it becomes visible.
            this.activity.adapter.notifyDataSetChanged();
            this.activity.contentLayout.setVisibility(0);
            this.activity.emptyLayout.setVisibility(8);
            CoachStudyEvaActivity coachStudyEvaActivity = this.activity;
            // The item count plus a trailing space is substituted into the format resource; for
            // example, three evaluations pass "3 ".
            coachStudyEvaActivity.countText.setText(String.format(coachStudyEvaActivity.getResources().getString(2131755891), this.activity.evaList.size() + " "));
            return;
        }
        this.activity.contentLayout.setVisibility(8);
        this.activity.emptyLayout.setVisibility(0);
        CoachStudyEvaActivity coachStudyEvaActivity2 = this.activity;
        // With no evaluations, a string resource followed by a space takes the place of the number
        // in the same format.
        coachStudyEvaActivity2.countText.setText(String.format(coachStudyEvaActivity2.getResources().getString(2131755891), this.activity.getResources().getString(2131755698) + " "));
    }
}
