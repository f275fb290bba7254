/*
 * Builds the ordered tab list for CoachMyStudyHasPlanActivity. It always holds four fragments, and
 * a fifth only when the activity's planListBean holds at least one plan. Each fragment that needs
 * data gets a CoachStudyTaskRunnable posted to the activity's viewPager. Its fields are therefore
 * filled on a later pass of the view's message queue, after this constructor has stored every
 * fragment on the activity.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment2;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment3;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment4;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment5;

import java.util.ArrayList;
import java.util.List;

public final class CoachMyStudyFragmentList extends ArrayList {
    public final CoachMyStudyHasPlanActivity activity;

    public CoachMyStudyFragmentList(CoachMyStudyHasPlanActivity activity) {
        super();
        this.activity = activity;

        activity.fragment1 = new CoachMyStudyHasPlanFragment1();
        // Each fragment is assigned to the activity before its task is posted, because the task
        // reads it back through activity.fragmentN when it runs.
        activity.viewPager.post(new CoachStudyTaskRunnable(this, 0));

        activity.fragment2 = new CoachMyStudyHasPlanFragment2();
        activity.viewPager.post(new CoachStudyTaskRunnable(this, 1));

        activity.fragment3 = new CoachMyStudyHasPlanFragment3();
        activity.viewPager.post(new CoachStudyTaskRunnable(this, 2));

        // fragment4 gets no posted task; CoachMyStudyHasPlanCallback fills its bodyStatus instead.
        activity.fragment4 = new CoachMyStudyHasPlanFragment4();

        this.add(activity.fragment1);
        this.add(activity.fragment2);
        this.add(activity.fragment3);
        this.add(activity.fragment4);

        if (activity.planListBean != null) {
            List tmpList = activity.planListBean.getData().getList();
            if (tmpList.size() > 0) {
                activity.fragment5 = new CoachMyStudyHasPlanFragment5();
                // Case 3 falls into the runnable's default branch, which hands the plan list and
                // study bean to fragment5.
                activity.viewPager.post(new CoachStudyTaskRunnable(this, 3));
                this.add(activity.fragment5);
            }
        }
    }
}
