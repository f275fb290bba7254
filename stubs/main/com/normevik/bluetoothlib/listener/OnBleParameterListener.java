// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.listener;

public interface OnBleParameterListener {
    default void onPortRate(int rate) {
    }

    default void onBlePower(int power) {
    }

    default void onBleMode(int mode) {
    }

    default void onModuleUUID(int type, String uuid1, String uuid2, String uuid3) {
    }

    default void onBroadcastDataType(int type) {
    }

    default void onConnectTime(int total, int ssd, int pct) {
    }

    default void onBleBroadcastTime(int time) {
    }
}
