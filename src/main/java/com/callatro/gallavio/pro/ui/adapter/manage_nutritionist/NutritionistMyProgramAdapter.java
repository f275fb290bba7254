package com.callatro.gallavio.pro.ui.adapter.manage_nutritionist;

/**
 * Holds the listener of a program row (app.nutritionist.ui.ProgramAdapter); the rows themselves are drawn by the app's shared adapters.
 */
public final class NutritionistMyProgramAdapter {

    private NutritionistMyProgramAdapter() {
    }

    public interface OnSelectListener {
        void onItemClick(int position);

        void onInfoClick(int position);

        void onStatusClick(int position);

        void onTagClick(int position);

        void onTypeClick(int position);
    }
}
