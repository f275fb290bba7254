// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.bean;

import android.os.ParcelUuid;

import java.util.List;

/** One advertisement seen by a scan. */
public class BleValueBean {
    private final String mac;
    private final String name;
    private final int cid;
    private final int vid;
    private final int pid;
    private int rssi;
    private final boolean broadcastModule;
    private final List<ParcelUuid> parcelUuids;
    private final byte[] manufacturerData;

    public BleValueBean(String mac, String name, int cid, int vid, int pid, int rssi, boolean broadcastModule, List<ParcelUuid> parcelUuids,
                        byte[] manufacturerData) {
        this.mac = mac;
        this.name = name;
        this.cid = cid;
        this.vid = vid;
        this.pid = pid;
        this.rssi = rssi;
        this.broadcastModule = broadcastModule;
        this.parcelUuids = parcelUuids;
        this.manufacturerData = manufacturerData;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public int getCid() {
        return cid;
    }

    public int getVid() {
        return vid;
    }

    public int getPid() {
        return pid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public boolean isBroadcastModule() {
        return broadcastModule;
    }

    public List<ParcelUuid> getParcelUuids() {
        return parcelUuids;
    }

    /** The advertisement's manufacturer-specific data (a broadcast module's measurement). */
    public byte[] getManufacturerData() {
        return manufacturerData;
    }
}
