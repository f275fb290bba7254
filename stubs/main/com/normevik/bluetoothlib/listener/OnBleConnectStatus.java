// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.listener;

public interface OnBleConnectStatus {
    void onBleConnectStatus(int rssi, int connectStatus, int deviceStatus);
}
