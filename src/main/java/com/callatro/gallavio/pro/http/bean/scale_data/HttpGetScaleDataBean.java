/*
 * Holds a response object for a request about scale records. The outer bean extends HttpBaseBean
 * and carries one DataBean. That DataBean carries three int counters and a list of ListBean
 * records, and each record is a flat set of measured values with companion int codes. Values go in
 * through the setters and come out through the getters; no method validates ranges, computes
 * across fields or ties the counters to the list. Eleven of ListBean's fifteen String fields are
 * read back as float through getFloatValue, which yields 0f whenever AppUtils.toFloatOrNull
 * returns null.
 */
package com.callatro.gallavio.pro.http.bean.scale_data;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.List;

/**
 * Adds a single DataBean to whatever HttpBaseBean holds. The field starts null and stays null
 * until setData is called, so callers must check getData before reading anything inside it.
 */
public class HttpGetScaleDataBean extends HttpBaseBean {

    private DataBean data;

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned DataBean also
     * change this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference without copying it; passing null clears the data, and later getData
     * calls then return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups three counters named for paging with the record list. None is derived from another,
     * so total may be 57 with pageSize 20 and pages 3 while list holds any number of entries; each
     * value is only what its setter last received.
     */
    public static class DataBean {

        /**
         * All three counters default to 0 until set, so an unset counter cannot be told apart from
         * a real zero.
         */
        private int pageSize;
        private int pages;
        private int total;
        /**
         * Stays null until setList runs, so a missing list and an empty list are different states
         * for any caller that iterates it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Returns the stored count as set; it is never recalculated from total and pageSize.
         */
        public int getPages() {
            return pages;
        }

        /**
         * Not computed from list, so list.size() may differ from this value.
         */
        public int getTotal() {
            return total;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later changes the caller makes to
         * that list show up here, and the reverse.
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
         * One record. Primitive fields hold values and int codes, and unset primitives read as 0
         * or 0f. The Result-suffixed ints are independent fields, so setting a value never updates
         * its code, and no getter combines the two.
         */
        public static class ListBean {

            /**
             * The int and float fields hold values exactly as set, with no rounding, clamping or
             * unit conversion anywhere in the class; setting a float to 72.35f makes its getter
             * return that same float.
             */
            private int adc;
            private int appId;
            private float bfr;
            private int bfrResult;
            private float bm;
            private int bmResult;
            private float bmi;
            private int bmiResult;
            private float bmr;
            private int bmrResult;
            private int bodyAge;
            private int bodyAgeResult;
            private int bodyLevel;
            private int companyNo;
            private int confirmStatus;
            /**
             * createTime and uploadTime are long, unlike the int fields, so values above
             * 2147483647 are kept intact; the class does not interpret them.
             */
            private long createTime;
            private int createUserId;
            private int dataSource;
            private int delStatus;
            private int deviceAlgorithm;
            /**
             * fatLevel is returned as raw text by getFatLevel, unlike the fatMass strings, which
             * are converted to float when read.
             */
            private String fatLevel;
            /**
             * Each fatMass and musleMass part held as String keeps the text its setter received
             * and is parsed only in its getter. The same string is therefore parsed again on every
             * read, and text that toFloatOrNull rejects yields 0f every time.
             */
            private String fatMassBody;
            private int fatMassBodyResult;
            private String fatMassLeftBottom;
            private int fatMassLeftBottomResult;
            private String fatMassLeftTop;
            private int fatMassLeftTopResult;
            private String fatMassRightBottom;
            private int fatMassRightBottomResult;
            private String fatMassRightTop;
            private int fatMassRightTopResult;
            private float fatWeight;
            private int fatWeightResult;
            private int heartRate;
            private int heartRateResult;
            /**
             * Declared int but read back through getId as long, so it is widened on the way out;
             * setId accepts only int values.
             */
            private int id;
            private int matchStatus;
            private int mbaResult;
            /**
             * mbaValue stays text at both ends: the getter returns the String itself, or null if
             * it was never set.
             */
            private String mbaValue;
            private String musleMassBody;
            private int musleMassBodyResult;
            private String musleMassLeftBottom;
            private int musleMassLeftBottomResult;
            private String musleMassLeftTop;
            private int musleMassLeftTopResult;
            private String musleMassLimbs;
            private int musleMassLimbsResult;
            private int musleMassResult;
            private int musleMassResultLeftBottom;
            private int musleMassResultLeftTop;
            private int musleMassResultLeg;
            private int musleMassResultRightBottom;
            private int musleMassResultRightTop;
            private String musleMassRightBottom;
            private int musleMassRightBottomResult;
            private String musleMassRightTop;
            private int musleMassRightTopResult;
            private int musleMassScoreLeftBottom;
            private int musleMassScoreLeftTop;
            private int musleMassScoreLeg;
            private int musleMassScoreResult;
            private int musleMassScoreRightBottom;
            private int musleMassScoreRightTop;
            /**
             * The only musleMass field of String type whose getter returns the raw String instead
             * of a parsed float.
             */
            private String musleMassScoreWeight;
            private int musleMassSkeletonResult;
            private float musleMassSkeletonWeight;
            private float musleMassWeight;
            private float pp;
            private int ppResult;
            private float ppWeight;
            private int ppWeightResult;
            private float removeFatWeight;
            private float rom;
            private int romResult;
            private float romWeight;
            private int romWeightResult;
            private float sfr;
            private int sfrResult;
            private int skeletonPresumeResult;
            private float skeletonPresumeWeight;
            /**
             * An int although weight is float, so a fractional value needs an explicit cast or
             * rounding by the caller before setStandWeight accepts it.
             */
            private int standWeight;
            private long uploadTime;
            private int userAge;
            private int userHeight;
            private int userSex;
            private float uvi;
            private int uviResult;
            private float vwc;
            private int vwcResult;
            private float weighScore;
            private float weight;
            private float weightControl;
            private int weightResult;
            /**
             * Kept as a String; no method here reads into it, so any structure inside is left to
             * callers.
             */
            private String wifiJson;
            // Parses a numeric string, falling back to 0 when it can't be parsed
            private float getFloatValue(String str){
                // Held as a boxed Float so that the null case can be tested before unboxing.
                Float s = AppUtils.toFloatOrNull(str);
                // The null test must come first: returning s directly would auto-unbox a null
                // Float and throw NullPointerException. Both branches yield a plain float, so a
                // result of 0f cannot tell a real zero from rejected text. If toFloatOrNull
                // returns 0f for one string and null for another, both reads give 0f; a string it
                // turns into 18.6f reads as 18.6f.
                return s==null?0f:s;
            }
            /**
             * From here on, getters return the stored field directly, except those that route a
             * String field through getFloatValue and getId, which widens to long.
             */
            public int getAdc() {
                return adc;
            }

            public int getAppId() {
                return appId;
            }

            public float getBfr() {
                return bfr;
            }

            public int getBfrResult() {
                return bfrResult;
            }

            public float getBm() {
                return bm;
            }

            public int getBmResult() {
                return bmResult;
            }

            public float getBmi() {
                return bmi;
            }

            public int getBmiResult() {
                return bmiResult;
            }

            public float getBmr() {
                return bmr;
            }

            public int getBmrResult() {
                return bmrResult;
            }

            public int getBodyAge() {
                return bodyAge;
            }

            public int getBodyAgeResult() {
                return bodyAgeResult;
            }

            public int getBodyLevel() {
                return bodyLevel;
            }

            public int getCompanyNo() {
                return companyNo;
            }

            public int getConfirmStatus() {
                return confirmStatus;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public int getDataSource() {
                return dataSource;
            }

            public int getDelStatus() {
                return delStatus;
            }

            public int getDeviceAlgorithm() {
                return deviceAlgorithm;
            }

            public String getFatLevel() {
                return fatLevel;
            }

            /**
             * Converts the stored text on each call. Its float return type differs from
             * setFatMassBody's String parameter, so copying a value between two ListBean objects
             * through this pair needs String.valueOf or similar in between.
             */
            public float getFatMassBody() {
                return getFloatValue(fatMassBody);
            }

            public int getFatMassBodyResult() {
                return fatMassBodyResult;
            }

            /**
             * Like getFatMassBody, this getter and the other three fatMass part getters parse
             * their own field with the same fallback, so a part whose text toFloatOrNull rejects
             * reads as 0f, not null.
             */
            public float getFatMassLeftBottom() {
                return getFloatValue(fatMassLeftBottom);
            }

            public int getFatMassLeftBottomResult() {
                return fatMassLeftBottomResult;
            }

            public float getFatMassLeftTop() {
                return getFloatValue(fatMassLeftTop);
            }

            public int getFatMassLeftTopResult() {
                return fatMassLeftTopResult;
            }

            public float getFatMassRightBottom() {
                return getFloatValue(fatMassRightBottom);
            }

            public int getFatMassRightBottomResult() {
                return fatMassRightBottomResult;
            }

            public float getFatMassRightTop() {
                return getFloatValue(fatMassRightTop);
            }

            public int getFatMassRightTopResult() {
                return fatMassRightTopResult;
            }

            public float getFatWeight() {
                return fatWeight;
            }

            public int getFatWeightResult() {
                return fatWeightResult;
            }

            public int getHeartRate() {
                return heartRate;
            }

            public int getHeartRateResult() {
                return heartRateResult;
            }

            /**
             * Returns the int field widened to long, so an id of 42 comes back as 42L and a
             * negative id keeps its sign; the value never exceeds the int range, because setId
             * takes an int.
             */
            public long getId() {
                return id;
            }

            public int getMatchStatus() {
                return matchStatus;
            }

            public int getMbaResult() {
                return mbaResult;
            }

            /**
             * Returned without conversion; null until setMbaValue is called.
             */
            public String getMbaValue() {
                return mbaValue;
            }

            /**
             * This getter, and those for musleMassLeftBottom, musleMassLeftTop, musleMassLimbs,
             * musleMassRightBottom and musleMassRightTop, parse their String fields through
             * getFloatValue, as the fatMass getters do.
             */
            public float getMusleMassBody() {
                return getFloatValue(musleMassBody);
            }

            public int getMusleMassBodyResult() {
                return musleMassBodyResult;
            }

            public float getMusleMassLeftBottom() {
                return getFloatValue(musleMassLeftBottom);
            }

            public int getMusleMassLeftBottomResult() {
                return musleMassLeftBottomResult;
            }

            public float getMusleMassLeftTop() {
                return getFloatValue(musleMassLeftTop);
            }

            public int getMusleMassLeftTopResult() {
                return musleMassLeftTopResult;
            }

            /**
             * Parsed on its own; no getter sums the part values, so nothing keeps this value
             * consistent with the other parts.
             */
            public float getMusleMassLimbs() {
                return getFloatValue(musleMassLimbs);
            }

            public int getMusleMassLimbsResult() {
                return musleMassLimbsResult;
            }

            /**
             * The musleMassResult and musleMassScore int getters return codes exactly as set;
             * their pairing with value fields comes only from the names.
             */
            public int getMusleMassResult() {
                return musleMassResult;
            }

            public int getMusleMassResultLeftBottom() {
                return musleMassResultLeftBottom;
            }

            public int getMusleMassResultLeftTop() {
                return musleMassResultLeftTop;
            }

            public int getMusleMassResultLeg() {
                return musleMassResultLeg;
            }

            public int getMusleMassResultRightBottom() {
                return musleMassResultRightBottom;
            }

            public int getMusleMassResultRightTop() {
                return musleMassResultRightTop;
            }

            public float getMusleMassRightBottom() {
                return getFloatValue(musleMassRightBottom);
            }

            public int getMusleMassRightBottomResult() {
                return musleMassRightBottomResult;
            }

            public float getMusleMassRightTop() {
                return getFloatValue(musleMassRightTop);
            }

            public int getMusleMassRightTopResult() {
                return musleMassRightTopResult;
            }

            public int getMusleMassScoreLeftBottom() {
                return musleMassScoreLeftBottom;
            }

            public int getMusleMassScoreLeftTop() {
                return musleMassScoreLeftTop;
            }

            public int getMusleMassScoreLeg() {
                return musleMassScoreLeg;
            }

            public int getMusleMassScoreResult() {
                return musleMassScoreResult;
            }

            public int getMusleMassScoreRightBottom() {
                return musleMassScoreRightBottom;
            }

            public int getMusleMassScoreRightTop() {
                return musleMassScoreRightTop;
            }

            /**
             * Unlike the neighbouring musleMass getters, this returns the raw String, so callers
             * needing a number must parse it themselves and handle null.
             */
            public String getMusleMassScoreWeight() {
                return musleMassScoreWeight;
            }

            public int getMusleMassSkeletonResult() {
                return musleMassSkeletonResult;
            }

            /**
             * Backed by a float field, not text, so no parsing or 0f fallback applies; an unset
             * value is simply 0f.
             */
            public float getMusleMassSkeletonWeight() {
                return musleMassSkeletonWeight;
            }

            public float getMusleMassWeight() {
                return musleMassWeight;
            }

            public float getPp() {
                return pp;
            }

            public int getPpResult() {
                return ppResult;
            }

            public float getPpWeight() {
                return ppWeight;
            }

            public int getPpWeightResult() {
                return ppWeightResult;
            }

            public float getRemoveFatWeight() {
                return removeFatWeight;
            }

            public float getRom() {
                return rom;
            }

            public int getRomResult() {
                return romResult;
            }

            public float getRomWeight() {
                return romWeight;
            }

            public int getRomWeightResult() {
                return romWeightResult;
            }

            public float getSfr() {
                return sfr;
            }

            public int getSfrResult() {
                return sfrResult;
            }

            public int getSkeletonPresumeResult() {
                return skeletonPresumeResult;
            }

            public float getSkeletonPresumeWeight() {
                return skeletonPresumeWeight;
            }

            /**
             * Returns an int, so any fraction was dropped before the value reached setStandWeight.
             */
            public int getStandWeight() {
                return standWeight;
            }

            /**
             * Returned as the stored long; no time zone or unit is applied here.
             */
            public long getUploadTime() {
                return uploadTime;
            }

            public int getUserAge() {
                return userAge;
            }

            public int getUserHeight() {
                return userHeight;
            }

            public int getUserSex() {
                return userSex;
            }

            public float getUvi() {
                return uvi;
            }

            public int getUviResult() {
                return uviResult;
            }

            public float getVwc() {
                return vwc;
            }

            public int getVwcResult() {
                return vwcResult;
            }

            public float getWeighScore() {
                return weighScore;
            }

            public float getWeight() {
                return weight;
            }

            public float getWeightControl() {
                return weightControl;
            }

            public int getWeightResult() {
                return weightResult;
            }

            /**
             * Returns the stored text unchanged, possibly null.
             */
            public String getWifiJson() {
                return wifiJson;
            }

            /**
             * From here on, setters only assign; none validates, trims or converts, so a negative
             * number or an empty string is stored as given.
             */
            public void setAdc(int adc) {
                this.adc = adc;
            }

            public void setAppId(int appId) {
                this.appId = appId;
            }

            public void setBfr(float bfr) {
                this.bfr = bfr;
            }

            public void setBfrResult(int bfrResult) {
                this.bfrResult = bfrResult;
            }

            public void setBm(float bm) {
                this.bm = bm;
            }

            public void setBmResult(int bmResult) {
                this.bmResult = bmResult;
            }

            public void setBmi(float bmi) {
                this.bmi = bmi;
            }

            public void setBmiResult(int bmiResult) {
                this.bmiResult = bmiResult;
            }

            public void setBmr(float bmr) {
                this.bmr = bmr;
            }

            public void setBmrResult(int bmrResult) {
                this.bmrResult = bmrResult;
            }

            public void setBodyAge(int bodyAge) {
                this.bodyAge = bodyAge;
            }

            public void setBodyAgeResult(int bodyAgeResult) {
                this.bodyAgeResult = bodyAgeResult;
            }

            public void setBodyLevel(int bodyLevel) {
                this.bodyLevel = bodyLevel;
            }

            public void setCompanyNo(int companyNo) {
                this.companyNo = companyNo;
            }

            public void setConfirmStatus(int confirmStatus) {
                this.confirmStatus = confirmStatus;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public void setDataSource(int dataSource) {
                this.dataSource = dataSource;
            }

            public void setDelStatus(int delStatus) {
                this.delStatus = delStatus;
            }

            public void setDeviceAlgorithm(int deviceAlgorithm) {
                this.deviceAlgorithm = deviceAlgorithm;
            }

            public void setFatLevel(String fatLevel) {
                this.fatLevel = fatLevel;
            }

            /**
             * Takes text, not float, and checks nothing. The value is examined only when
             * getFatMassBody parses it, so a string that toFloatOrNull rejects is stored without
             * complaint and later reads as 0f.
             */
            public void setFatMassBody(String fatMassBody) {
                this.fatMassBody = fatMassBody;
            }

            public void setFatMassBodyResult(int fatMassBodyResult) {
                this.fatMassBodyResult = fatMassBodyResult;
            }

            public void setFatMassLeftBottom(String fatMassLeftBottom) {
                this.fatMassLeftBottom = fatMassLeftBottom;
            }

            public void setFatMassLeftBottomResult(int fatMassLeftBottomResult) {
                this.fatMassLeftBottomResult = fatMassLeftBottomResult;
            }

            public void setFatMassLeftTop(String fatMassLeftTop) {
                this.fatMassLeftTop = fatMassLeftTop;
            }

            public void setFatMassLeftTopResult(int fatMassLeftTopResult) {
                this.fatMassLeftTopResult = fatMassLeftTopResult;
            }

            public void setFatMassRightBottom(String fatMassRightBottom) {
                this.fatMassRightBottom = fatMassRightBottom;
            }

            public void setFatMassRightBottomResult(int fatMassRightBottomResult) {
                this.fatMassRightBottomResult = fatMassRightBottomResult;
            }

            public void setFatMassRightTop(String fatMassRightTop) {
                this.fatMassRightTop = fatMassRightTop;
            }

            public void setFatMassRightTopResult(int fatMassRightTopResult) {
                this.fatMassRightTopResult = fatMassRightTopResult;
            }

            public void setFatWeight(float fatWeight) {
                this.fatWeight = fatWeight;
            }

            public void setFatWeightResult(int fatWeightResult) {
                this.fatWeightResult = fatWeightResult;
            }

            public void setHeartRate(int heartRate) {
                this.heartRate = heartRate;
            }

            public void setHeartRateResult(int heartRateResult) {
                this.heartRateResult = heartRateResult;
            }

            /**
             * Accepts int although getId returns long, so a long id must be narrowed by the caller
             * with a cast, which drops the high bits of values outside the int range.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setMatchStatus(int matchStatus) {
                this.matchStatus = matchStatus;
            }

            public void setMbaResult(int mbaResult) {
                this.mbaResult = mbaResult;
            }

            public void setMbaValue(String mbaValue) {
                this.mbaValue = mbaValue;
            }

            /**
             * Stores the text for getMusleMassBody to parse on each read; the other String
             * musleMass part setters below behave the same way.
             */
            public void setMusleMassBody(String musleMassBody) {
                this.musleMassBody = musleMassBody;
            }

            public void setMusleMassBodyResult(int musleMassBodyResult) {
                this.musleMassBodyResult = musleMassBodyResult;
            }

            public void setMusleMassLeftBottom(String musleMassLeftBottom) {
                this.musleMassLeftBottom = musleMassLeftBottom;
            }

            public void setMusleMassLeftBottomResult(int musleMassLeftBottomResult) {
                this.musleMassLeftBottomResult = musleMassLeftBottomResult;
            }

            public void setMusleMassLeftTop(String musleMassLeftTop) {
                this.musleMassLeftTop = musleMassLeftTop;
            }

            public void setMusleMassLeftTopResult(int musleMassLeftTopResult) {
                this.musleMassLeftTopResult = musleMassLeftTopResult;
            }

            public void setMusleMassLimbs(String musleMassLimbs) {
                this.musleMassLimbs = musleMassLimbs;
            }

            public void setMusleMassLimbsResult(int musleMassLimbsResult) {
                this.musleMassLimbsResult = musleMassLimbsResult;
            }

            public void setMusleMassResult(int musleMassResult) {
                this.musleMassResult = musleMassResult;
            }

            public void setMusleMassResultLeftBottom(int musleMassResultLeftBottom) {
                this.musleMassResultLeftBottom = musleMassResultLeftBottom;
            }

            public void setMusleMassResultLeftTop(int musleMassResultLeftTop) {
                this.musleMassResultLeftTop = musleMassResultLeftTop;
            }

            public void setMusleMassResultLeg(int musleMassResultLeg) {
                this.musleMassResultLeg = musleMassResultLeg;
            }

            public void setMusleMassResultRightBottom(int musleMassResultRightBottom) {
                this.musleMassResultRightBottom = musleMassResultRightBottom;
            }

            public void setMusleMassResultRightTop(int musleMassResultRightTop) {
                this.musleMassResultRightTop = musleMassResultRightTop;
            }

            public void setMusleMassRightBottom(String musleMassRightBottom) {
                this.musleMassRightBottom = musleMassRightBottom;
            }

            public void setMusleMassRightBottomResult(int musleMassRightBottomResult) {
                this.musleMassRightBottomResult = musleMassRightBottomResult;
            }

            public void setMusleMassRightTop(String musleMassRightTop) {
                this.musleMassRightTop = musleMassRightTop;
            }

            public void setMusleMassRightTopResult(int musleMassRightTopResult) {
                this.musleMassRightTopResult = musleMassRightTopResult;
            }

            public void setMusleMassScoreLeftBottom(int musleMassScoreLeftBottom) {
                this.musleMassScoreLeftBottom = musleMassScoreLeftBottom;
            }

            public void setMusleMassScoreLeftTop(int musleMassScoreLeftTop) {
                this.musleMassScoreLeftTop = musleMassScoreLeftTop;
            }

            public void setMusleMassScoreLeg(int musleMassScoreLeg) {
                this.musleMassScoreLeg = musleMassScoreLeg;
            }

            public void setMusleMassScoreResult(int musleMassScoreResult) {
                this.musleMassScoreResult = musleMassScoreResult;
            }

            public void setMusleMassScoreRightBottom(int musleMassScoreRightBottom) {
                this.musleMassScoreRightBottom = musleMassScoreRightBottom;
            }

            public void setMusleMassScoreRightTop(int musleMassScoreRightTop) {
                this.musleMassScoreRightTop = musleMassScoreRightTop;
            }

            /**
             * Stored and returned as a String at both ends, so no parsing touches this value
             * inside the class.
             */
            public void setMusleMassScoreWeight(String musleMassScoreWeight) {
                this.musleMassScoreWeight = musleMassScoreWeight;
            }

            public void setMusleMassSkeletonResult(int musleMassSkeletonResult) {
                this.musleMassSkeletonResult = musleMassSkeletonResult;
            }

            public void setMusleMassSkeletonWeight(float musleMassSkeletonWeight) {
                this.musleMassSkeletonWeight = musleMassSkeletonWeight;
            }

            public void setMusleMassWeight(float musleMassWeight) {
                this.musleMassWeight = musleMassWeight;
            }

            public void setPp(float pp) {
                this.pp = pp;
            }

            public void setPpResult(int ppResult) {
                this.ppResult = ppResult;
            }

            public void setPpWeight(float ppWeight) {
                this.ppWeight = ppWeight;
            }

            public void setPpWeightResult(int ppWeightResult) {
                this.ppWeightResult = ppWeightResult;
            }

            public void setRemoveFatWeight(float removeFatWeight) {
                this.removeFatWeight = removeFatWeight;
            }

            public void setRom(float rom) {
                this.rom = rom;
            }

            public void setRomResult(int romResult) {
                this.romResult = romResult;
            }

            public void setRomWeight(float romWeight) {
                this.romWeight = romWeight;
            }

            public void setRomWeightResult(int romWeightResult) {
                this.romWeightResult = romWeightResult;
            }

            public void setSfr(float sfr) {
                this.sfr = sfr;
            }

            public void setSfrResult(int sfrResult) {
                this.sfrResult = sfrResult;
            }

            public void setSkeletonPresumeResult(int skeletonPresumeResult) {
                this.skeletonPresumeResult = skeletonPresumeResult;
            }

            public void setSkeletonPresumeWeight(float skeletonPresumeWeight) {
                this.skeletonPresumeWeight = skeletonPresumeWeight;
            }

            /**
             * Only whole numbers fit; a float such as 60.7f must be cast, giving 60, or rounded,
             * giving 61, before this call.
             */
            public void setStandWeight(int standWeight) {
                this.standWeight = standWeight;
            }

            public void setUploadTime(long uploadTime) {
                this.uploadTime = uploadTime;
            }

            public void setUserAge(int userAge) {
                this.userAge = userAge;
            }

            public void setUserHeight(int userHeight) {
                this.userHeight = userHeight;
            }

            public void setUserSex(int userSex) {
                this.userSex = userSex;
            }

            public void setUvi(float uvi) {
                this.uvi = uvi;
            }

            public void setUviResult(int uviResult) {
                this.uviResult = uviResult;
            }

            public void setVwc(float vwc) {
                this.vwc = vwc;
            }

            public void setVwcResult(int vwcResult) {
                this.vwcResult = vwcResult;
            }

            public void setWeighScore(float weighScore) {
                this.weighScore = weighScore;
            }

            /**
             * weight is float at both ends, unlike standWeight, so 72.35f set here comes back
             * unchanged from getWeight.
             */
            public void setWeight(float weight) {
                this.weight = weight;
            }

            public void setWeightControl(float weightControl) {
                this.weightControl = weightControl;
            }

            public void setWeightResult(int weightResult) {
                this.weightResult = weightResult;
            }

            /**
             * Like the other setters it overwrites the previous value, and passing null makes
             * getWifiJson return null.
             */
            public void setWifiJson(String wifiJson) {
                this.wifiJson = wifiJson;
            }
        }
    }
}
