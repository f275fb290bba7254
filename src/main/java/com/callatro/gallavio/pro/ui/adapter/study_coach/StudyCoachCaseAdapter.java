package com.callatro.gallavio.pro.ui.adapter.study_coach;

/**
 * Holds the listener of a case row; the rows themselves are drawn by the app's shared adapters.
 */
public final class StudyCoachCaseAdapter {

    private StudyCoachCaseAdapter() {
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
