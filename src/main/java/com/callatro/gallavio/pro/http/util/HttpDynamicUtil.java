/*
 * Publishes a post or sign-in through the inherited http(), typing the reply as HttpDynamicBean,
 * and forwards the listing of a user's posts to HttpApiRequests.getDynamicList.
 */
package com.callatro.gallavio.pro.http.util;

import com.callatro.gallavio.pro.http.bean.dynamic.HttpDynamicBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Own posts and sign-ins: publish and list.
 */
public class HttpDynamicUtil extends HttpBaseUtil {

    //发布动态 / 打卡
    public void postAddDynamic(String content, String imgs, int type, int scope, int topicId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("logContent", content);
        // imgs is sent as a single string under logTopImg.
        mMapParams.put("logTopImg", imgs);
        // The same type value is sent twice, under punchCardType and under typeNo.
        mMapParams.put("punchCardType", type);
        mMapParams.put("typeNo", type);
        mMapParams.put("scope", scope);
        mMapParams.put("topicId", topicId);
        http(onResponseListener, HttpDynamicBean.class, HttpUtil.request().postDynamic(mMapParams));
    }

    //获取某个用户的动态
    public void postGetDynamicList(int page, long accountId, OnResponseListenerBase onResponseListener) {
        HttpApiRequests.getDynamicList(page, accountId, onResponseListener);
    }
}
