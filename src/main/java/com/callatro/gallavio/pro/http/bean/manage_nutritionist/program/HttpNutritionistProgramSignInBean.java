/*
 * Holds the reply for one sign-in entry on a plan: the inherited base part plus a nested DataBean
 * with that entry's fields. Callers read the record through getData(), which returns null until
 * setData() runs or the field is filled from a response.
 */
package com.callatro.gallavio.pro.http.bean.manage_nutritionist.program;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * 计划表签到类
 */
public class HttpNutritionistProgramSignInBean extends HttpBaseBean {


    /**
     * The single record of this reply, handed out and stored by reference, so changes made through
     * the returned object show up here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder for one sign-in entry; every field keeps Java's default, 0 or null, until a
     * setter or a deserializer fills it.
     */
    public static class DataBean {

        private int appId;
        private int companyNo;
        private long createTime;//创建时间
        private int createUserId;//创建用户id
        private int delStatus;//删除状态
        private int id;
        private String punchCardRemark;//打卡备注
        private int punchCardSort;//打卡排序
        /**
         * Kept as raw text and never parsed here, unlike createTime, which is a long.
         */
        private String punchCardTime;//打卡时间
        private int punchCardTypeId;//打卡类型id
        /**
         * The two plan ids link this entry to a plan row and one of its detail rows; nothing here
         * checks that the two belong together.
         */
        private int rdPlanDetailId;//计划明细id
        private int rdPlanMainId;//计划主表id

        public int getAppId() {
            return appId;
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

        public int getId() {
            return id;
        }

        public String getPunchCardRemark() {
            return punchCardRemark;
        }

        public int getPunchCardSort() {
            return punchCardSort;
        }

        public String getPunchCardTime() {
            return punchCardTime;
        }

        public int getPunchCardTypeId() {
            return punchCardTypeId;
        }

        /**
         * The accessor spells the name RDPlanDetailId while the field is rdPlanDetailId, so tools
         * that derive property names from accessors see the RD form; the same holds for
         * rdPlanMainId.
         */
        public int getRDPlanDetailId() {
            return rdPlanDetailId;
        }

        public int getRDPlanMainId() {
            return rdPlanMainId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setPunchCardRemark(String punchCardRemark) {
            this.punchCardRemark = punchCardRemark;
        }

        public void setPunchCardSort(int punchCardSort) {
            this.punchCardSort = punchCardSort;
        }

        public void setPunchCardTime(String punchCardTime) {
            this.punchCardTime = punchCardTime;
        }

        public void setPunchCardTypeId(int punchCardTypeId) {
            this.punchCardTypeId = punchCardTypeId;
        }

        public void setRDPlanDetailId(int rdPlanDetailId) {
            this.rdPlanDetailId = rdPlanDetailId;
        }

        public void setRDPlanMainId(int rdPlanMainId) {
            this.rdPlanMainId = rdPlanMainId;
        }
    }
}
