/*
 * Holds the parsed reply for one saved program day: HttpBaseBean supplies the common fields, and
 * the nested data object echoes the stored day back with its id, parent id, type and date.
 */
package com.callatro.gallavio.pro.http.bean.manage_nutritionist.program;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;

/**
 * Reply of saving one day of a nutritionist program.
 */
public class HttpNutritionistProgramDetailBean extends HttpBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private long id;
        /**
         * Id of the parent program record; as a primitive it reads 0 when absent, never null.
         */
        private long rDPlanMainId;
        private int rDPlanType;
        /**
         * The date stays the server's string, unparsed; callers convert it if they need a date
         * type.
         */
        private String rDPlanDate;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Accessors use an upper-case RD prefix, so callers write getRDPlanMainId while the field
         * itself is rDPlanMainId.
         */
        public long getRDPlanMainId() {
            return rDPlanMainId;
        }

        public void setRDPlanMainId(long rDPlanMainId) {
            this.rDPlanMainId = rDPlanMainId;
        }

        public int getRDPlanType() {
            return rDPlanType;
        }

        public void setRDPlanType(int rDPlanType) {
            this.rDPlanType = rDPlanType;
        }

        public String getRDPlanDate() {
            return rDPlanDate;
        }

        public void setRDPlanDate(String rDPlanDate) {
            this.rDPlanDate = rDPlanDate;
        }
    }
}
