/*
 * Carries one page of plan records. getData yields a DataBean with paging counts and a list of
 * ListBean plans, and each plan is a flat set of ids, texts, day counts, start and end times, int
 * codes and body measurements. Every member is a stored field with a getter and setter and no
 * logic. Any unset field reads as its Java default: 0 for numbers and null for strings and the
 * list.
 */
package com.callatro.gallavio.pro.http.bean.manage_coach.plan;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

import java.util.List;

/**
 * Coach plans of a student.
 */
public class HttpCoachGetStudyPlanListBean extends HttpBaseBean {

    /**
     * Stays null until setData is called, so test getData() before reaching the counts or the
     * list.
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
         * No link between the counts is enforced. For example, total 45 and pageSize 20 are stored
         * as given, and pages holds whatever was set rather than a computed 3.
         */
        private int total;
        private int pageSize;
        private int pages;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
        /**
         * Declared after the count accessors but still a field of this DataBean. Where it sits in
         * the class has no effect on how its getter and setter behave.
         */
        private List<ListBean> list;

        /**
         * Returns the stored reference, so changes made through it reach this bean, and it is null
         * if setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One plan record. Its numbers are primitives, so a missing value reads as 0 and its
         * strings read as null.
         */
        public static class ListBean {
            private long id;
            private long createTime;
            private long createUserId;
            private long accountCoachId;
            private long accountUserId;
            private String planTitle;
            private String planImg;
            private String planIntroduction;
            private int planDays;
            /**
             * planStartTime, planEndTime and planDays are stored independently of one another, and
             * no member derives one from the others.
             */
            private long planStartTime;
            private long planEndTime;
            /**
             * planStatus and planType are plain int codes with no constants or checks in this
             * class.
             */
            private int planStatus;
            private int planType;
            /**
             * The lowercase p after plan is shared by the field and both accessors, so renaming
             * any one of them alone splits the field name from the property name.
             */
            private int planpunchCardDays;
            private String remark;
            /**
             * The four measurements are float, which gives about 7 significant digits. For
             * example, 65.3 stored as a float reads back as 65.30000305 once widened to double, so
             * format the value before display.
             */
            private float weight;
            /**
             * Stored as set rather than computed from weight, and as a float it may hold a
             * negative change.
             */
            private float weightChange;
            private float fatWeight;
            private float fatWeightChange;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(long createUserId) {
                this.createUserId = createUserId;
            }

            public long getAccountCoachId() {
                return accountCoachId;
            }

            public void setAccountCoachId(long accountCoachId) {
                this.accountCoachId = accountCoachId;
            }

            public long getAccountUserId() {
                return accountUserId;
            }

            public void setAccountUserId(long accountUserId) {
                this.accountUserId = accountUserId;
            }

            public String getPlanTitle() {
                return planTitle;
            }

            public void setPlanTitle(String planTitle) {
                this.planTitle = planTitle;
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

            public int getPlanDays() {
                return planDays;
            }

            public void setPlanDays(int planDays) {
                this.planDays = planDays;
            }

            public long getPlanStartTime() {
                return planStartTime;
            }

            public void setPlanStartTime(long planStartTime) {
                this.planStartTime = planStartTime;
            }

            public long getPlanEndTime() {
                return planEndTime;
            }

            public void setPlanEndTime(long planEndTime) {
                this.planEndTime = planEndTime;
            }

            public int getPlanStatus() {
                return planStatus;
            }

            public void setPlanStatus(int planStatus) {
                this.planStatus = planStatus;
            }

            public int getPlanType() {
                return planType;
            }

            public void setPlanType(int planType) {
                this.planType = planType;
            }

            public int getPlanpunchCardDays() {
                return planpunchCardDays;
            }

            public void setPlanpunchCardDays(int planpunchCardDays) {
                this.planpunchCardDays = planpunchCardDays;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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
        }
    }
}
