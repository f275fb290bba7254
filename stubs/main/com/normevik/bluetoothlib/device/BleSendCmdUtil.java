// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.device;

/** A6 payloads of module commands. */
public class BleSendCmdUtil {
    private static final BleSendCmdUtil INSTANCE = new BleSendCmdUtil();

    public static BleSendCmdUtil getInstance() {
        return INSTANCE;
    }

    public byte[] getBleVersion() {
        return new byte[]{0x0E};
    }

    /** time = year, month, day, hour, minute, second[, weekday]. */
    public byte[] setSysTime(int[] time, boolean withWeek) {
        byte[] b = new byte[withWeek ? 8 : 7];
        b[0] = 0x1B;
        b[1] = (byte) (time[0] - 2000);
        for (int i = 1; i < 6; i++) b[i + 1] = (byte) time[i];
        if (withWeek) b[7] = (byte) time[6];
        return b;
    }
}
