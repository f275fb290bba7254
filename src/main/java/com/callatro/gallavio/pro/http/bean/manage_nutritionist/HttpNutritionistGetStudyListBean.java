/*
 * Models a paged response listing a nutritionist's study entries: the outer class holds one
 * DataBean, DataBean holds paging counts and a list of ListBean rows, and each ListBean carries
 * one entry's account, measurement, plan and user profile values. Every accessor simply stores or
 * returns a field. The behaviour worth watching therefore comes from the field types: boxed
 * Integer results that can be null, float measurements, int status codes and a boolean warning
 * flag that defaults to false.
 */
package com.callatro.gallavio.pro.http.bean.manage_nutritionist;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Response wrapper for a nutritionist's page of study entries. data stays null until setData is called.
 */
public class HttpNutritionistGetStudyListBean extends HttpBaseBean {

    /**
     * Null until setData runs, so getData().getList() needs a null check at both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging block. pageSize, pages and total are stored as given and are not checked against
     * list.
     */
    public static class DataBean {

        private int pageSize;
        private int pages;
        private int total;
        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy, and returns null when it was never set.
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
         * Stores the reference as passed, without a copy, so adding to or clearing the caller's
         * list afterwards changes what getList returns; passing null makes getList return null
         * again.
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

        /**
         * Setting total leaves pages untouched: with total 45 and pageSize 10, pages becomes 5
         * only if setPages(5) is called too.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One entry in the list. Unlike the friend scale list, the result fields here are boxed
         * Integer, so they can be null and keep an absent value apart from 0.
         */
        public static class ListBean {

            /**
             * Ids in this row are int, whereas the plan and program entries use long ids; copying
             * a long id in here needs a cast that wraps values above 2147483647.
             */
            private int accountRDId;
            private int appId;
            /**
             * Unboxing a null Integer, as in int r = getBfrResult(), throws NullPointerException.
             * Check for null first. The same applies to the bmi, bmr, pp, rom, uvi and weight
             * results.
             */
            private Integer bfrResult;
            private Integer bmiResult;
            private Integer bmrResult;
            /**
             * A plain int, so an unset value reads 0 rather than null.
             */
            private int breakWeighDate;
            /**
             * Its accessors are getRDAlias and setRDAlias; by the JavaBeans rule that keeps a name
             * whose first two letters are capitals unchanged, the property they expose is RDAlias,
             * not the field name rDAlias.
             */
            private String rDAlias;
            /**
             * commentStatus and the other int status fields below carry codes with no fixed set
             * enforced here; an unset one reads 0, which cannot be told apart from a 0 that was
             * set on purpose.
             */
            private int commentStatus;
            /**
             * companyNo, createUserId and appId are plain ints with no range check; each reads 0
             * when unset.
             */
            private int companyNo;
            /**
             * createTime, passTime, updateTime and uploadTime are long values kept as given, with
             * no unit conversion or ordering check among them.
             */
            private long createTime;
            private int createUserId;
            private int delStatus;
            /**
             * fatWeight and fatWeightChange are float, so the same rounding applies as for
             * userHeight; the change value is stored as given and is not derived from fatWeight
             * here.
             */
            private float fatWeight;
            private float fatWeightChange;
            /**
             * id is an int like accountRDId, so it holds at most 2147483647; a larger id cannot be
             * stored without wrapping.
             */
            private int id;
            private int passStatus;
            private long passTime;
            /**
             * The plan bounds are stored separately, and nothing here checks that planStartTime is
             * not after planEndTime.
             */
            private long planEndTime;
            private long planStartTime;
            /**
             * pointType is an int code kept as given; nothing here ties it to userPonitWeight or
             * the result fields.
             */
            private int pointType;
            private Integer ppResult;
            private Integer romResult;
            /**
             * romWeight and romWeightChange are stored independently; nothing here recomputes one
             * from the other or from weight.
             */
            private float romWeight;
            private float romWeightChange;
            private long updateTime;
            private long uploadTime;
            /**
             * Kept as a raw String; nothing here checks that it is a URL or that it is non-empty.
             */
            private String userAvatarUrl;
            /**
             * The birthday is kept as a raw String, and nothing here parses it or checks its
             * format.
             */
            private String userBirthday;
            private int userBodyDataStatus;
            /**
             * userCityId and userCityName are separate fields, and nothing here keeps them
             * consistent with each other.
             */
            private int userCityId;
            private String userCityName;
            /**
             * Height is a float with about seven significant digits. A value like 0.1f reads back
             * as 0.100000001490116..., so avoid exact comparisons.
             */
            private float userHeight;
            private int userInfoDataStatus;
            /**
             * Stored as given and null when unset, so display code should check before calling
             * String methods on it.
             */
            private String userNickName;
            /**
             * Stored as an int, so it holds whole numbers only. Assigning a float needs an
             * explicit cast that drops the fraction: 62.8f becomes 62.
             */
            private int userPonitWeight;
            /**
             * A free String, and no fixed set of values is enforced here.
             */
            private String userSex;
            private Integer uviResult;
            private int viewDataStatus;
            /**
             * weight and weightChange are stored independently; nothing here derives one from the
             * other, and both read 0.0f when unset.
             */
            private float weight;
            private float weightChange;
            private Integer weightResult;
            /**
             * Starts false and changes only through setWarningStudy. The accessors follow the
             * boolean bean pattern, so the property they expose is warningStudy while the field
             * itself is named isWarningStudy.
             */
            private boolean isWarningStudy = false;

            /**
             * The getters below return fields directly; boxed results can be null, while every
             * primitive getter returns at least a default such as 0, 0L, 0.0f or false.
             */
            public int getAccountRDId() {
                return accountRDId;
            }

            public int getAppId() {
                return appId;
            }

            /**
             * Returns the boxed value or null; compare two results with equals rather than ==,
             * because == compares references and Integer.valueOf caches only -128 to 127 by
             * default, so two separately boxed 200 values can differ under ==.
             */
            public Integer getBfrResult() {
                return bfrResult;
            }

            public Integer getBmiResult() {
                return bmiResult;
            }

            public Integer getBmrResult() {
                return bmrResult;
            }

            public int getBreakWeighDate() {
                return breakWeighDate;
            }

            public String getRDAlias() {
                return rDAlias;
            }

            public int getCommentStatus() {
                return commentStatus;
            }

            public int getCompanyNo() {
                return companyNo;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public int getDelStatus() {
                return delStatus;
            }

            public float getFatWeight() {
                return fatWeight;
            }

            public float getFatWeightChange() {
                return fatWeightChange;
            }

            public int getId() {
                return id;
            }

            public int getPassStatus() {
                return passStatus;
            }

            public long getPassTime() {
                return passTime;
            }

            public long getPlanEndTime() {
                return planEndTime;
            }

            public long getPlanStartTime() {
                return planStartTime;
            }

            public int getPointType() {
                return pointType;
            }

            public Integer getPpResult() {
                return ppResult;
            }

            public Integer getRomResult() {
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

            public String getUserAvatarUrl() {
                return userAvatarUrl;
            }

            public String getUserBirthday() {
                return userBirthday;
            }

            public int getUserBodyDataStatus() {
                return userBodyDataStatus;
            }

            public int getUserCityId() {
                return userCityId;
            }

            public String getUserCityName() {
                return userCityName;
            }

            public float getUserHeight() {
                return userHeight;
            }

            public int getUserInfoDataStatus() {
                return userInfoDataStatus;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public int getUserPonitWeight() {
                return userPonitWeight;
            }

            public String getUserSex() {
                return userSex;
            }

            public Integer getUviResult() {
                return uviResult;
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

            public Integer getWeightResult() {
                return weightResult;
            }

            public boolean isWarningStudy() {
                return isWarningStudy;
            }

            /**
             * The setters below store their argument without checks; none of them reads or changes
             * any other field, so they can be called in any order.
             */
            public void setAccountRDId(int accountRDId) {
                this.accountRDId = accountRDId;
            }

            public void setAppId(int appId) {
                this.appId = appId;
            }

            /**
             * Accepts null, which clears a previous result; the same holds for the other Integer
             * result setters.
             */
            public void setBfrResult(Integer bfrResult) {
                this.bfrResult = bfrResult;
            }

            public void setBmiResult(Integer bmiResult) {
                this.bmiResult = bmiResult;
            }

            public void setBmrResult(Integer bmrResult) {
                this.bmrResult = bmrResult;
            }

            public void setBreakWeighDate(int breakWeighDate) {
                this.breakWeighDate = breakWeighDate;
            }

            public void setRDAlias(String rDAlias) {
                this.rDAlias = rDAlias;
            }

            public void setCommentStatus(int commentStatus) {
                this.commentStatus = commentStatus;
            }

            public void setCompanyNo(int companyNo) {
                this.companyNo = companyNo;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public void setDelStatus(int delStatus) {
                this.delStatus = delStatus;
            }

            /**
             * Takes a float, so a double argument needs a cast, and (float) 12.345678901 keeps
             * only about seven significant digits.
             */
            public void setFatWeight(float fatWeight) {
                this.fatWeight = fatWeight;
            }

            public void setFatWeightChange(float fatWeightChange) {
                this.fatWeightChange = fatWeightChange;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPassStatus(int passStatus) {
                this.passStatus = passStatus;
            }

            public void setPassTime(long passTime) {
                this.passTime = passTime;
            }

            /**
             * Start and end can be set in either order, since neither setter reads the other
             * field.
             */
            public void setPlanEndTime(long planEndTime) {
                this.planEndTime = planEndTime;
            }

            public void setPlanStartTime(long planStartTime) {
                this.planStartTime = planStartTime;
            }

            public void setPointType(int pointType) {
                this.pointType = pointType;
            }

            public void setPpResult(Integer ppResult) {
                this.ppResult = ppResult;
            }

            public void setRomResult(Integer romResult) {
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

            public void setUserAvatarUrl(String userAvatarUrl) {
                this.userAvatarUrl = userAvatarUrl;
            }

            public void setUserBirthday(String userBirthday) {
                this.userBirthday = userBirthday;
            }

            public void setUserBodyDataStatus(int userBodyDataStatus) {
                this.userBodyDataStatus = userBodyDataStatus;
            }

            public void setUserCityId(int userCityId) {
                this.userCityId = userCityId;
            }

            public void setUserCityName(String userCityName) {
                this.userCityName = userCityName;
            }

            public void setUserHeight(float userHeight) {
                this.userHeight = userHeight;
            }

            public void setUserInfoDataStatus(int userInfoDataStatus) {
                this.userInfoDataStatus = userInfoDataStatus;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setUserPonitWeight(int userPonitWeight) {
                this.userPonitWeight = userPonitWeight;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }

            public void setUviResult(Integer uviResult) {
                this.uviResult = uviResult;
            }

            public void setViewDataStatus(int viewDataStatus) {
                this.viewDataStatus = viewDataStatus;
            }

            /**
             * The only place in this class that changes the flag read by isWarningStudy.
             */
            public void setWarningStudy(boolean warningStudy) {
                isWarningStudy = warningStudy;
            }

            public void setWeight(float weight) {
                this.weight = weight;
            }

            public void setWeightChange(float weightChange) {
                this.weightChange = weightChange;
            }

            public void setWeightResult(Integer weightResult) {
                this.weightResult = weightResult;
            }
        }
    }
}
