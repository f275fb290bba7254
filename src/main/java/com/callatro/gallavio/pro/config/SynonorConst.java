/*
 * Holds string keys such as DEVICE_MAC and REBIND, zero-valued int and float defaults, and an age
 * limit of 18, all as static constants.
 */
package com.callatro.gallavio.pro.config;

public class SynonorConst {

    public static final String DEVICE_CID = "cid";
    public static final String DEVICE_TYPE = "DEVICE_TYPE";
    public static final String DEVICE_MAC = "DEVICE_MAC";
    public static final String WEIGHTING_ID = "WEIGHTING_ID";
    public static final String REBIND = "REBIND";
    public static final String NEED_CONNECT = "NEED_CONNECT";

    public static final String DEVICE_OFFLINE_DATA_COUNT = "DEVICE_OFFLINE_DATA_COUNT";

    /**
     * Both defaults are zero, so a genuine reading of exactly 0 cannot be told apart from these
     * markers by value alone.
     */
    public static final float DEFAULT_ERROR_FLOAT_VALUE = 0.0f;
    public static final int DEFAULT_ERROR_INT_VALUE = 0;

    //校验成人年龄
    public static final int AGE_LIMIT = 18;
}
