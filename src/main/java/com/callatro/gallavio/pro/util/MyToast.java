/*
 * s calls AppUtils.showToastShort, l calls AppUtils.showToast, and makeText shows a short Android
 * toast on the given context.
 */
package com.callatro.gallavio.pro.util;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static void s(String msg) {
        AppUtils.showToastShort(msg);
    }

    public static void l(String msg) {
        AppUtils.showToast(msg);
    }

    public static void makeText(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
