// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.listener;

public interface OnWifiInfoListener {
    default void onConnectedWifiPwd(String pwd) {
    }

    default void onConnectedWifiMac(String mac) {
    }

    default void onConnectedWifiName(String name) {
    }

    default void onScanWiFiStatus(int status) {
    }

    default void onWifiScanFinish(int total) {
    }

    default void onWifiListName(int no, String name) {
    }

    default void onWifiListInfo(int no, String mac, int encryption, int signal, int nameLen) {
    }

    default void getSN(long sn) {
    }

    default void onSetWifiNameOrPawOrConnectCallback(int type, int status) {
    }
}
