// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.listener;

public interface OnBleInfoListener {
    default void onBleName(String name) {
    }

    default void onBleMac(String mac) {
    }

    default void onNoConnectSleep(int sleepFlag, int sleepTime, int closeBleFlag, int pt) {
    }
}
