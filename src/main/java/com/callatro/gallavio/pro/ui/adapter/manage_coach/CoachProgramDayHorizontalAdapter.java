package com.callatro.gallavio.pro.ui.adapter.manage_coach;

/**
 * Holds the listener of a day of the horizontal day strip (app.coach.adapter.DateNumberAdapter); the rows themselves are drawn by the app's shared adapters.
 */
public final class CoachProgramDayHorizontalAdapter {

    private CoachProgramDayHorizontalAdapter() {
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
