package com.callatro.gallavio.pro.util;

import static com.callatro.gallavio.pro.util.DialogHelper.*;

import android.view.View;

/**
 * Mode picks the callback. Modes 5 to 7 leave the dismiss listener set, so it still fires on
 * close.
 */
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
                currentDialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 1:
                // Modes 1 and 2 close the dialog even with a null listener.
                if (listener != null) {
                    listener.onConfirm();
                }

                currentDialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 2:
                if (listener != null) {
                    listener.onCancel();
                }

                currentDialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 3:
                listener.onConfirm();
                currentDialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 4:
                listener.onCancel();
                currentDialog.setOnDismissListener(null);
                dismissDialog();
                return;
            case 5:
                listener.onSelect(pendingValueB);
                dismissDialog();
                return;
            case 6:
                listener.onSelect(pendingValueB);
                dismissDialog();
                return;
            case 7:
                // Date comes from ScrollCallbacks mode 3 or its default branch.
                int year = selectedYear;
                int month = selectedMonth;
                int day = selectedDay;
                listener.onDateSelect(year, month, day);
                dismissDialog();
                return;
            default:
                listener.onConfirm();
                currentDialog.setOnDismissListener(null);
                dismissDialog();
        }
    }
}
