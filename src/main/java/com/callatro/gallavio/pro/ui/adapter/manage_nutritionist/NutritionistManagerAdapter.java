package com.callatro.gallavio.pro.ui.adapter.manage_nutritionist;

/**
 * Holds the listener of a student row of the nutritionist manager list; the rows themselves are drawn by the app's shared adapters.
 */
public final class NutritionistManagerAdapter {

    private NutritionistManagerAdapter() {
    }

    public interface OnSelectListener {
        void openHeadPicPreview(int position);
    }
}
