/*
 * Turns clicks on buttons of the shared CommonDialogs dialog into DialogListener callbacks,
 * choosing the behavior by an integer kind fixed at construction. Values read here, namely
 * pendingValueB, selectedIntPart and selectedDecimalPart, are static state that scroll listeners
 * such as ScrollCallbacks and ScrollRangeListener write while the user scrolls, so a click reports
 * whatever was last scrolled to. Many kinds clear the dialog's dismiss listener before dismissing
 * so that a dismiss listener attached to it does not send a second callback. Kinds 5, 6, 14, 15,
 * 20 and 21 accept a null listener; the others call it directly.
 */
package com.callatro.gallavio.pro.util;

import static com.callatro.gallavio.pro.util.CommonDialogs.*;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Receives the callback; it may be null only for the kinds that check it.
     */
    public final DialogUtil.DialogListener listener;
    /**
     * Selects the branch in onClick; values outside 0 to 28 take the default branch, which behaves
     * like kind 0.
     */
    public final int kind;

    public DialogClickListener(DialogUtil.DialogListener listener, int codeNum) {
        this.kind = codeNum;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                listener.onConfirm();
                // Clearing the dismiss listener before dismissing means closing the dialog fires
                // no separate dismiss or cancel callback after onConfirm.
                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 1:
                // Kinds 1, 2, 4, 22 and 28 report the last scrolled integer and then dismiss;
                // kinds 13 and 23 dismiss first and report afterwards.
                listener.onInteger(pendingValueB);
                dismissDialog();
                return;
            case 2:
                listener.onInteger(pendingValueB);
                dismissDialog();
                return;
            case 3:
                listener.onCancel();
                dismissDialog();
                return;
            case 4:
                listener.onInteger(pendingValueB);
                dismissDialog();
                return;
            case 5:
                dialog.setOnDismissListener(null);
                dismissDialog();
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            case 6:
                dialog.setOnDismissListener(null);
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
                return;
            // Kinds 7, 8, 26 and 27 only report to the listener and leave the dialog open.
            case 7:
                listener.onConfirm();
                return;
            case 8:
                listener.onCancel();
                return;
            case 9:
                listener.onCancel();
                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 10:
                // Joins the two scrolled parts into one value, e.g. int part 65 and decimal part 4
                // give 65.4 before formatFloat.
                float selectedNumber = AppUtils.formatFloat(1, selectedIntPart + (selectedDecimalPart / 10f), 0);
                // Any non-zero saved weight unit halves the value before it is reported, so 65.4
                // becomes 32.7.
                if (AppUtils.getSavedWeightUnit() != 0)
                    selectedNumber /= 2f;
                listener.onFloat(selectedNumber);
                dismissDialog();
                return;
            case 11:
                listener.onConfirm();
                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 12:
                listener.onCancel();
                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 13:
                dismissDialog();
                listener.onInteger(pendingValueB);
                return;
            case 14:
                dismissDialog();
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            case 15:
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
                return;
            case 16:
                listener.onConfirm();
                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 17:
                listener.onCancel();
                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 18:
                listener.onConfirm();
                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 19:
                listener.onCancel();
                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 20:
                dismissDialog();
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            case 21:
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
                return;
            case 22:
                listener.onInteger(pendingValueB);
                dismissDialog();
                return;
            case 23:
                dismissDialog();
                listener.onInteger(pendingValueB);
                return;
            case 24:
                dismissDialog();
                listener.onConfirm();
                dialog.setOnDismissListener(null);
                return;
            case 25:
                dismissDialog();
                listener.onCancel();
                dialog.setOnDismissListener(null);
                return;
            // Kinds 26 and 27 report the fixed integers 0 and 1 instead of the scrolled value.
            case 26:
                listener.onInteger(0);
                return;
            case 27:
                listener.onInteger(1);
                return;
            case 28:
                listener.onInteger(pendingValueB);
                dismissDialog();
                return;
            default:
                listener.onConfirm();
                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
        }
    }
}
