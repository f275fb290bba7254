/*
 * Delivers activity data to one tab fragment of CoachMyStudyHasPlanActivity, chosen by caseId when
 * the posted task runs on the view's thread. Case 0 gives fragment1 the current plan, nick and
 * head picture and loads the plan detail at once. Cases 1 and 2 give fragment2 and fragment3 the
 * study id, with fragment2 also getting nick and picture, and reload only if already resumed. Any
 * other id fills fragment5 with the plan list and study bean. Each case relies on
 * CoachMyStudyFragmentList having stored the fragment on the activity before posting.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment2;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment5;

import java.util.List;

public final class CoachStudyTaskRunnable implements Runnable {
    /**
     * 0 to 2 pick fragments one to three; any other value, 3 as posted, picks fragment5.
     */
    public final int caseId;
    public final CoachMyStudyFragmentList owner;

    public CoachStudyTaskRunnable(CoachMyStudyFragmentList fragmentList, int caseId) {
        this.caseId = caseId;
        owner = fragmentList;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                CoachMyStudyHasPlanActivity activity = owner.activity;
                CoachMyStudyHasPlanFragment1 fragment = activity.fragment1;
                HttpCoachGetStudyPlanListBean.DataBean.ListBean bean = activity.planItemBean;
                String nick = activity.studyBean.getNick();
                String headPicUrl = activity.studyBean.getHeadPicUrl();
                fragment.planBean = bean;
                fragment.nick = nick;
                fragment.headPicUrl = headPicUrl;
                // The fixed state "ing" is set before loadPlanDetail, which is called whether or
                // not the fragment is resumed.
                fragment.planState = "ing";
                fragment.loadPlanDetail();
            }
            break;
            case 1: {
                CoachMyStudyHasPlanActivity activity = owner.activity;
                long studyId = activity.studyBean.getStudyId();
                String nick = activity.studyBean.getNick();
                String headPicUrl = activity.studyBean.getHeadPicUrl();
                CoachMyStudyHasPlanFragment2 fragment = activity.fragment2;
                fragment.studyId = studyId;
                fragment.nick = nick;
                fragment.headPicUrl = headPicUrl;
                if (fragment.isResumed()) {
                    fragment.initData();
                }
            }
            break;
            case 2: {
                CoachMyStudyHasPlanActivity activity = owner.activity;
                // Only the study id is passed to fragment3; a tab drawn before it loads again.
                activity.fragment3.studyId = activity.studyBean.getStudyId();
                if (activity.fragment3.isResumed()) {
                    activity.fragment3.initData();
                }
            }
            break;
            // This branch needs activity.fragment5 and planListBean to be non-null, which holds
            // because CoachMyStudyFragmentList posts case 3 only after checking planListBean and
            // creating fragment5.
            default: {
                CoachMyStudyHasPlanActivity activity = owner.activity;
                CoachMyStudyHasPlanFragment5 fragment = activity.fragment5;
                List<HttpCoachGetStudyPlanListBean.DataBean.ListBean> list = activity.planListBean.getData().getList();
                CoachManagerBean bean = activity.studyBean;
                fragment.planList = list;
                fragment.studyBean = bean;
                // the tab was drawn before its plans were handed over
                if (fragment.isResumed()) {
                    fragment.initData();
                }
            }
            break;
        }
    }
}
