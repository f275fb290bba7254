/*
 * Sends an integer chosen in a DialogUtil dialog into one of two choice fields on
 * CoachAddProgramInfoActivity, picked by the index given at construction, and refreshes the page.
 * Every other dialog callback is left empty.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.DialogUtil;

/**
 * 课程信息页面的对话框回调
 */
public final class ProgramInfoDialogListener implements DialogUtil.DialogListener {
    public final int index;
    public final CoachAddProgramInfoActivity activity;
    public ProgramInfoDialogListener(CoachAddProgramInfoActivity activity,int index){
        this.index=index;
        this.activity=activity;
    }

    @Override
    public void onString(String tag) {

    }

    @Override
    public void onFloat(float value) {

    }

    @Override
    public void onDate(int year, int month, int day) {

    }

    @Override
    public void onInteger(int index) {
        // The parameter hides the field, so the switch reads this.index to pick the target field,
        // while the bare index is the chosen value.
        switch (this.index) {
            case 0:
                activity.firstChoiceIndex=index;
                this.activity.refreshView();
                break;
            case 1:
                activity.secondChoiceIndex=index;
                this.activity.refreshView();
                break;
            default:
                // Any index other than 0 or 1 stores nothing and only closes the dialog.
                CommonDialogs.dismissDialog();
                break;
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onConfirm() {

    }

}
