/*
 * Constant table for supported body-fat scales. It holds five scale-category codes, then for each
 * model a numeric device type, the name the device advertises, and the name shown in the UI.
 */
package com.callatro.gallavio.pro.ble.config;

public class BleDeviceConfig {

    /**
     * Category codes are mostly distinct from the model type codes below. The exception is
     * BLE_WEIGHT_BODY_FAT_SCALE, which shares the value 14 with DEVICE_FS_108_WH, so a comparison
     * against 14 matches both.
     */
    public static final int BLE_BROADCAST_WEIGHT_BODY_FAT_SCALE = 1;//蓝牙广播体脂秤
    public static final int BLE_WEIGHT_BODY_FAT_SCALE = 14;//蓝牙体脂秤
    public static final int BLE_BROADCAST_WEIGHT_BODY_FAT_SCALE_LINGYANG = 22;
    public static final int BLE_WIFI_WEIGHT_BODY_FAT_SCALE = 17;//WiFi体脂秤
    public static final int BLE_EIGHT_WEIGHT_BODY_FAT_SCALE = 19;//八电极体脂秤
    /**
     * 设备类型，设备名称，设备展示的名称
     */
    //BC-333
    public static final int DEVICE_BC_333LS = 333;
    /**
     * For every model here the advertised name is a prefix of its display name, for example BC-333
     * and BC-333LS, or RD-545 and RD-545-LS(RD-545).
     */
    public static final String DEVICE_BC_333LS_NAME = "BC-333";
    public static final String DEVICE_BC_333LS_SHOW_NAME = "BC-333LS";

    //FS-108
    public static final int DEVICE_FS_108_WH = 14;
    public static final String DEVICE_FS_108_WH_NAME = "FS-108";
    public static final String DEVICE_FS_108_WH_SHOW_NAME = "FS-108-WH";

    //RD-545
    public static final int DEVICE_RD_545 = 545;
    public static final String DEVICE_RD_545_NAME = "RD-545";
    public static final String DEVICE_RD_545_SHOW_NAME = "RD-545-LS(RD-545)";

    //RD-953
    public static final int DEVICE_RD_953 = 953;
    public static final String DEVICE_RD_953_NAME = "RD-953";
    public static final String DEVICE_RD_953_SHOW_NAME = "RD-953S";

    //RD-954
    public static final int DEVICE_RD_954 = 954;
    public static final String DEVICE_RD_954_NAME = "RD-954";
    public static final String DEVICE_RD_954_SHOW_NAME = "RD-954LS";

    //BC-401
    public static final int DEVICE_BC_401 = 401;
    public static final String DEVICE_BC_401_NAME = "BC-401";//广播时 设备的名字
    public static final String DEVICE_BC_401_SHOW_NAME = "BC-401S";//UI显示时 设备的名字

    //BC-771
    public static final int DEVICE_BC_771LS = 771;
    public static final String DEVICE_BC_771LS_NAME = "BC-771";
    public static final String DEVICE_BC_771LS_SHOW_NAME = "BC-771LS";
}
