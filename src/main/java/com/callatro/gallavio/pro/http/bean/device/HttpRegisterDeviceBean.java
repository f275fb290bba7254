/*
 * Wraps the device registration reply; the DataBean exposes getters only, so values are set only
 * by reflection and otherwise stay 0 or null.
 */
package com.callatro.gallavio.pro.http.bean.device;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of the device registration: the registered device.
 */
public class HttpRegisterDeviceBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** device id */
        private long id;
        /**
         * MAC and name are returned as stored text, with no format check or normalisation.
         */
        private String deviceMac;
        private String deviceName;

        public long getId() {
            return id;
        }

        public String getDeviceMac() {
            return deviceMac;
        }

        public String getDeviceName() {
            return deviceName;
        }
    }
}
