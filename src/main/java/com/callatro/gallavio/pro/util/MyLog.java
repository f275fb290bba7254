/*
 * Thin wrappers over android.util.Log: the one-argument forms log under the fixed tag "MyLog", the
 * two-argument forms under the caller's tag.
 */
package com.callatro.gallavio.pro.util;

import android.util.Log;

public class MyLog {

    private static final String TAG = "MyLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
