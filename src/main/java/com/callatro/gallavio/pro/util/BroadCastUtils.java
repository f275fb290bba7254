/*
 * Sends a broadcast restricted to this app's own package, and does nothing when the context is
 * null.
 */
package com.callatro.gallavio.pro.util;

import android.content.Context;
import android.content.Intent;

public class BroadCastUtils {
    public static void sendBroadcast(Intent intent, Context context) {
        if (null == context) {
            return;
        }
        intent.setPackage(context.getApplicationContext().getPackageName());
        context.sendBroadcast(intent);
    }
}
