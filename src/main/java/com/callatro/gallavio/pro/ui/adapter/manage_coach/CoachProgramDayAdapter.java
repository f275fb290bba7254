package com.callatro.gallavio.pro.ui.adapter.manage_coach;

/**
 * Holds the listener of a day of the program day list (app.coach.adapter.ProgramDayAdapter); the rows themselves are drawn by the app's shared adapters.
 */
public final class CoachProgramDayAdapter {

    private CoachProgramDayAdapter() {
    }

    public interface OnSelectListener {
        void onDaySelected(int day);
    }
}
