package com.callatro.gallavio.pro.ui.adapter.manage_nutritionist;

/**
 * Holds the listener of a day of the program day list; the rows themselves are drawn by the app's shared adapters.
 */
public final class NutritionistProgramDayAdapter {

    private NutritionistProgramDayAdapter() {
    }

    public interface OnSelectListener {
        void onDaySelected(int day);
    }
}
