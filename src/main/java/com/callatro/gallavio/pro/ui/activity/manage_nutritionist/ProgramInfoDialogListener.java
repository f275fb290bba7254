/*
 * Receives choices from an option dialog on NutritionistAddProgramInfoActivity. Only onInteger
 * acts: the type given at construction decides which selected index field it writes before the
 * views are refreshed.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;

public final class ProgramInfoDialogListener implements DialogUtil.DialogListener {
    public final int type;
    public final NutritionistAddProgramInfoActivity activity;

    public ProgramInfoDialogListener(NutritionistAddProgramInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Empty on purpose. This listener reacts only to integer choices.
     */
    @Override
    public void onString(String text) {
    }

    @Override
    public void onFloat(float value) {
    }

    @Override
    public void onCancel() {
    }

    public void onReset() {
    }

    @Override
    public void onDate(int year, int month, int day) {
    }

    @Override
    public void onInteger(int index) {
        // Type 0 writes firstOptionIndex and type 1 writes secondOptionIndex. Example: type 1 with
        // index 2 sets secondOptionIndex to 2 and refreshes.
        switch (type) {
            case 0:
                activity.firstOptionIndex = index;
                activity.refreshViews();
                break;
            case 1:
                activity.secondOptionIndex = index;
                activity.refreshViews();
                break;

            default:
                // Any other option dialog only needs to be closed
                CommonDialogs.dismissDialog();
                break;
        }
    }

    @Override
    public void onDismiss() {
    }
}
