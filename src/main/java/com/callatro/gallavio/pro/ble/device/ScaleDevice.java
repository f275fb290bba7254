package com.callatro.gallavio.pro.ble.device;

import model.BodyFatData;

/**
 * Types shared by the Wi-Fi scale parser ({@link ScaleBleDevice}) and its screens: the listener of
 * parsed scale events and one network of a Wi-Fi scan.
 */
public final class ScaleDevice {

    /**
     * Events of a Wi-Fi body-composition scale; every method has an empty default, each screen
     * overrides the ones it needs.
     */
    public interface OnScaleDeviceListener {
        default void onHandshakeComplete() {
        }

        /** The scale asks for the user's data. */
        default void onRequestUserInfo() {
        }

        default void onBodyFatData(BodyFatData data) {
        }

        default void onMeasureComplete(int value, int status, int extra) {
        }

        default void onMeasureFinished() {
        }

        /** A stable weight; value already scaled, status = low nibble of the unit byte. */
        default void onWeightData(int status, float value, int decimals) {
        }

        /** A stable weight as the raw integer of the packet. */
        default void onRawWeightData(int status, int value, int decimals) {
        }

        default void onRealtimeWeight(int status, float value, int decimals) {
        }

        default void onDeviceTime(long time) {
        }

        /** 0x82: one network of the Wi-Fi scan. */
        default void onWiFiListItem(WiFiListBean bean) {
        }

        /** 0x83: the Wi-Fi scan is over. */
        default void onWiFiScanFinished() {
        }

        /** 0x8B: result of setting the server host (0 = OK). */
        default void onSetIpResult(int code) {
        }

        /** 0x8D: result of setting the server port. */
        default void onSetPortResult(int code) {
        }

        /** 0x84: result of setting the network (its MAC). */
        default void onSetMacResult(int code) {
        }

        /** 0x86: result of setting the password. */
        default void onSetPwdResult(int code) {
        }

        /** 0x88: result of the connect command. */
        default void onWiFiConfigResult(int code) {
        }

        /** 0x26: Wi-Fi state (high nibble; 3 = connected to the server). */
        default void onWiFiState(int state) {
        }

        /** 0x94: name of the network the scale is on. */
        default void onWiFiName(String name) {
        }

        default void onConnectedWiFiName(String name) {
        }
    }

    /**
     * One network found by the scale's Wi-Fi scan.
     */
    public static final class WiFiListBean {
        public final ScaleBleDevice owner;
        private int no;
        private String wifiName;
        private String mac;
        private int dbm;
        private int safeType;
        private int pwdType;

        public WiFiListBean(ScaleBleDevice owner) {
            this.owner = owner;
        }

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public int getDbm() {
            return dbm;
        }

        public void setDbm(int dbm) {
            this.dbm = dbm;
        }

        /** Authentication type; 0 = open. */
        public int getSafeType() {
            return safeType;
        }

        public void setSafeType(int safeType) {
            this.safeType = safeType;
        }

        /** Encryption: 0 none/unknown, 1 WEP, 2 WPA. */
        public int getPwdType() {
            return pwdType;
        }

        public void setPwdType(int pwdType) {
            this.pwdType = pwdType;
        }
    }
}
