/*
 * Holds one WiFi network's details for the body composition device, stored and returned exactly as
 * set, with no checks.
 */
package com.callatro.gallavio.pro.ui.bean.device;

/**
 * Description：身体成分仪可连接的WiFi信息Bean
 */
public class DeviceWiFiBean {
    //WiFi名称
    private String wifiName;
    //WiFi MAC地址
    private String mac;
    //WiFi信号强度
    private int rssi;
    //是否有设置密码
    private boolean hasPwd;
    //WiFi密码
    private String pwd;
    private int no;

    public String getMac() {
        return mac;
    }

    public int getNo() {
        return no;
    }

    public String getPwd() {
        return pwd;
    }

    public int getRssi() {
        return rssi;
    }

    public String getWifiName() {
        return wifiName;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    /**
     * hasPwd is stored apart from pwd, and setting either does not change the other, so callers
     * must keep them in step.
     */
    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * rssi is kept as given, and no range is enforced.
     */
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
