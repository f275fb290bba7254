package com.callatro.gallavio.pro.ui.adapter.manage_coach;

/**
 * Holds the listener of a finished-plan row; the rows themselves are drawn by the app's shared adapters.
 */
public final class CoachMyStudyHasPlanDoneAdapter {

    private CoachMyStudyHasPlanDoneAdapter() {
    }

    public interface OnSelectListener {
    }
}
