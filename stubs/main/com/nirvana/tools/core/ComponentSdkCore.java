/*
 * STAND-IN for the operator one-key login SDK (package com.nirvana.tools.core), which no registry serves.
 * It answers the two things the app asks of it: the application context, and a login token for the
 * phone number of the device's SIM (read from TelephonyManager; null when there is none). The stand-in
 * backend accepts that number as the carrier token.
 */
package com.nirvana.tools.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

public final class ComponentSdkCore {
    private ComponentSdkCore() {
    }

    /** The running Application, found the way SDKs without an init call find it. */
    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Token of a one-key login for the SIM in this device, or null when no number can be read. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getLoginToken(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String number = telephonyManager == null ? null : telephonyManager.getLine1Number();
            return number == null || number.isEmpty() ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }
}
