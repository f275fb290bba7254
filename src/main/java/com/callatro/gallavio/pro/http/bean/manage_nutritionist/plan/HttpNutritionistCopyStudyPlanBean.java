/*
 * Holds one plan record as plain data. The outer class extends HttpBaseBean and carries a single
 * nested DataBean. DataBean holds the plan's identifiers, timestamps, text fields and weight
 * figures. Every accessor only reads or writes its own field, with no validation, conversion or
 * derived values, so whatever a caller or mapper sets comes back unchanged. The nested record has
 * the same scalar fields as HttpNutritionistStudyPlanBean.DataBean, but it stores the weight
 * figures as float and has no detail list.
 */
package com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

public class HttpNutritionistCopyStudyPlanBean extends HttpBaseBean {

    /**
     * Stays null until setData is called, so a chain such as getData().getPlanTitle() throws
     * NullPointerException on an instance whose data was never set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance. Every numeric field starts at
     * 0 and every String at null, so a field that was never set cannot be told apart from one set
     * to zero.
     */
    public static class DataBean {

        private int accountUserId;
        private int appId;
        private int companyNo;
        /**
         * Kept as long rather than int, so values above int's 2,147,483,647 limit fit;
         * planStartTime below is held the same way.
         */
        private long createTime;
        private int createUserId;
        private int delStatus;
        /**
         * The weight figures here are float, so a double value such as 72.35 needs an explicit
         * (float) cast to reach setFatWeight or the other weight setters. Widening the stored
         * float back to double can show extra trailing digits, unlike the double fields in
         * HttpNutritionistStudyPlanBean.
         */
        private float fatWeight;
        private float fatWeightChange;
        private int id;
        private int planDays;
        private String planImg;
        private String planIntroduction;
        private long planStartTime;
        private int planStatus;
        private String planTitle;
        private int planpunchCardDays;
        private int rdPlanMainId;
        private float romWeight;
        private float romWeightChange;
        private float weight;
        private float weightChange;

        public int getAccountUserId() {
            return accountUserId;
        }

        public void setAccountUserId(int accountUserId) {
            this.accountUserId = accountUserId;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public int getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(int companyNo) {
            this.companyNo = companyNo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public float getFatWeight() {
            return fatWeight;
        }

        public void setFatWeight(float fatWeight) {
            this.fatWeight = fatWeight;
        }

        public float getFatWeightChange() {
            return fatWeightChange;
        }

        public void setFatWeightChange(float fatWeightChange) {
            this.fatWeightChange = fatWeightChange;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPlanDays() {
            return planDays;
        }

        public void setPlanDays(int planDays) {
            this.planDays = planDays;
        }

        public String getPlanImg() {
            return planImg;
        }

        public void setPlanImg(String planImg) {
            this.planImg = planImg;
        }

        public String getPlanIntroduction() {
            return planIntroduction;
        }

        public void setPlanIntroduction(String planIntroduction) {
            this.planIntroduction = planIntroduction;
        }

        public long getPlanStartTime() {
            return planStartTime;
        }

        public void setPlanStartTime(long planStartTime) {
            this.planStartTime = planStartTime;
        }

        public int getPlanStatus() {
            return planStatus;
        }

        public void setPlanStatus(int planStatus) {
            this.planStatus = planStatus;
        }

        public String getPlanTitle() {
            return planTitle;
        }

        public void setPlanTitle(String planTitle) {
            this.planTitle = planTitle;
        }

        public int getPlanpunchCardDays() {
            return planpunchCardDays;
        }

        public void setPlanpunchCardDays(int planpunchCardDays) {
            this.planpunchCardDays = planpunchCardDays;
        }

        /**
         * The accessor pair for rdPlanMainId is spelled getRDPlanMainId and setRDPlanMainId, so
         * under JavaBeans naming the property is RDPlanMainId while the field is rdPlanMainId.
         * Renaming either side changes which name reflection-based mapping sees.
         */
        public int getRDPlanMainId() {
            return rdPlanMainId;
        }

        public void setRDPlanMainId(int rdPlanMainId) {
            this.rdPlanMainId = rdPlanMainId;
        }

        public float getRomWeight() {
            return romWeight;
        }

        public void setRomWeight(float romWeight) {
            this.romWeight = romWeight;
        }

        public float getRomWeightChange() {
            return romWeightChange;
        }

        public void setRomWeightChange(float romWeightChange) {
            this.romWeightChange = romWeightChange;
        }

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public float getWeightChange() {
            return weightChange;
        }

        public void setWeightChange(float weightChange) {
            this.weightChange = weightChange;
        }
    }
}
