// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.listener;

public interface OnBleRequestSynTime {
    default void onSynTime() {
    }

    default void onSynTimeUnix() {
    }
}
