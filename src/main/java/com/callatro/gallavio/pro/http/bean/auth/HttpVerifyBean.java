package com.callatro.gallavio.pro.http.bean.auth;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of the SMS code request: the request UUID of the code sent.
 */
public class HttpVerifyBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String requestUUID;

        public String getRequestUUID() {
            return requestUUID;
        }

        public void setRequestUUID(String requestUUID) {
            this.requestUUID = requestUUID;
        }
    }
}
