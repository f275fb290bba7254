/*
 * Models one page of friend scale readings. The outer bean holds a DataBean with paging counts and
 * a list of ListBean rows. Each row joins a friend's profile fields with float body measures,
 * change values and int result codes. Data only goes into setters and comes back out of getters,
 * with no computation. Reading a row means calling getData, then getList, then walking the rows,
 * and either of the first two steps can yield null if its setter never ran.
 */
package com.callatro.gallavio.pro.http.bean.friend;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

public class HttpGetFriendScaleDataBean extends HttpBaseBean {

    /**
     * Null until setData is called; the page counts and list are reachable only through this
     * reference.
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
         * Each count is stored as given and none is derived from another, so for total 45 and
         * pageSize 20, pages holds whatever was set rather than a computed 3.
         */
        private int pageSize;
        private int pages;
        private int total;
        /**
         * Null until setList is called; a stored list may also be empty while total is nonzero,
         * since nothing ties the two together.
         */
        private List<ListBean> list;

        /**
         * Returns the stored reference itself, so changes made to the returned list show up in
         * this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list are
         * seen here too.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One friend row of the page; static nested, so rows can be built without an outer
         * instance.
         */
        public static class ListBean {

            /**
             * Identifiers, status values and result codes are primitive ints, so a missing value
             * reads as 0.
             */
            private int accountFriendId;
            private int accountNo;
            private int addedAccountId;
            private int authenticationCoachStatus;
            private long authenticationCreateTime;
            private String avatarUrl;
            /**
             * Measures are float, which keeps about seven significant digits; a reading such as
             * 72.35 may be held as a nearby binary value, so compare with a tolerance rather than
             * ==.
             */
            private float bmi;
            private int bmiResult;
            private long createTime;
            private int fatResult;
            private float fatWeight;
            /**
             * Change fields are stored as given and are not computed from the current measure, so
             * fatWeightChange need not equal any difference of values held in this row.
             */
            private float fatWeightChange;
            private String friendAlias;
            private int friendRelation;
            private String nickName;
            /**
             * ponitWeight is float here, whereas the coach study-list row keeps userPonitWeight as
             * int.
             */
            private float ponitWeight;
            private int romResult;
            private float romWeight;
            private float romWeightChange;
            private long updateTime;
            /**
             * createTime, updateTime, uploadTime and authenticationCreateTime are separate long
             * values, and none is set from another.
             */
            private long uploadTime;
            private int viewDataStatus;
            private float weight;
            private float weightChange;
            private int weightResult;

            public int getAccountFriendId() {
                return accountFriendId;
            }

            public int getAccountNo() {
                return accountNo;
            }

            public int getAddedAccountId() {
                return addedAccountId;
            }

            public int getAuthenticationCoachStatus() {
                return authenticationCoachStatus;
            }

            public long getAuthenticationCreateTime() {
                return authenticationCreateTime;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public float getBmi() {
                return bmi;
            }

            public int getBmiResult() {
                return bmiResult;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getFatResult() {
                return fatResult;
            }

            public float getFatWeight() {
                return fatWeight;
            }

            public float getFatWeightChange() {
                return fatWeightChange;
            }

            public String getFriendAlias() {
                return friendAlias;
            }

            public int getFriendRelation() {
                return friendRelation;
            }

            public String getNickName() {
                return nickName;
            }

            public float getPonitWeight() {
                return ponitWeight;
            }

            public int getRomResult() {
                return romResult;
            }

            public float getRomWeight() {
                return romWeight;
            }

            public float getRomWeightChange() {
                return romWeightChange;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public long getUploadTime() {
                return uploadTime;
            }

            public int getViewDataStatus() {
                return viewDataStatus;
            }

            public float getWeight() {
                return weight;
            }

            public float getWeightChange() {
                return weightChange;
            }

            public int getWeightResult() {
                return weightResult;
            }

            /**
             * Setters assign directly with no null or range check, for the String and float fields
             * alike.
             */
            public void setAccountFriendId(int accountFriendId) {
                this.accountFriendId = accountFriendId;
            }

            public void setAccountNo(int accountNo) {
                this.accountNo = accountNo;
            }

            public void setAddedAccountId(int addedAccountId) {
                this.addedAccountId = addedAccountId;
            }

            public void setAuthenticationCoachStatus(int authenticationCoachStatus) {
                this.authenticationCoachStatus = authenticationCoachStatus;
            }

            public void setAuthenticationCreateTime(long authenticationCreateTime) {
                this.authenticationCreateTime = authenticationCreateTime;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setBmi(float bmi) {
                this.bmi = bmi;
            }

            public void setBmiResult(int bmiResult) {
                this.bmiResult = bmiResult;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setFatResult(int fatResult) {
                this.fatResult = fatResult;
            }

            public void setFatWeight(float fatWeight) {
                this.fatWeight = fatWeight;
            }

            public void setFatWeightChange(float fatWeightChange) {
                this.fatWeightChange = fatWeightChange;
            }

            public void setFriendAlias(String friendAlias) {
                this.friendAlias = friendAlias;
            }

            public void setFriendRelation(int friendRelation) {
                this.friendRelation = friendRelation;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPonitWeight(float ponitWeight) {
                this.ponitWeight = ponitWeight;
            }

            public void setRomResult(int romResult) {
                this.romResult = romResult;
            }

            public void setRomWeight(float romWeight) {
                this.romWeight = romWeight;
            }

            public void setRomWeightChange(float romWeightChange) {
                this.romWeightChange = romWeightChange;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUploadTime(long uploadTime) {
                this.uploadTime = uploadTime;
            }

            public void setViewDataStatus(int viewDataStatus) {
                this.viewDataStatus = viewDataStatus;
            }

            public void setWeight(float weight) {
                this.weight = weight;
            }

            public void setWeightChange(float weightChange) {
                this.weightChange = weightChange;
            }

            public void setWeightResult(int weightResult) {
                this.weightResult = weightResult;
            }
        }
    }
}
