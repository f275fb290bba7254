/*
 * Serves both as the dialog listener and as the permission callback for ScaleWeighingActivity. A
 * granted permission or a confirmed dialog leads to startConnect, and confirm calls
 * enableBluetooth first. A denied permission or a cancelled dialog finishes the activity. The
 * integer, date, string, float and dismiss callbacks do nothing.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import com.callatro.gallavio.pro.permission.OnPermissionListener;
import com.callatro.gallavio.pro.util.DialogUtil;

public final class WeighingPermissionListener implements DialogUtil.DialogListener, OnPermissionListener {
    public final ScaleWeighingActivity activity;

    public WeighingPermissionListener(ScaleWeighingActivity scaleWeighingActivity) {
        this.activity = scaleWeighingActivity;
    }

    @Override
    public void onPermissionDenied() {
        // Without the permission the weighing page cannot proceed, so it closes instead of
        // waiting.
        this.activity.finish();
    }

    @Override
    public void onInteger(int i) {
    }

    @Override
    public void onPermissionGranted(String[] strArr) {
        int i = ScaleWeighingActivity.sFlag;
        this.activity.startConnect();
    }

    @Override
    public void onDate(int i, int i2, int i3) {
    }

    @Override
    public void onString(String str) {
    }

    @Override
    public void onFloat(float f) {
    }

    @Override
    public void onCancel() {
        this.activity.finish();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onConfirm() {
        int i = ScaleWeighingActivity.sFlag;
        ScaleWeighingActivity scaleWeighingActivity = this.activity;
        // enableBluetooth is called first, and startConnect follows straight away in the same
        // call.
        scaleWeighingActivity.enableBluetooth();
        scaleWeighingActivity.startConnect();
    }
}
