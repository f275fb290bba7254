/*
 * Connects the day list and the day scroll view to the add-program-detail activity. When the
 * scroll view finishes initializing, it jumps to key 0 and redraws. A day picked in the adapter
 * goes straight to the activity's selectDay.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachProgramDayAdapter;
import com.callatro.gallavio.pro.view.TextScrollView;

public final class CoachAddProgramDetailListener implements CoachProgramDayAdapter.OnSelectListener, TextScrollView.OnInitListener {
    public final CoachAddProgramDetailActivity activity;

    public CoachAddProgramDetailListener(CoachAddProgramDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit() {
        this.activity.dayScrollView.scrollToKey(0);
        this.activity.dayScrollView.refresh();
    }

    @Override
    public void onDaySelected(int selectedDay) {
        int i = CoachAddProgramDetailActivity.sFlag;
        this.activity.selectDay(selectedDay);
    }
}
