/*
 * Builds certification requests for coaches and nutritionists. The two list methods pass only the
 * listener on to HttpApiRequests helpers. postGetCoachCertInfo builds its own parameter map and
 * hands the ApiService call to the inherited http(), with HttpCoachGetCertInfoBean as the reply
 * type.
 */
package com.callatro.gallavio.pro.http.util;

import com.callatro.gallavio.pro.http.bean.cert_coach.HttpCoachGetCertInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Certifications: my coach / nutritionist certifications and a coach's public certification.
 */
public class HttpCertUtil extends HttpBaseUtil {

    public void postGetCoachCertList(OnResponseListenerBase onResponseListener) {
        HttpApiRequests.getCoachCertList(onResponseListener);
    }

    public void postGetNutritionistCertList(OnResponseListenerBase onResponseListener) {
        HttpApiRequests.getNutritionistCertList(onResponseListener);
    }

    public void postGetCoachCertInfo(long certCoachId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        // certCoachId is autoboxed to a Long and sent under the key "id".
        mMapParams.put("id", certCoachId);
        http(onResponseListener, HttpCoachGetCertInfoBean.class, HttpUtil.request().postGetCoachCertInfo(mMapParams));
    }
}
