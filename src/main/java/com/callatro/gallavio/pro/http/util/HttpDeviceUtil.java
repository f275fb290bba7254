/*
 * Builds requests that register a device, bind it to an account and unbind it. Register and bind
 * both send the device name, MAC, cid and firmware. Bind also sends the account and device ids.
 * Unbinding passes only the bind id, directly to the service method.
 */
package com.callatro.gallavio.pro.http.util;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.device.HttpBindDeviceBean;
import com.callatro.gallavio.pro.http.bean.device.HttpRegisterDeviceBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Wi-Fi scale: register, bind to a user, unbind.
 */
public class HttpDeviceUtil extends HttpBaseUtil {

    public void postRegisterDevice(String deviceName, String deviceMac, String cid, String deviceKey, String firmware,
                                   OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("deviceName", deviceName);
        mMapParams.put("deviceMac", deviceMac);
        mMapParams.put("cid", cid);
        mMapParams.put("deviceKey", deviceKey);
        // The firmware parameter goes under deviceFirmware. Every other key matches its parameter
        // name.
        mMapParams.put("deviceFirmware", firmware);
        http(onResponseListener, HttpRegisterDeviceBean.class, HttpUtil.request().postRegisterDevice(mMapParams));
    }

    public void postBindDevice(long accountId, long deviceId, String cid, String deviceMac, String deviceName, String firmware,
                               OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        // Binding links accountId to deviceId and repeats the cid, MAC, name and firmware that
        // were sent at registration.
        mMapParams.put("accountId", accountId);
        mMapParams.put("deviceId", deviceId);
        mMapParams.put("cid", cid);
        mMapParams.put("deviceMac", deviceMac);
        mMapParams.put("deviceName", deviceName);
        mMapParams.put("deviceFirmware", firmware);
        http(onResponseListener, HttpBindDeviceBean.class, HttpUtil.request().postBindDevice(mMapParams));
    }

    public void getDeleteBindDevice(long bindId, OnResponseListenerBase onResponseListener) {
        // bindId is passed straight to the ApiService method, so no form map is built for this
        // request.
        http(onResponseListener, HttpBaseBean.class, HttpUtil.request().getDeleteBindDevice(bindId));
    }
}
