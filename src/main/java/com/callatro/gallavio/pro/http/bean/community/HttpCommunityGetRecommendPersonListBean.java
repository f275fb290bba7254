/*
 * Holds the recommended-people reply as a list of DataBean rows carrying id, account type,
 * nickname and avatar, with plain accessors and no checks.
 */
package com.callatro.gallavio.pro.http.bean.community;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Recommended people of the following feed: accountType 0 user, 2 coach.
 */
public class HttpCommunityGetRecommendPersonListBean extends HttpBaseBean {
    /**
     * The data here is a list directly rather than a wrapper bean, so the reply carries no total;
     * null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private long id;
        /**
         * Only stored; codes other than the two listed above are not rejected.
         */
        private int accountType;
        private String nickName;
        private String avatarUrl;

        public long getId() { return id; }
        public void setId(long id) { this.id = id; }
        public int getAccountType() { return accountType; }
        public void setAccountType(int accountType) { this.accountType = accountType; }
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        public String getAvatarUrl() { return avatarUrl; }
        public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    }
}
