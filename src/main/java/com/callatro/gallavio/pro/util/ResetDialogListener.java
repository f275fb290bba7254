package com.callatro.gallavio.pro.util;

import static com.callatro.gallavio.pro.util.CommonDialogs.*;

import android.content.DialogInterface;

public final class ResetDialogListener implements DialogInterface.OnDismissListener {

    public ResetDialogListener() {
    }

    /**
     * Makes CommonDialogs.dialog cancelable by back press and outside touch again after it closes.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        CommonDialogs.dialog.setCancelable(true);
        CommonDialogs.dialog.setCanceledOnTouchOutside(true);
    }
}
