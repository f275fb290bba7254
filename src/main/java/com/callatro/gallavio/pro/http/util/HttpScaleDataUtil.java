/*
 * Builds request parameters for the scale measurement endpoints and sends them through the http
 * helper inherited from HttpBaseUtil. Each method fills a map with a double-brace initializer,
 * passes it to one of the service calls from HttpUtil.request(), and names the bean class the
 * reply is parsed into. Every method returns void, so results reach the caller only through the
 * listener. The four list queries use the same list endpoint and differ only in the filter and
 * sort keys they put in the map. The day-grouped query uses its own endpoint, and adding and
 * claiming a record both post to the same save endpoint.
 */
package com.callatro.gallavio.pro.http.util;

import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.HttpConfig;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpGetScaleDataBean;
import com.callatro.gallavio.pro.http.bean.scale_data.HttpScaleDataBean;

import java.util.HashMap;
import java.util.Map;

public class HttpScaleDataUtil extends HttpBaseUtil {

    /**
     * Fetches one page of a user's records in ascending id order. A maxId of -1 leaves the maxId
     * key out of the map entirely, while any other value, including 0, is sent as given. For
     * example, page 2, pageSize 50 and maxId -1 send five keys: start 2, pageSize 50,
     * createUserId, delStatus 0 and sortColumns id asc.
     */
    public void postGetScaleDataList(int page, long createUserId, int pageSize, long maxId, OnResponseListenerBase onResponseListener) {
        // The anonymous HashMap subclass reads the method parameters inside its initializer, which
        // Java allows because they are effectively final; as an inner class it also holds a
        // reference to this HttpScaleDataUtil instance.
        Map<String, Object> mMapParams = new HashMap<String, Object>() {{
            put("start", page);
            put("pageSize", pageSize);
            put("createUserId", createUserId);
            // delStatus is fixed at 0 in every list query here except the day-grouped one, which
            // sends no delStatus at all.
            put("delStatus", 0);
            put("sortColumns", "id asc");
            if (maxId != -1) {
                put("maxId", maxId);
            }
        }};
        http(onResponseListener, HttpGetScaleDataBean.class, HttpUtil.request().postGetScaleDataList(mMapParams));
    }

    /**
     * Uses the same endpoint and reply bean as the plain list, but sorts by descending id and
     * filters on confirmStatus 0, the value that postClaimScaleData replaces with 1. There is no
     * maxId paging here.
     */
    public void postGetScaleDataClaimList(int page, long createUserId, int pageSize, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<String, Object>() {{
            put("start", page);
            put("pageSize", pageSize);
            put("createUserId", createUserId);
            put("delStatus", 0);
            put("sortColumns", "id desc");
            //未认领的数据
            put("confirmStatus", 0);
        }};
        http(onResponseListener, HttpGetScaleDataBean.class, HttpUtil.request().postGetScaleDataList(mMapParams));
    }

    /**
     * Requests page 1 with a page size of 1, filtered by this id, so the reply bean carries the
     * single matching record; createUserId and delStatus 0 are still sent alongside the id.
     */
    public void postGetScaleDataListById(long id, long createUserId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<String, Object>() {{
            put("start", 1);
            put("pageSize", 1);
            put("id", id);
            put("createUserId", createUserId);
            put("delStatus", 0);
        }};
        http(onResponseListener, HttpGetScaleDataBean.class, HttpUtil.request().postGetScaleDataList(mMapParams));
    }

    /**
     * Asks for page 1 with size 1 but sends no id and no sortColumns, so which record comes back
     * is left to the list endpoint's default order.
     */
    public void postGetFirstScaleDataList(long createUserId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<String, Object>() {{
            put("start", 1);
            put("pageSize", 1);
            put("createUserId", createUserId);
            put("delStatus", 0);
        }};
        http(onResponseListener, HttpGetScaleDataBean.class, HttpUtil.request().postGetScaleDataList(mMapParams));
    }

    /**
     * Queries the day-grouped endpoint with a fixed search start and end time written as literal
     * strings, so records timed outside that window are not requested. The page length is
     * HttpConfig.PAGE_SIZE; for start 3 the map carries start 3 and pageSize 100. Unlike the other
     * list queries, it sends no delStatus or sortColumns.
     */
    public void postGetScaleDataGroupDay(int start, long createUserId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<String, Object>() {{
            put("start", start);
            put("pageSize", HttpConfig.PAGE_SIZE);
            put("createUserId", createUserId);
            put("searchStartTime", "1970-01-01 00:00:00");
            put("searchEndTime", "2035-01-01 00:00:00");
        }};
        http(onResponseListener, HttpGetScaleDataBean.class, HttpUtil.request().postGetScaleDataListGroupDay(mMapParams));
    }

    /**
     * Uploads a new measurement by copying each metric and its result field from the bean under
     * the key names sent to the server. Keys before the dataSource check go out for every record.
     * The segment block is added only when getDataSource() returns 4, so for any other source the
     * map lacks those keys rather than carrying nulls or zeros. The reply is parsed as
     * HttpScaleDataBean.
     */
    public void postAddScaleData(ScaleDataBean scaleDataBean, OnResponseListenerBase onResponseListener) {
        Map<String, Object> params = new HashMap<String, Object>() {{
            put("bmi", scaleDataBean.getBmi());
            put("bmiResult", scaleDataBean.getBmiResult());
            put("bfr", scaleDataBean.getBfr());
            put("bfrResult", scaleDataBean.getBfrResult());
            put("sfr", scaleDataBean.getSfr());
            put("sfrResult", scaleDataBean.getSfrResult());
            put("uvi", scaleDataBean.getUvi());
            put("uviResult", scaleDataBean.getUviResult());
            put("rom", scaleDataBean.getRom());
            put("romResult", scaleDataBean.getRomResult());
            put("bmr", scaleDataBean.getBmr());
            put("bmrResult", scaleDataBean.getBmrResult());
            put("bm", scaleDataBean.getBm());
            put("bmResult", scaleDataBean.getBmResult());
            put("vwc", scaleDataBean.getVwc());
            put("vwcResult", scaleDataBean.getVwcResult());
            put("bodyAge", scaleDataBean.getBodyAge());
            put("bodyAgeResult", scaleDataBean.getBodyAgeResult());
            put("pp", scaleDataBean.getPp());
            put("ppResult", scaleDataBean.getPpResult());
            put("adc", scaleDataBean.getAdc());
            put("heartRate", scaleDataBean.getHeartRate());
            put("heartRateResult", scaleDataBean.getHeartRateResult());
            put("bodyLevel", scaleDataBean.getBodyLevel());
            put("fatLevel", scaleDataBean.getFatLevel());
            put("weightControl", scaleDataBean.getWeightControl());
            put("fatWeight", scaleDataBean.getFatWeight());
            put("fatWeightResult", scaleDataBean.getFatWeightResult());
            put("removeFatWeight", scaleDataBean.getRemoveFatWeight());
            put("romWeight", scaleDataBean.getRomWeight());
            put("romWeightResult", scaleDataBean.getRomWeightResult());
            put("ppWeight", scaleDataBean.getPpWeight());
            put("ppWeightResult", scaleDataBean.getPpWeightResult());
            put("deviceAlgorithm", scaleDataBean.getDeviceAlgorithm());
            put("weight", scaleDataBean.getWeight());
            put("weightResult", scaleDataBean.getWeightResult());
            put("weighScore", scaleDataBean.getWeighScore());
            put("accountId", scaleDataBean.getAccountId());
            put("dataSource", scaleDataBean.getDataSource());
            put("uploadTime", scaleDataBean.getUploadTime());
            put("userHeight", scaleDataBean.getUserHeight());
            put("userSex", scaleDataBean.getUserSex());
            put("userAge", scaleDataBean.getUserAge());

            // The key strings, not the getter names, are what gets sent, so renaming a getter
            // leaves the request unchanged, but editing a key changes it.
            put("musleMassScoreWeight", scaleDataBean.getMusleMassScoreWeight());
            put("musleMassScoreResult", scaleDataBean.getMusleMassScoreResult());
            put("musleMassSkeletonWeight", scaleDataBean.getMusleMassSkeletonWeight());
            put("musleMassSkeletonResult", scaleDataBean.getMusleMassSkeletonResult());
            put("skeletonPresumeWeight", scaleDataBean.getSkeletonPresumeWeight());
            put("skeletonPresumeResult", scaleDataBean.getSkeletonPresumeResult());

            // standWeight and the two leg fields sit outside the source check, so they are sent
            // for every source.
            put("standWeight", scaleDataBean.getStandWeight());
            put("musleMassScoreLeg", scaleDataBean.getMusleMassScoreLeg());
            put("musleMassResultLeg", scaleDataBean.getMusleMassResultLeg());
            // The per-limb fat and muscle values, their results and scores, and the mba pair are
            // read from the bean only inside this branch.
            if (scaleDataBean.getDataSource() == 4) {
                put("fatMassRightTop", scaleDataBean.getFatMassRightTop());
                put("fatMassRightBottom", scaleDataBean.getFatMassRightBottom());
                put("fatMassLeftTop", scaleDataBean.getFatMassLeftTop());
                put("fatMassLeftBottom", scaleDataBean.getFatMassLeftBottom());
                put("fatMassBody", scaleDataBean.getFatMassBody());

                // These keys use the musleMass spelling while reading from getMuscleMass getters,
                // so each key here pairs with a differently spelled getter; keep the pairs aligned
                // when editing.
                put("musleMassRightTop", scaleDataBean.getMuscleMassRightTop());
                put("musleMassRightBottom", scaleDataBean.getMuscleMassRightBottom());
                put("musleMassLeftTop", scaleDataBean.getMuscleMassLeftTop());
                put("musleMassLeftBottom", scaleDataBean.getMuscleMassLeftBottom());
                put("musleMassBody", scaleDataBean.getMuscleMassBody());

                put("musleMassLimbs", scaleDataBean.getMuscleMassLimbs());
                put("musleMassLimbsResult", scaleDataBean.getMuscleMassLimbsResult());

                put("musleMassWeight", scaleDataBean.getMusleMassWeight());
                put("musleMassResult", scaleDataBean.getMusleMassResult());
                put("musleMassResultRightTop", scaleDataBean.getMusleMassResultRightTop());
                put("musleMassResultRightBottom", scaleDataBean.getMusleMassResultRightBottom());
                put("musleMassResultLeftTop", scaleDataBean.getMusleMassResultLeftTop());
                put("musleMassResultLeftBottom", scaleDataBean.getMusleMassResultLeftBottom());
                put("musleMassScoreRightTop", scaleDataBean.getMusleMassScoreRightTop());
                put("musleMassScoreRightBottom", scaleDataBean.getMusleMassScoreRightBottom());
                put("musleMassScoreLeftTop", scaleDataBean.getMusleMassScoreLeftTop());
                put("musleMassScoreLeftBottom", scaleDataBean.getMusleMassScoreLeftBottom());

                put("mbaResult", scaleDataBean.getMbaResult());
                put("mbaValue", scaleDataBean.getMbaValue());

                put("fatMassRightTopResult", scaleDataBean.getFatMassRightTopResult());
                put("fatMassRightBottomResult", scaleDataBean.getFatMassRightBottomResult());
                put("fatMassLeftTopResult", scaleDataBean.getFatMassLeftTopResult());
                put("fatMassLeftBottomResult", scaleDataBean.getFatMassLeftBottomResult());
                put("fatMassBodyResult", scaleDataBean.getFatMassBodyResult());
                put("musleMassRightTopResult", scaleDataBean.getMusleMassRightTopResult());
                put("musleMassRightBottomResult", scaleDataBean.getMusleMassRightBottomResult());
                put("musleMassLeftTopResult", scaleDataBean.getMusleMassLeftTopResult());
                put("musleMassLeftBottomResult", scaleDataBean.getMusleMassLeftBottomResult());
                put("musleMassBodyResult", scaleDataBean.getMusleMassBodyResult());
            }
        }};
        http(onResponseListener, HttpScaleDataBean.class, HttpUtil.request().postScaleData(params));
    }

    /**
     * Claims a record already on the server: the id comes from getScaleDataId() and confirmStatus
     * is set to 1, the counterpart of the 0 filter used by postGetScaleDataClaimList. It posts to
     * the same save endpoint as postAddScaleData with the same core metric keys, but stops after
     * userAge. As a result, none of the leg, skeleton or dataSource 4 segment keys are sent, even
     * for a bean whose source is 4.
     */
    public void postClaimScaleData(ScaleDataBean scaleDataBean, OnResponseListenerBase onResponseListener) {
        Map<String, Object> params = new HashMap<String, Object>() {{
            put("id", scaleDataBean.getScaleDataId());
            put("confirmStatus", 1);
            put("bmi", scaleDataBean.getBmi());
            put("bmiResult", scaleDataBean.getBmiResult());
            put("bfr", scaleDataBean.getBfr());
            put("bfrResult", scaleDataBean.getBfrResult());
            put("sfr", scaleDataBean.getSfr());
            put("sfrResult", scaleDataBean.getSfrResult());
            put("uvi", scaleDataBean.getUvi());
            put("uviResult", scaleDataBean.getUviResult());
            put("rom", scaleDataBean.getRom());
            put("romResult", scaleDataBean.getRomResult());
            put("bmr", scaleDataBean.getBmr());
            put("bmrResult", scaleDataBean.getBmrResult());
            put("bm", scaleDataBean.getBm());
            put("bmResult", scaleDataBean.getBmResult());
            put("vwc", scaleDataBean.getVwc());
            put("vwcResult", scaleDataBean.getVwcResult());
            put("bodyAge", scaleDataBean.getBodyAge());
            put("bodyAgeResult", scaleDataBean.getBodyAgeResult());
            put("pp", scaleDataBean.getPp());
            put("ppResult", scaleDataBean.getPpResult());
            put("adc", scaleDataBean.getAdc());
            put("heartRate", scaleDataBean.getHeartRate());
            put("heartRateResult", scaleDataBean.getHeartRateResult());
            put("bodyLevel", scaleDataBean.getBodyLevel());
            put("fatLevel", scaleDataBean.getFatLevel());
            put("weightControl", scaleDataBean.getWeightControl());
            put("fatWeight", scaleDataBean.getFatWeight());
            put("fatWeightResult", scaleDataBean.getFatWeightResult());
            put("removeFatWeight", scaleDataBean.getRemoveFatWeight());
            put("romWeight", scaleDataBean.getRomWeight());
            put("romWeightResult", scaleDataBean.getRomWeightResult());
            put("ppWeight", scaleDataBean.getPpWeight());
            put("ppWeightResult", scaleDataBean.getPpWeightResult());
            put("deviceAlgorithm", scaleDataBean.getDeviceAlgorithm());
            put("weight", scaleDataBean.getWeight());
            put("weightResult", scaleDataBean.getWeightResult());
            put("weighScore", scaleDataBean.getWeighScore());
            put("accountId", scaleDataBean.getAccountId());
            put("dataSource", scaleDataBean.getDataSource());
            put("uploadTime", scaleDataBean.getUploadTime());
            put("userHeight", scaleDataBean.getUserHeight());
            put("userSex", scaleDataBean.getUserSex());
            put("userAge", scaleDataBean.getUserAge());
        }};
        http(onResponseListener, HttpScaleDataBean.class, HttpUtil.request().postScaleData(params));
    }

    /**
     * Deletes the record with this id. The reply is parsed only as the base response bean.
     */
    public void getDeleteScaleData(long id, OnResponseListenerBase onResponseListener) {
        // No parameter map is built here; the id is passed straight to the service method.
        http(onResponseListener, HttpBaseBean.class, HttpUtil.request().getDeleteScaleData(id));
    }

}
