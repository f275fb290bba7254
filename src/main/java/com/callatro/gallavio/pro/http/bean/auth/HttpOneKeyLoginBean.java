/*
 * Carries the result of a one-key login. It has the same account and token fields as the password
 * login reply, in a separate class, so the two are not interchangeable in code.
 */
package com.callatro.gallavio.pro.http.bean.auth;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply data: the signed-in account and its token (the arguments of UserRepository.setCurUser).
 */
public class HttpOneKeyLoginBean extends HttpBaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Getters only: fields stay 0 or null unless written directly, as a reflection-based parser
     * does. Check that data is not null before reading the token.
     */
    public static class DataBean {
        private long id;
        private long accountNo;
        private String userAccount;
        private String token;
        private int statusX;
        private int loginStatus;
        private String loginIp;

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

        public int getStatusX() {
            return statusX;
        }

        public int getLoginStatus() {
            return loginStatus;
        }

        public String getLoginIp() {
            return loginIp;
        }
    }
}
