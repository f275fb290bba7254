/*
 * Holds the reply to saving one program day. data carries a long id, the long coachPlanMainId, an
 * int type code and the date as text. Each accessor just reads or writes its field, and unset
 * numbers read 0.
 */
package com.callatro.gallavio.pro.http.bean.manage_coach.program;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of saving one day of a coach program.
 */
public class HttpCoachProgramDetailBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private long id;
        private long coachPlanMainId;
        private int coachPlanType;
        /**
         * The date stays a String exactly as set, and nothing converts it to a time value.
         */
        private String coachPlanDate;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCoachPlanMainId() {
            return coachPlanMainId;
        }

        public void setCoachPlanMainId(long coachPlanMainId) {
            this.coachPlanMainId = coachPlanMainId;
        }

        public int getCoachPlanType() {
            return coachPlanType;
        }

        public void setCoachPlanType(int coachPlanType) {
            this.coachPlanType = coachPlanType;
        }

        public String getCoachPlanDate() {
            return coachPlanDate;
        }

        public void setCoachPlanDate(String coachPlanDate) {
            this.coachPlanDate = coachPlanDate;
        }
    }
}
