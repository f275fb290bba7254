package com.callatro.gallavio.pro.ui.adapter.manage_coach;

/**
 * Holds the listener of a sign-in row of a student's plan; the rows themselves are drawn by the app's shared adapters.
 */
public final class CoachMyStudyHasPlanSignInAdapter {

    private CoachMyStudyHasPlanSignInAdapter() {
    }

    public interface OnSelectListener {
        void onImageListSelect(int position, java.util.ArrayList mediaList);
    }
}
