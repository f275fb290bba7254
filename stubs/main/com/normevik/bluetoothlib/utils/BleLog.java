// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.utils;

import android.util.Log;

public class BleLog {
    private static boolean enabled = true;

    public static void init(boolean enable) {
        enabled = enable;
    }

    public static void i(String msg) {
        i("BleLog", msg);
    }

    public static void i(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }

    public static void iw(String msg) {
        i("BleLog", msg);
    }

    public static void iw(String tag, String msg) {
        i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (enabled) Log.e(tag, msg);
    }
}
