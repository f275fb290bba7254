package com.callatro.gallavio.pro.ui.adapter.study_nutritionist;

/**
 * Holds the listener of a case row; the rows themselves are drawn by the app's shared adapters.
 */
public final class StudyNutritionistCaseAdapter {

    private StudyNutritionistCaseAdapter() {
    }

    public interface OnSelectListener {
        void onItemSelected(int position);
    }
}
