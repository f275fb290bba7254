/*
 * Reports a dialog's dismissal to a DialogListener, with the integer mode picking which callback
 * fires. Modes 0 and 4 and any unknown mode call onCancel; the others call onDismiss, and only
 * modes 1 and 8 tolerate a null listener.
 */
package com.callatro.gallavio.pro.util;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogUtil.DialogListener listener;
    public final int mode;

    public DialogDismissListener(DialogUtil.DialogListener listener, int modeCode) {
        this.mode = modeCode;
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // When a click handler clears the dialog's dismiss listener before dismissing, this method
        // is not reached for that dismissal.
        switch (mode) {
            case 0:
                listener.onCancel();
                return;
            case 1:
                if (listener != null) {
                    listener.onDismiss();
                }
                return;
            case 2:
                listener.onDismiss();
                return;
            case 3:
                listener.onDismiss();
                return;
            case 4:
                listener.onCancel();
                return;
            case 5:
                listener.onDismiss();
                return;
            case 6:
                listener.onDismiss();
                return;
            case 7:
                listener.onDismiss();
                return;
            case 8:
                if (listener != null) {
                    listener.onDismiss();
                }
                return;
            case 9:
                listener.onDismiss();
                return;
            default:
                listener.onCancel();
        }
    }
}
