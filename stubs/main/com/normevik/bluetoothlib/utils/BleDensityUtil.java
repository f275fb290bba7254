// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.utils;

public class BleDensityUtil {
    private static final BleDensityUtil INSTANCE = new BleDensityUtil();

    public static BleDensityUtil getInstance() {
        return INSTANCE;
    }

    public String getAsciiString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append((char) (b & 0xFF));
        return sb.toString();
    }

    public String getAsciiString(Byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (Byte b : bytes) sb.append((char) (b & 0xFF));
        return sb.toString();
    }

    public String holdNumber(int value, int digits) {
        return String.format("%0" + digits + "d", value);
    }

    public String byte2HexStr(byte[] bytes) {
        return BleStrUtils.byte2HexStr(bytes).replace(" ", "");
    }
}
