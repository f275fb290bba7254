package com.callatro.gallavio.pro.ui.adapter.manage_coach;

/**
 * Holds the listener of a program row (app.coach.adapter.ProgramAdapter); the rows themselves are drawn by the app's shared adapters.
 */
public final class CoachMyProgramAdapter {

    private CoachMyProgramAdapter() {
    }

    public interface OnSelectListener {
        void onSelect(int position);

        void onExtraClick(int position);

        void onFirstButtonClick(int position);

        void onSecondButtonClick(int position);

        void onThirdButtonClick(int position);
    }
}
