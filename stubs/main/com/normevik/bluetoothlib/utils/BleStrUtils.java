// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.utils;

import java.nio.charset.StandardCharsets;

public class BleStrUtils {
    public static String byte2HexStr(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X ", b & 0xFF));
        return sb.toString().trim();
    }

    /** length bits of b starting at bit start (0 = lowest). */
    public static int getBits(byte b, int start, int length) {
        return ((b & 0xFF) >> start) & ((1 << length) - 1);
    }

    public static byte[] stringToBytes(String s) {
        if (s == null) return null;
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static String convertUTF8ToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8).trim();
    }

    /** Little-endian bytes to "AA:BB:...". */
    public static String littleBytes2MacStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = bytes.length - 1; i >= 0; i--) {
            sb.append(String.format("%02X", bytes[i] & 0xFF));
            if (i > 0) sb.append(':');
        }
        return sb.toString();
    }
}
