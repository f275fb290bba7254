/*
 * Mutable record of a device with a name, a MAC string, int fields Cid, Pid, Vid and Rssi, and a
 * long id. The three-argument constructor fills only name, MAC and Cid, so the other fields stay
 * at 0 until their setters run. The six-argument constructor fills everything except the id.
 */
package com.callatro.gallavio.pro.ui.bean.me;

public class MeMyDeviceScaleBean {

    /**
     * Neither constructor assigns the id, so it reads 0 until setId is called.
     */
    private long mId;

    private String mName;
    private String mMac;
    private int mCid;
    private int mPid;
    private int mVid;
    private int mRssi;

    public MeMyDeviceScaleBean(String mName, String mMac, int mCid) {
        this.mName = mName;
        this.mMac = mMac;
        this.mCid = mCid;
    }

    public int getCid() {
        return mCid;
    }

    public long getId() {
        return mId;
    }

    public String getMac() {
        return mMac;
    }

    public String getName() {
        return mName;
    }

    public int getPid() {
        return mPid;
    }

    public int getRssi() {
        return mRssi;
    }

    public int getVid() {
        return mVid;
    }

    public void setCid(int cid) {
        mCid = cid;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setMac(String mac) {
        mMac = mac;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPid(int pid) {
        mPid = pid;
    }

    public void setRssi(int rssi) {
        mRssi = rssi;
    }

    public void setVid(int vid) {
        mVid = vid;
    }

    /**
     * Arguments arrive as vid then pid but are stored into their matching fields, so call sites
     * must pass them in this signature's order.
     */
    public MeMyDeviceScaleBean(String name, String mac, int cid, int vid, int pid, int rssi) {
        this.mName = name;
        this.mMac = mac;
        this.mCid = cid;
        this.mPid = pid;
        this.mVid = vid;
        this.mRssi = rssi;
    }
}
