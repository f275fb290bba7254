package com.google.android.material.datepicker;

import java.util.ArrayList;

import jp.co.synonor.comm.ble.ApiCallLog;

/**
 * Operation log of the Synonor BLE SDK: the API calls made (f, with the current one in e_2), the
 * messages exchanged (g), the ids of the session (a user UUID, b fallback UUID, c request/service
 * UUID), the device profile (d) and the last error text (h). ReportUploader posts it.
 */
public final class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e_2;
    public Object f = new ArrayList();
    public Object g = new ArrayList();
    public Object h;

    /** Clears the session log. */
    public final synchronized void a() {
        ((ArrayList) f).clear();
        ((ArrayList) g).clear();
        e_2 = null;
        h = null;
    }

    /** Records an API call; it becomes the current call. */
    public final synchronized void b(String apiName, long time) {
        ApiCallLog entry = new ApiCallLog(apiName, time);
        ((ArrayList) f).add(entry);
        e_2 = entry;
    }

    public final void recordTime(String apiName, long time) {
        b(apiName, time);
    }

    /** Records the result of the current call, or a line of its own when no call is open. */
    public final synchronized void c(String result, boolean success) {
        ApiCallLog entry = (ApiCallLog) e_2;
        if (entry == null) {
            entry = new ApiCallLog("", System.currentTimeMillis());
            ((ArrayList) f).add(entry);
        }
        entry.result = result;
        if (!success) {
            h = result;
        }
        e_2 = null;
    }
}
