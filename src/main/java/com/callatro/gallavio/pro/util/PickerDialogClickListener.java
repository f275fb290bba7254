/*
 * Click handler for buttons of the shared CommonDialogs dialog that reports cancel, confirm, a
 * scrolled integer or a scrolled date to a DialogListener, then dismisses. Confirm and cancel
 * modes clear the dismiss listener first so closing fires no extra dismiss callback; modes 5 to 7
 * leave it attached.
 */
package com.callatro.gallavio.pro.util;

import static com.callatro.gallavio.pro.util.CommonDialogs.*;

import android.view.View;

public final class PickerDialogClickListener implements View.OnClickListener {
    public final DialogUtil.DialogListener listener;
    public final int mode;

    public PickerDialogClickListener(DialogUtil.DialogListener listener, int modeCode) {
        this.mode = modeCode;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        DialogUtil.DialogListener lis;
        switch (mode) {
            case 0:
                lis = listener;
                lis.onCancel();
                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            // Modes 1 and 2 accept a null listener and still close the dialog.
            case 1:
                if (listener != null) {
                    listener.onConfirm();
                }

                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 2:
                if (listener != null) {
                    listener.onCancel();
                }

                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 3:
                listener.onConfirm();
                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 4:
                listener.onCancel();
                dialog.setOnDismissListener(null);
                dismissDialog();
                return;
            // pendingValueB holds the last value written by a ScrollCallbacks scroll listener.
            case 5:
                listener.onInteger(pendingValueB);
                dismissDialog();
                return;
            case 6:
                listener.onInteger(pendingValueB);
                dismissDialog();
                return;
            case 7:
                // These date fields come from ScrollCallbacks.onDateChanged in mode 3 or its
                // default mode.
                int year = selectedYear;
                int month = selectedMonth;
                int day = selectedDay;
                listener.onDate(year, month, day);
                dismissDialog();
                return;
            // Unknown modes behave like mode 3 and need a non-null listener.
            default:
                listener.onConfirm();
                dialog.setOnDismissListener(null);
                dismissDialog();
        }
    }
}
