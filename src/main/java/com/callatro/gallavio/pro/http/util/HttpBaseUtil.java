package com.callatro.gallavio.pro.http.util;

import retrofit2.Call;

/**
 * Base of the request classes: http() sends the call and reports the reply parsed into the bean
 * class to the listener, on the main thread.
 */
public class HttpBaseUtil {

    public interface OnResponseListenerBase {
        <T> void onSuccess(T bean);

        default <T> void onFail(T bean) {
        }
    }

    protected void http(OnResponseListenerBase onResponseListener, Class cls, Call call) {
        HttpRequestBase.enqueue(onResponseListener, cls, call);
    }
}
