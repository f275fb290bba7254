/*
 * Last step of the plan-request message flow. It receives the plan list of the student that
 * StudyListCallback found, and opens either the has-plan or the no-plan coach screen. The loading
 * dialog opened in MsgCenterOtherSelectListener.onSelect stays up through the earlier request and
 * is closed here on both paths. Plan status picks the route: a plan in status 0 or 1 wins over one
 * in status 2 or 4, and a student with neither goes to the no-plan screen.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import android.content.Intent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachMyStudyHasPlanActivity;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachMyStudyNoPlanActivity;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.google.gson.Gson;

public final class CoachStudyRouteCallback
        extends TaggedResponseListener {
    public final StudyListCallback owner;
    public final CoachManagerBean coachManager;
    public CoachStudyRouteCallback(final StudyListCallback owner, final CoachManagerBean coachManager) {
        super(25);
        this.owner = owner;
        this.coachManager = coachManager;
    }

    @Override
    public final void a(final Object obj) {
        // Base handling runs first, then the dialog is dismissed so it does not stay up when this
        // path is taken instead of onSuccess.
        super.a(obj);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(final Object obj) {
        CommonDialogs.dismissDialog();
        final HttpCoachGetStudyPlanListBean bean = (HttpCoachGetStudyPlanListBean)obj;
        final StudyListCallback owningCallback = this.owner;
        HttpCoachGetStudyPlanListBean.DataBean.ListBean listBean1 = null;
        HttpCoachGetStudyPlanListBean.DataBean.ListBean listBean2 = null;
        // A null list skips the scan and leaves both picks null, so the student is sent to the
        // no-plan screen.
        if (bean.getData().getList() != null) {
            for (final HttpCoachGetStudyPlanListBean.DataBean.ListBean datum : bean.getData().getList()) {
                // Each later match overwrites an earlier one, so the last plan of each status
                // group is kept, and statuses other than 0, 1, 2 and 4 are ignored. Example:
                // statuses [2, 0, 4] leave listBean2 at the status-0 plan and listBean1 at the
                // status-4 plan, so the first branch below is taken.
                switch (datum.getPlanStatus()) {
                    case 0:
                    case 1: {
                        listBean2 = datum;
                        continue;
                    }
                    case 2:
                    case 4: {
                        listBean1 = datum;
                        continue;
                    }
                }
            }
        }
        final CoachManagerBean study = this.coachManager;
        // The status 0/1 plan takes priority, and the has-plan screen receives the student, that
        // plan and the whole list as Gson JSON extras.
        if (listBean2 != null) {
            final Intent planStart = new Intent(owningCallback.owner.fragment.context, CoachMyStudyHasPlanActivity.class);
            planStart.putExtra("study", new Gson().toJson(study, CoachManagerBean.class));
            planStart.putExtra("plan", new Gson().toJson(listBean2, HttpCoachGetStudyPlanListBean.DataBean.ListBean.class));
            planStart.putExtra("planList", new Gson().toJson(bean, HttpCoachGetStudyPlanListBean.class));
            owningCallback.owner.fragment.startActivity(planStart);
        }
        else if (listBean1 != null) {
            final Intent planAdjust = new Intent(owningCallback.owner.fragment.context, CoachMyStudyHasPlanActivity.class);
            planAdjust.putExtra("study", new Gson().toJson(study, CoachManagerBean.class));
            planAdjust.putExtra("planList", new Gson().toJson(bean, HttpCoachGetStudyPlanListBean.class));
            owningCallback.owner.fragment.startActivity(planAdjust);
        }
        else {
            // No plan of any handled status exists, so only the student is passed to the no-plan
            // screen.
            final Intent init = new Intent(owningCallback.owner.fragment.context, CoachMyStudyNoPlanActivity.class);
            init.putExtra("study", new Gson().toJson(study, CoachManagerBean.class));
            owningCallback.owner.fragment.startActivity(init);
        }
    }
}
