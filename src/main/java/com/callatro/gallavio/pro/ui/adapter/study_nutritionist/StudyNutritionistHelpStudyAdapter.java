package com.callatro.gallavio.pro.ui.adapter.study_nutritionist;

/**
 * Holds the listener of a helped-student row; the rows themselves are drawn by the app's shared adapters.
 */
public final class StudyNutritionistHelpStudyAdapter {

    private StudyNutritionistHelpStudyAdapter() {
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
