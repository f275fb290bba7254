/*
 * Opens the right screen once a student's plan list has loaded. onSuccess closes the loading
 * dialog and sorts each plan by status. It then starts CoachMyStudyHasPlanActivity with the
 * current plan if one is ongoing, the same activity without a current plan if only ended plans
 * exist, or CoachMyStudyNoPlanActivity otherwise. Every path sends, as Gson JSON, the student at
 * position in the CoachManagerFragment's beanList. The override of a also closes the dialog after
 * calling the parent's version.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachMyStudyHasPlanActivity;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachMyStudyNoPlanActivity;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.google.gson.Gson;

public final class CoachStudyPlanLoadCallback extends TaggedResponseListener {

    /**
     * Only its fragment is read, and that fragment must be a CoachManagerFragment.
     */
    public final CoachStudyMediaListener fragmentHolder;
    public final int position;

    public CoachStudyPlanLoadCallback(CoachStudyMediaListener fragmentHolder, int position) {
        super(25);
        this.fragmentHolder = fragmentHolder;
        this.position = position;
    }
    @Override
    public void onSuccess(Object object) {
        CoachManagerFragment activity = (CoachManagerFragment) fragmentHolder.fragment;
        CommonDialogs.dismissDialog();
        HttpCoachGetStudyPlanListBean planListBean = (HttpCoachGetStudyPlanListBean) object;
        HttpCoachGetStudyPlanListBean.DataBean.ListBean ongoingPlan = null;
        HttpCoachGetStudyPlanListBean.DataBean.ListBean endPlan = null;
        if (planListBean.getData().getList() != null) {
            for (HttpCoachGetStudyPlanListBean.DataBean.ListBean listBean : planListBean.getData().getList()) {
                // Statuses 0 and 1 count as ongoing and 2 and 4 as ended; any other status is
                // ignored. When several plans fall in the same group, the last one in the list
                // wins, so ended plans A then B leave endPlan as B.
                switch (listBean.getPlanStatus()) {
                    case 2:
                    case 4:
                        endPlan = listBean;
                        break;

                    case 0:
                    case 1:
                        ongoingPlan = listBean;
                        break;
                }
            }
        }

        // An ongoing plan takes priority over ended ones, and the full plan list is sent in both
        // has-plan cases.
        if (ongoingPlan != null) {
            Intent intent = new Intent(activity.context, CoachMyStudyHasPlanActivity.class);
            intent.putExtra("study", new Gson().toJson(activity.beanList.get(position), CoachManagerBean.class));
            intent.putExtra("plan", new Gson().toJson(ongoingPlan, HttpCoachGetStudyPlanListBean.DataBean.ListBean.class));
            intent.putExtra("planList", new Gson().toJson(planListBean, HttpCoachGetStudyPlanListBean.class));
            activity.startActivity(intent);
        } else if (endPlan != null) {
            Intent intent = new Intent(activity.context, CoachMyStudyHasPlanActivity.class);
            intent.putExtra("study", new Gson().toJson(activity.beanList.get(position), CoachManagerBean.class));
            intent.putExtra("planList", new Gson().toJson(planListBean, HttpCoachGetStudyPlanListBean.class));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity.context, CoachMyStudyNoPlanActivity.class);
            intent.putExtra("study", new Gson().toJson(activity.beanList.get(position), CoachManagerBean.class));
            activity.startActivity(intent);
        }
    }

    @Override
    public void a(Object object) {
        super.a(object);
        CommonDialogs.dismissDialog();
    }
}
