/*
 * Carries a smaller set of friend-link fields under one nested DataBean, again through getters and
 * setters that only store and return values. Compared with the add-friend holder it adds added and
 * msgId and lacks the account, group, company and time fields.
 */
package com.callatro.gallavio.pro.http.bean.friend;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

public class HttpChangeFriendBean extends HttpBaseBean {

    /**
     * Null until setData runs; getData hands back whatever reference was last stored, or null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The Strings start as null and the int fields start as 0, so an unset added, msgId or id
         * reads as 0.
         */
        private String addAdAvatarUrl;
        private int addStatus;
        private int added;
        private int addedAccountId;
        private String friendAlias;
        private int friendRelation;
        private int id;
        private int msgId;
        private int viewDataStatus;

        public String getAddAdAvatarUrl() {
            return addAdAvatarUrl;
        }

        public int getAddStatus() {
            return addStatus;
        }

        public int getAdded() {
            return added;
        }

        public int getAddedAccountId() {
            return addedAccountId;
        }

        public String getFriendAlias() {
            return friendAlias;
        }

        public int getFriendRelation() {
            return friendRelation;
        }

        public int getId() {
            return id;
        }

        public int getMsgId() {
            return msgId;
        }

        public int getViewDataStatus() {
            return viewDataStatus;
        }

        public void setAddAdAvatarUrl(String addAdAvatarUrl) {
            this.addAdAvatarUrl = addAdAvatarUrl;
        }

        public void setAddStatus(int addStatus) {
            this.addStatus = addStatus;
        }

        /**
         * Stores the value unchecked; any int is accepted, and nothing limits it to a fixed set of
         * codes.
         */
        public void setAdded(int added) {
            this.added = added;
        }

        public void setAddedAccountId(int addedAccountId) {
            this.addedAccountId = addedAccountId;
        }

        public void setFriendAlias(String friendAlias) {
            this.friendAlias = friendAlias;
        }

        public void setFriendRelation(int friendRelation) {
            this.friendRelation = friendRelation;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public void setViewDataStatus(int viewDataStatus) {
            this.viewDataStatus = viewDataStatus;
        }
    }
}
