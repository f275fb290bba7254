/*
 * Second step of opening a study plan. It receives the plan's day-by-day detail and turns each day
 * into a CoachProgramDetailBean, with its sign-in entries parsed from JSON. It stores the list in
 * AppUtils.userIdList, closes the progress dialog and starts the activity whose Intent
 * PlanListCallback prepared. Each sign-in entry takes its program id from the originating
 * PlanListCallback's planId. The override of a also closes the dialog.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanDetailListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanInfo;
import com.callatro.gallavio.pro.ui.activity.manage_coach.SortComparator;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PlanDetailCallback extends TaggedResponseListener {
    public final PlanListCallback callback;
    public final Intent intent;

    public PlanDetailCallback(PlanListCallback callback, Intent intent) {
        super(25);
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final void onSuccess(Object data) {
        HttpCoachGetStudyPlanDetailListBean body = (HttpCoachGetStudyPlanDetailListBean) data;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        List<CoachProgramDetailBean> list1 = new ArrayList<>();
        for (int i = 0; i < body.getData().getList().size(); i++) {
            HttpCoachGetStudyPlanDetailListBean.DataBean.ListBean listBean = body.getData().getList().get(i);
            CoachProgramDetailBean bean = new CoachProgramDetailBean();
            bean.setId(listBean.getId());
            bean.setCardStatus(listBean.getPushCardStatus());
            bean.setProgramId(listBean.getAccountCoachPlanMainId());
            bean.setType(listBean.getCoachPlanType());
            // dateStr is the 1-based position in the response, so the third entry gets "3".
            // StudyMyCoachPlanFragment2 later parses it as a day number.
            bean.setDateStr((i + 1) + "");
            bean.setDateStr2(listBean.getCoachPlanDate());
            // A day without punch-card content keeps a null sign-in list, not an empty one.
            if (listBean.getPunchCardContent() != null) {
                List<CoachProgramSignInBean> list2 = new ArrayList<>();
                Type id = new TypeToken<List<CoachPlanInfo>>() {
                }.getType();
                List<CoachPlanInfo> planInfoList = new Gson().fromJson(listBean.getPunchCardContent(), id);
                for (CoachPlanInfo o : planInfoList) {
                    CoachProgramSignInBean bean2 = new CoachProgramSignInBean();
                    int sequence = o.sequence;
                    // A sequence of 0 falls back to totalCount. For example, sequence 0 with
                    // totalCount 2 gives type number 2 and the matching type name.
                    if (sequence == 0) {
                        sequence = o.totalCount;
                    }
                    bean2.setTypeName(SurveyOptions.getSignInTypeName(sequence));
                    bean2.setTypeNo(sequence);
                    bean2.setCardRemark(o.content);
                    bean2.setCardTime(o.title);
                    bean2.setCardStatus(o.typeCode);
                    bean2.setSort(o.status);
                    bean2.setDetailId(listBean.getId());
                    bean2.setProgramId(callback.planId);
                    list2.add(bean2);
                }
                bean.setSignInList(list2);
                List<CoachProgramSignInBean> list3 = bean.getSignInList();
                if (list3 != null) {
                    // Each day's sign-in entries are ordered with SortComparator(20) before being
                    // handed on.
                    Collections.sort(list3, new SortComparator(20));
                }
            }
            list1.add(bean);
        }
        // The list must be stored before startActivity, since StudyMyCoachPlanFragment2 reads
        // AppUtils.userIdList in initView.
        AppUtils.userIdList = list1;
        CommonDialogs.dismissDialog();
        callback.fragment.startActivity(intent);
    }

    @Override
    public final void a(Object data) {
        super.a(data);
        CommonDialogs.dismissDialog();
    }
}
