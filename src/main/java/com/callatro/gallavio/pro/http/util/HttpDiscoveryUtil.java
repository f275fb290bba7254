/*
 * Requests one page of discovery articles, with the page sent as start and pageSize fixed at 100,
 * and types the reply as HttpGetDiscoveryBean.
 */
package com.callatro.gallavio.pro.http.util;

import com.callatro.gallavio.pro.http.bean.discovery.HttpGetDiscoveryBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Discovery articles.
 */
public class HttpDiscoveryUtil extends HttpBaseUtil {

    public void postGetDiscoveryList(int page, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("start", page);
        mMapParams.put("pageSize", 100);
        http(onResponseListener, HttpGetDiscoveryBean.class, HttpUtil.request().postGetDiscoveryList(mMapParams));
    }
}
