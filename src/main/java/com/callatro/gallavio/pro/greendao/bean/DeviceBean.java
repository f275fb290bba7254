/*
 * Holds one device and its binding to an account: keys, name, MAC, a numeric type code, model and
 * version strings, WiFi name and password, user slot numbers, usage habit, clothes weight and
 * connect time. Most accessors pass stored values straight through. The exception is
 * getDeviceName, which does not return the stored name as is. It looks the type code up in the SDK
 * enum DeviceType and returns that entry's fullName, and falls back to the stored name only when
 * no entry matches. Setting a name and reading it back can therefore give different text.
 */
package com.callatro.gallavio.pro.greendao.bean;

import app.synonor.sdk.DeviceType;

/**
 * 设备数据
 *
 */
public class DeviceBean {
    private Long id;        //主键id
    private Long deviceId;  //设备ID
    private Long accountId; //设备所属账户ID
    private Long bindId;    //绑定记录id
    private String deviceName;  //设备名称
    private String deviceMac;   //设备mac地址
    /**
     * Integer code compared against DeviceType.code. It must be non-null before getDeviceName
     * runs, because that call unboxes it to int and a null value throws NullPointerException.
     */
    private Integer deviceType; //设备类型
    private String deviceModel; //设备型号
    private String deviceFirmware;  //固件版本
    private String deviceHardware;  //硬件版本
    private String deviceWiFiName;  //连接wifi名称
    private String deviceWiFiPwd;   //连接wifi密码
    private String deviceUuid;      //设备uuid
    private Integer deviceUserNo;   //设备绑定的账户序号
    /**
     * Nothing in this class keeps deviceUserNo within this maximum, so code that assigns slots has
     * to check it.
     */
    private Integer deviceUserNoMax;    //设备可绑定的最大用户数
    private Integer deviceActiveHabits; //设备使用习惯
    private Float deviceClothesWeight;  //衣物固定重量
    private Long deviceConnectTime; //设备连接时间

    public DeviceBean() {
    }

    /**
     * 按设备类型返回对应的设备名称，没有匹配的类型时返回传入的名称
     */
    private String getFormatDeviceName(int deviceType, String model) {
        // Scans every enum constant in declaration order, and the first constant whose code equals
        // deviceType wins. If two constants shared a code, the later one would never be returned.
        for(DeviceType dt : DeviceType.values()) {
            if (dt.code == deviceType) {
                return dt.fullName;
            }
        }
        // No constant matched, so the second argument comes back unchanged and may be null. For
        // example, a type code absent from DeviceType yields the stored deviceName as given.
        return model;
    }

    public Long getAccountId() {
        return accountId;
    }

    public Long getBindId() {
        return bindId;
    }

    public Integer getDeviceActiveHabits() {
        return deviceActiveHabits;
    }

    public Float getDeviceClothesWeight() {
        return deviceClothesWeight;
    }

    public Long getDeviceConnectTime() {
        return deviceConnectTime;
    }

    public String getDeviceFirmware() {
        return deviceFirmware;
    }

    public String getDeviceHardware() {
        return deviceHardware;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        // Passes the stored deviceName as the fallback, so for any recognised type the enum's
        // fullName hides whatever name was set.
        return getFormatDeviceName(deviceType, deviceName);
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public Integer getDeviceUserNo() {
        return deviceUserNo;
    }

    public Integer getDeviceUserNoMax() {
        return deviceUserNoMax;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public String getDeviceWiFiName() {
        return deviceWiFiName;
    }

    public String getDeviceWiFiPwd() {
        return deviceWiFiPwd;
    }

    public Long getId() {
        return id;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setBindId(Long bindId) {
        this.bindId = bindId;
    }

    public void setDeviceActiveHabits(Integer deviceActiveHabits) {
        this.deviceActiveHabits = deviceActiveHabits;
    }

    public void setDeviceClothesWeight(Float deviceClothesWeight) {
        this.deviceClothesWeight = deviceClothesWeight;
    }

    public void setDeviceConnectTime(Long deviceConnectTime) {
        this.deviceConnectTime = deviceConnectTime;
    }

    public void setDeviceFirmware(String deviceFirmware) {
        this.deviceFirmware = deviceFirmware;
    }

    public void setDeviceHardware(String deviceHardware) {
        this.deviceHardware = deviceHardware;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceUserNo(Integer deviceUserNo) {
        this.deviceUserNo = deviceUserNo;
    }

    public void setDeviceUserNoMax(Integer deviceUserNoMax) {
        this.deviceUserNoMax = deviceUserNoMax;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public void setDeviceWiFiName(String deviceWiFiName) {
        this.deviceWiFiName = deviceWiFiName;
    }

    public void setDeviceWiFiPwd(String deviceWiFiPwd) {
        this.deviceWiFiPwd = deviceWiFiPwd;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public DeviceBean(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow field declaration order and are stored without checks. Same-typed
     * neighbours, such as the run of six String fields from deviceModel to deviceUuid, can be
     * swapped without a compile error.
     */
    public DeviceBean(Long id, Long deviceId, Long accountId, Long bindId,
                      String deviceName, String deviceMac, Integer deviceType,
                      String deviceModel, String deviceFirmware,
                      String deviceHardware, String deviceWiFiName, String deviceWiFiPwd,
                      String deviceUuid, Integer deviceUserNo, Integer deviceUserNoMax,
                      Integer deviceActiveHabits, Float deviceClothesWeight,
                      Long deviceConnectTime) {
        this.id = id;
        this.deviceId = deviceId;
        this.accountId = accountId;
        this.bindId = bindId;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.deviceType = deviceType;
        this.deviceModel = deviceModel;
        this.deviceFirmware = deviceFirmware;
        this.deviceHardware = deviceHardware;
        this.deviceWiFiName = deviceWiFiName;
        this.deviceWiFiPwd = deviceWiFiPwd;
        this.deviceUuid = deviceUuid;
        this.deviceUserNo = deviceUserNo;
        this.deviceUserNoMax = deviceUserNoMax;
        this.deviceActiveHabits = deviceActiveHabits;
        this.deviceClothesWeight = deviceClothesWeight;
        this.deviceConnectTime = deviceConnectTime;
    }

}
