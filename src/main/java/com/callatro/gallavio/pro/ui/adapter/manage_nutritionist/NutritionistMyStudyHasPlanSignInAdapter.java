package com.callatro.gallavio.pro.ui.adapter.manage_nutritionist;

/**
 * Holds the listener of a sign-in row of a student's plan; the rows themselves are drawn by the app's shared adapters.
 */
public final class NutritionistMyStudyHasPlanSignInAdapter {

    private NutritionistMyStudyHasPlanSignInAdapter() {
    }

    public interface OnSelectListener {
        void openImagePreview(int position, java.util.ArrayList urls);
    }
}
