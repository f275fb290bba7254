package com.callatro.gallavio.pro.ui.adapter.study_coach;

/**
 * Holds the listener of a helped-student row; the rows themselves are drawn by the app's shared adapters.
 */
public final class StudyCoachHelpStudyAdapter {

    private StudyCoachHelpStudyAdapter() {
    }

    public interface OnSelectListener {
        void onItemSelected(int position);
    }
}
