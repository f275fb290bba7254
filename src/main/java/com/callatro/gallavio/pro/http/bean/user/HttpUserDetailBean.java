/*
 * Holds the parsed user-detail reply: HttpBaseBean has the common fields, and the nested data
 * object returns the saved profile, covering account ids, nickname, avatar URL, birthday, sex,
 * height and the two point values.
 */
package com.callatro.gallavio.pro.http.bean.user;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of creating or changing the user detail.
 */
public class HttpUserDetailBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private long id;
        private long createUserId;
        private long accountId;
        /**
         * accountNo is a long distinct from accountId; the two are set independently.
         */
        private long accountNo;
        private String nickName;
        private String avatarUrl;
        /**
         * Birthday stays the server's string; no date parsing happens here.
         */
        private String birthday;
        /**
         * sex, height, ponitWeight and pointType are ints, so each reads 0 if the reply lacks it,
         * and height and ponitWeight cannot hold a fraction.
         */
        private int sex;
        private int height;
        /**
         * The spelling is shared by the accessors, getPonitWeight and setPonitWeight, so any code
         * reading this value must use it as spelt.
         */
        private int ponitWeight;
        private int pointType;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(long createUserId) {
            this.createUserId = createUserId;
        }

        public long getAccountId() {
            return accountId;
        }

        public void setAccountId(long accountId) {
            this.accountId = accountId;
        }

        public long getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(long accountNo) {
            this.accountNo = accountNo;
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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getPonitWeight() {
            return ponitWeight;
        }

        public void setPonitWeight(int ponitWeight) {
            this.ponitWeight = ponitWeight;
        }

        public int getPointType() {
            return pointType;
        }

        public void setPointType(int pointType) {
            this.pointType = pointType;
        }
    }
}
