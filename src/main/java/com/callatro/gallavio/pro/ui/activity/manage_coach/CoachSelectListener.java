/*
 * Serves as one listener class for four screens, picked by kind. For onSelect, kind 1 opens the
 * detail screen for the tapped case of CoachMyCaseActivity, marked as coming from "my". Kind 2
 * stores and redraws the chosen day on the no-plan make-plan detail screen. Every other kind
 * passes the day to CoachProgramReportActivity.selectDay. onInit ignores kind and always casts to
 * CoachAddProgramActivity2.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachCaseDetailActivity;
import com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachProgramDayHorizontalAdapter;
import com.callatro.gallavio.pro.ui.adapter.study_coach.StudyCoachCaseAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachCaseBean;
import com.callatro.gallavio.pro.view.TextScrollView;

public final class CoachSelectListener
        implements TextScrollView.OnInitListener,
        StudyCoachCaseAdapter.OnSelectListener,
        CoachProgramDayHorizontalAdapter.OnSelectListener {

    /**
     * Kind 0 and any value other than 1 or 2 fall to the default branch of onSelect, so the
     * activity must then be a CoachProgramReportActivity.
     */
    public final int kind;
    public final BaseActivity activity;

    public CoachSelectListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public void onSelect(int i) {
        switch (this.kind) {
            case 1:
                CoachMyCaseActivity coachMyCaseActivity
                        = (CoachMyCaseActivity) this.activity;
                int i2 = CoachMyCaseActivity.REQUEST_CODE;
                Intent intent = new Intent(coachMyCaseActivity.contextActivity,
                        StudyCoachCaseDetailActivity.class);
                // The case id is read from caseList at the tapped position, so the adapter's
                // positions must index caseList directly.
                intent.putExtra("id",
                        coachMyCaseActivity.caseList.get(i).getId());
                intent.putExtra("from", "my");
                coachMyCaseActivity.startActivity(intent);
                return;
            case 2:
                CoachMyStudyNoPlanMakePlanDetailActivity coachMyStudyNoPlanMakePlanDetailActivity
                        = (CoachMyStudyNoPlanMakePlanDetailActivity) this.activity;
                int i3 = CoachMyStudyNoPlanMakePlanDetailActivity.initialPosition;
                // The selection is stored on the activity first, and then that day's view is
                // redrawn.
                coachMyStudyNoPlanMakePlanDetailActivity.selectPosition = i;
                coachMyStudyNoPlanMakePlanDetailActivity.refreshDayView(i);
                return;
            default:
                CoachProgramReportActivity coachProgramReportActivity
                        = (CoachProgramReportActivity) this.activity;
                int i4 = CoachProgramReportActivity.initialPosition;
                coachProgramReportActivity.selectDay(i);
        }
    }

    @Override
    public void onInit() {
        CoachAddProgramActivity2 coachAddProgramActivity2 = (CoachAddProgramActivity2) this.activity;
        // Scrolls to the selected-days text first, then recalculates the maximum scroll offset,
        // once the scroll view reports it has initialised.
        coachAddProgramActivity2.scrollView.scrollToText(coachAddProgramActivity2.selectedDaysText);
        coachAddProgramActivity2.scrollView.updateMaxScrollOffset();
    }
}
