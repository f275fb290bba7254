/*
 * Forwards the message-centre list and read-count updates to HttpApiRequests. updateMsgReadNum
 * takes the count before the message id.
 */
package com.callatro.gallavio.pro.http.util;

/**
 * Message centre: list and mark read.
 */
public class HttpMsgUtil extends HttpBaseUtil {

    public void postGetMsgList(OnResponseListenerBase onResponseListener) {
        HttpApiRequests.getMsgCenterList(onResponseListener);
    }

    public void postUpdateMsgReadNum(long id, int readNum, OnResponseListenerBase onResponseListener) {
        HttpApiRequests.updateMsgReadNum(readNum, id, onResponseListener);
    }
}
