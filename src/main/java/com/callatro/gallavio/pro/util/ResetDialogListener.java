package com.callatro.gallavio.pro.util;

import static com.callatro.gallavio.pro.util.DialogHelper.*;

import android.content.DialogInterface;

public final class ResetDialogListener implements DialogInterface.OnDismissListener {

    public ResetDialogListener() {
    }

    /**
     * Makes currentDialog cancelable by back press and outside touch again after it closes.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        currentDialog.setCancelable(true);
        currentDialog.setCanceledOnTouchOutside(true);
    }
}
