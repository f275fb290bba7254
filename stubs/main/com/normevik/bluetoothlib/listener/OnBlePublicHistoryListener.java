// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.listener;

public interface OnBlePublicHistoryListener {
    default void onHistoryRecord(long serial, long unixTime, byte[] data) {
    }

    default void onClearHistoryRecord(int status) {
    }
}
