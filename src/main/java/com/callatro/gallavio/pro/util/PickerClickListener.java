/*
 * Click handler that reports a date range to DialogListener.onDate2 without dismissing any dialog.
 */
package com.callatro.gallavio.pro.util;

import static com.callatro.gallavio.pro.util.CommonDialogs.*;

import android.view.View;


public final class PickerClickListener implements View.OnClickListener {
    public final DialogUtil.DialogListener callback;
    public final int mode;

    public PickerClickListener(DialogUtil.DialogListener lis, int modeCode) {
        this.mode = modeCode;
        this.callback = lis;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Modes 0, 1 and 2 pass the six ints from getRecentDates for 7, 30 and 90 days, in
                // order.
                int[] arr0 = AppUtils.getRecentDates(7);
                callback.onDate2(arr0[0], arr0[1], arr0[2], arr0[3], arr0[4], arr0[5]);
                return;
            case 1:
                int[] arr1 = AppUtils.getRecentDates(30);
                callback.onDate2(arr1[0], arr1[1], arr1[2], arr1[3], arr1[4], arr1[5]);
                return;
            case 2:
                int[] arr2 = AppUtils.getRecentDates(90);
                callback.onDate2(arr2[0], arr2[1], arr2[2], arr2[3], arr2[4], arr2[5]);
                return;
            default:
                // Other modes pass the two dates last written by ScrollCallbacks: onDateChanged in
                // mode 3 or its default fills the first, mode 4 the second.
                callback.onDate2(
                        selectedYear, selectedMonth, selectedDay,
                        pendingValueF, pendingValueG, pendingValueH
                );

        }
    }
}
