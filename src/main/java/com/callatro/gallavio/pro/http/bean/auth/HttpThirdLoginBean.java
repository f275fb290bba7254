/*
 * Carries the result of a login through an external account. Status and message come from
 * HttpBaseBean, and the account data sits in data.
 */
package com.callatro.gallavio.pro.http.bean.auth;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of the WeChat login: an empty userAccount means the WeChat account is bound to no phone.
 */
public class HttpThirdLoginBean extends HttpBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the other login replies, it has no status or login IP fields. It adds
     * accountThirdBindId. Getters only: unset fields stay 0 or null.
     */
    public static class DataBean {
        private long id;
        private long accountNo;
        private String userAccount;
        private String token;
        private long accountThirdBindId;

        public long getId() {
            return id;
        }

        public long getAccountNo() {
            return accountNo;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public String getToken() {
            return token;
        }

        public long getAccountThirdBindId() {
            return accountThirdBindId;
        }
    }
}
