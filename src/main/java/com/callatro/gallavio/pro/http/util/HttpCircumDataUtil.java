/*
 * Forwards a paged circumference-record query, with creator id, page size and maxId, unchanged to
 * HttpApiRequests.getCircumDataList.
 */
package com.callatro.gallavio.pro.http.util;

/**
 * Circumference records.
 */
public class HttpCircumDataUtil extends HttpBaseUtil {

    public void postGetCircumDataList(int page, long createUserId, int pageSize, long maxId, OnResponseListenerBase onResponseListener) {
        HttpApiRequests.getCircumDataList(page, createUserId, pageSize, maxId, onResponseListener);
    }
}
