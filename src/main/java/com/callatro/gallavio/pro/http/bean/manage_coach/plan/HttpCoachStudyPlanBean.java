/*
 * Holds the reply that carries one coach study plan. HttpCoachStudyPlanBean adds a single data
 * field to the inherited status and msg. DataBean carries the plan's settings, its body measures
 * with their changes, and a list of SysAccountCoachPlanDetailsBean entries. Every member is a
 * plain field with a getter and setter, with no checks or derived values. Anything that fills or
 * reads these beans, by fields or by bean properties, sees exactly what was set.
 */
package com.callatro.gallavio.pro.http.bean.manage_coach.plan;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * A reply whose body lacks data leaves getData() null, so read status before dereferencing data.
 */
public class HttpCoachStudyPlanBean extends HttpBaseBean {

    /**
     * Stays null until setData is called; nothing here creates a default DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being a static nested class, DataBean can be built without an outer HttpCoachStudyPlanBean,
     * and an instance of it is needed only when data is present.
     */
    public static class DataBean {

        private int accountUserId;
        private int appId;
        private int companyNo;
        /**
         * createTime and planStartTime are long, so values above 2147483647 are kept without
         * overflow; their unit is not set by this class.
         */
        private long createTime;
        private int createUserId;
        private int delStatus;
        /**
         * The weights here are double.
         */
        private double fatWeight;
        /**
         * Each change field (fatWeightChange, romWeightChange, weightChange) is stored on its own
         * and never computed from its base value. For example, setWeight(70.0) leaves weightChange
         * at its previous value.
         */
        private double fatWeightChange;
        private int id;
        /**
         * planDays and planpunchCardDays are independent ints, so nothing stops the punch-card
         * count from exceeding the plan length or going negative.
         */
        private int planDays;
        private String planImg;
        private String planIntroduction;
        private long planStartTime;
        private int planStatus;
        private String planTitle;
        private int planpunchCardDays;
        private int coachPlanMainId;
        private double romWeight;
        private double romWeightChange;
        private double weight;
        private double weightChange;
        /**
         * Null when absent, which differs from an empty list, so callers must handle both before
         * iterating.
         */
        private List<SysAccountCoachPlanDetailsBean> sysAccountCoachPlanDetails;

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

        public double getFatWeight() {
            return fatWeight;
        }

        public void setFatWeight(double fatWeight) {
            this.fatWeight = fatWeight;
        }

        public double getFatWeightChange() {
            return fatWeightChange;
        }

        public void setFatWeightChange(double fatWeightChange) {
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

        /**
         * The getter keeps the field's exact case, so bean introspection names this property
         * "planpunchCardDays".
         */
        public int getPlanpunchCardDays() {
            return planpunchCardDays;
        }

        public void setPlanpunchCardDays(int planpunchCardDays) {
            this.planpunchCardDays = planpunchCardDays;
        }

        /**
         * The accessor name differs from the field's case. Introspection sees the property as
         * "CoachPlanMainId", not "coachPlanMainId".
         */
        public int getCoachPlanMainId() {
            return coachPlanMainId;
        }

        public void setCoachPlanMainId(int coachPlanMainId) {
            this.coachPlanMainId = coachPlanMainId;
        }

        public double getRomWeight() {
            return romWeight;
        }

        public void setRomWeight(double romWeight) {
            this.romWeight = romWeight;
        }

        public double getRomWeightChange() {
            return romWeightChange;
        }

        public void setRomWeightChange(double romWeightChange) {
            this.romWeightChange = romWeightChange;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getWeightChange() {
            return weightChange;
        }

        public void setWeightChange(double weightChange) {
            this.weightChange = weightChange;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean.
         */
        public List<SysAccountCoachPlanDetailsBean> getSysAccountCoachPlanDetails() {
            return sysAccountCoachPlanDetails;
        }

        /**
         * Keeps the caller's list reference, not a copy, so later changes the caller makes to that
         * list show up here.
         */
        public void setSysAccountCoachPlanDetails(List<SysAccountCoachPlanDetailsBean> sysAccountCoachPlanDetails) {
            this.sysAccountCoachPlanDetails = sysAccountCoachPlanDetails;
        }

        /**
         * An element of sysAccountCoachPlanDetails. Its ints default to 0 and punchCardContent to
         * null when they are not set.
         */
        public static class SysAccountCoachPlanDetailsBean {

            /**
             * The text of one detail entry, which is null unless it was set.
             */
            private String punchCardContent;
            /**
             * An int status that is 0 unless it was set, so an unset entry cannot be told apart
             * from one explicitly set to 0.
             */
            private int pushCardStatus;
            /**
             * Like pushCardStatus, this int reads 0 unless it was set, and no range is enforced
             * here.
             */
            private int coachPlanType;

            public String getPunchCardContent() {
                return punchCardContent;
            }

            public void setPunchCardContent(String punchCardContent) {
                this.punchCardContent = punchCardContent;
            }

            public int getPushCardStatus() {
                return pushCardStatus;
            }

            public void setPushCardStatus(int pushCardStatus) {
                this.pushCardStatus = pushCardStatus;
            }

            public int getCoachPlanType() {
                return coachPlanType;
            }

            public void setCoachPlanType(int coachPlanType) {
                this.coachPlanType = coachPlanType;
            }
        }
    }
}
