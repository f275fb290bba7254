/*
 * Base for request helpers: enqueue wraps a retrofit Call in an AbstractHttpCallback with the
 * listener and response bean class, and mainHandler posts work to the UI thread.
 */
package com.callatro.gallavio.pro.http.util;

import android.os.Handler;
import android.os.Looper;

import callback.AbstractHttpCallback;
import retrofit2.Call;

public abstract class HttpRequestBase {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void enqueue(HttpBaseUtil.OnResponseListenerBase listener, Class cls, Call call) {
        call.enqueue(new AbstractHttpCallback(listener, 10, cls));
    }

    public static void execute(HttpBaseUtil.OnResponseListenerBase listener, Class cls, Call call) {
        // Only delegates to enqueue, so this is asynchronous too and returns before any response.
        enqueue(listener, cls, call);
    }

}
