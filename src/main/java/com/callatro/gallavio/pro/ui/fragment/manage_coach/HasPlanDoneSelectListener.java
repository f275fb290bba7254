/*
 * Registers a CoachMyStudyHasPlanFragment5 as a CoachMyStudyHasPlanDoneAdapter.OnSelectListener.
 * It declares no methods of its own and only stores that fragment.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachMyStudyHasPlanDoneAdapter;

public final class HasPlanDoneSelectListener implements CoachMyStudyHasPlanDoneAdapter.OnSelectListener {
    public final CoachMyStudyHasPlanFragment5 fragment;

    public HasPlanDoneSelectListener(CoachMyStudyHasPlanFragment5 fragment) {
        this.fragment = fragment;
    }

}
