package com.callatro.gallavio.pro.ui.adapter.study_coach;

/**
 * Holds the listener of a certificate card; the rows themselves are drawn by the app's shared adapters.
 */
public final class StudyCoachCertCardAdapter {

    private StudyCoachCertCardAdapter() {
    }

    public interface OnSelectListener {
        void onImageSelected(int position);
    }
}
