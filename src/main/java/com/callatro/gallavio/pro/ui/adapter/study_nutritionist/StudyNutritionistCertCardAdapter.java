package com.callatro.gallavio.pro.ui.adapter.study_nutritionist;

/**
 * Holds the listener of a certificate card; the rows themselves are drawn by the app's shared adapters.
 */
public final class StudyNutritionistCertCardAdapter {

    private StudyNutritionistCertCardAdapter() {
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
