package com.callatro.gallavio.pro.ui.adapter.manage_nutritionist;

/**
 * Holds the listener of a finished-plan row; the rows themselves are drawn by the app's shared adapters.
 */
public final class NutritionistMyStudyHasPlanDoneAdapter {

    private NutritionistMyStudyHasPlanDoneAdapter() {
    }

    public interface OnSelectListener {
    }
}
