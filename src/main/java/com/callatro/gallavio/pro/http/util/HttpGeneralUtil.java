/*
 * Forwards the splash-image request and two region lookups to HttpApiRequests. One lookup returns
 * the children of a parentId and the other finds regions by name under a parentId.
 */
package com.callatro.gallavio.pro.http.util;

/**
 * Splash image and the region tree.
 */
public class HttpGeneralUtil extends HttpBaseUtil {

    //获取起步页信息
    public void postGetStartImg(OnResponseListenerBase onResponseListener) {
        HttpApiRequests.getStartImg(onResponseListener);
    }

    //获取省市区 parentId 的下一级
    public void postGetCity(long parentId, OnResponseListenerBase onResponseListener) {
        HttpApiRequests.getCityList(parentId, onResponseListener);
    }

    //根据名称获取省市区
    public void postGetIdByCityName(String cityName, long parentId, OnResponseListenerBase onResponseListener) {
        // The name comes before parentId, in the same order as the helper's arguments.
        HttpApiRequests.getCityListByName(cityName, parentId, onResponseListener);
    }
}
