// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.utils;

import java.util.Calendar;

public class BleDataUtils {
    private static final BleDataUtils INSTANCE = new BleDataUtils();

    public static BleDataUtils getInstance() {
        return INSTANCE;
    }

    /** year, month (1..12), day, hour, minute, second, weekday (1 = Monday). */
    public int[] getCurrentTime() {
        Calendar c = Calendar.getInstance();
        int week = c.get(Calendar.DAY_OF_WEEK) - 1;
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), week == 0 ? 7 : week};
    }
}
