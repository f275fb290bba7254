/*
 * Wraps the bind reply in a DataBean with getters only, so its fields are set only by reflection.
 */
package com.callatro.gallavio.pro.http.bean.device;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of binding a device to an account: the bind record.
 */
public class HttpBindDeviceBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** bind id */
        private long id;
        /**
         * deviceId names the device itself, separate from the bind id above; unset it reads 0, and
         * an unset MAC reads null.
         */
        private long deviceId;
        private String deviceMac;

        public long getId() {
            return id;
        }

        public long getDeviceId() {
            return deviceId;
        }

        public String getDeviceMac() {
            return deviceMac;
        }
    }
}
