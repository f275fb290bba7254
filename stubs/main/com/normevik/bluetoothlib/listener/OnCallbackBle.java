// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.listener;

import com.normevik.bluetoothlib.bean.BleValueBean;

public interface OnCallbackBle {
    default void onStartScan() {
    }

    default void onScanning(BleValueBean bean) {
    }

    default void onScanRecord(BleValueBean bean) {
    }

    default void onScanTimeOut() {
    }

    default void onConnecting(String mac) {
    }

    default void onConnectionSuccess(String mac) {
    }

    default void onServicesDiscovered(String mac) {
    }

    default void onDisConnected(String mac, int code) {
    }

    default void bleOpen() {
    }

    default void bleClose() {
    }
}
