package jp.co.synonor.comm.ble.log;

import android.util.Log;

/**
 * Log of the Synonor BLE SDK: lines, warnings, errors with their cause, and hex dumps of the
 * exchanged bytes.
 */
public final class Logger {
    private static final String TAG = "TNTBLE";

    private Logger() {
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(Throwable t, String msg) {
        Log.e(TAG, msg, t);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(Throwable t, String msg) {
        Log.e(TAG, msg, t);
    }

    public static void e(Throwable t, String msg) {
        Log.e(TAG, msg, t);
    }

    public static void logError(Throwable t, String msg) {
        Log.e(TAG, msg, t);
    }

    /** Hex text of the bytes, with a space between bytes when spaced. */
    public static String toHex(byte[] bytes, boolean spaced) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (spaced && sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static String hexDump(byte[] bytes, boolean spaced) {
        return toHex(bytes, spaced);
    }
}
