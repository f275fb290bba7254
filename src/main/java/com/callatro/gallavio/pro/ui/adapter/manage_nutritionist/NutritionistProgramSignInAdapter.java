package com.callatro.gallavio.pro.ui.adapter.manage_nutritionist;

/**
 * Holds the listener of the sign-in rows and footers of one program day; the rows themselves are drawn by the app's shared adapters.
 */
public final class NutritionistProgramSignInAdapter {

    private NutritionistProgramSignInAdapter() {
    }

    public interface OnSelectListener {
        void onItemClick(int position);

        void onItemDelete(int position);

        void onAddClick();

        void onPrevDay();

        void onAddLast();

        void onClearAll(boolean isCanClear);
    }
}
