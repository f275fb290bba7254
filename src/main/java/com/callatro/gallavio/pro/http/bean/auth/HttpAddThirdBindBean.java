/*
 * Carries the server's answer to a binding request. Status and message come from HttpBaseBean, and
 * the created binding record sits in data, which stays null if the reply has none.
 */
package com.callatro.gallavio.pro.http.bean.auth;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of binding a third-party (WeChat) account.
 */
public class HttpAddThirdBindBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The binding record. A field that is never set keeps Java's default, so 0 for the ids and
     * thirdType, and null for thirdOpenId.
     */
    public static class DataBean {
        private long id;
        private long accountId;
        private String thirdOpenId;
        private int thirdType;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getAccountId() {
            return accountId;
        }

        public void setAccountId(long accountId) {
            this.accountId = accountId;
        }

        public String getThirdOpenId() {
            return thirdOpenId;
        }

        public void setThirdOpenId(String thirdOpenId) {
            this.thirdOpenId = thirdOpenId;
        }

        public int getThirdType() {
            return thirdType;
        }

        public void setThirdType(int thirdType) {
            this.thirdType = thirdType;
        }
    }
}
