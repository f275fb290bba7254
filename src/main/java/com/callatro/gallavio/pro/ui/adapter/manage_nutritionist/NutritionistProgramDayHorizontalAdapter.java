package com.callatro.gallavio.pro.ui.adapter.manage_nutritionist;

/**
 * Holds the listener of a day of the horizontal day strip; the rows themselves are drawn by the app's shared adapters.
 */
public final class NutritionistProgramDayHorizontalAdapter {

    private NutritionistProgramDayHorizontalAdapter() {
    }

    public interface OnSelectListener {
        void onItemSelected(int position);
    }
}
