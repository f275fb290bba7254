/*
 * Holds a user search reply as a list of plain user records, each with two numeric identifiers and
 * three strings. The classes only have getters and setters, so whatever fills them decides every
 * value, and nothing here computes or checks one.
 */
package com.callatro.gallavio.pro.http.bean.friend;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Users found by account number or phone.
 */
public class HttpSearchUserBean extends HttpBaseBean {

    /**
     * Null until set. A null list and an empty list are different states, and each needs its own
     * handling.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private long id;
        private long accountNo;
        private String userAccount;
        private String nickName;
        private String avatarUrl;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(long accountNo) {
            this.accountNo = accountNo;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }
}
