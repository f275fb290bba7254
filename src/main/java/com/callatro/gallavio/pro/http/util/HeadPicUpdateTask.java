/*
 * Delivers an avatar result on the main thread: HeadPicDownloadCallback builds the task, and run
 * passes a non-null bean to onSuccess or reports failure.
 */
package com.callatro.gallavio.pro.http.util;

import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean;

/**
 * Hands an avatar entry to the listener (posted to the main thread).
 */
public final class HeadPicUpdateTask implements Runnable {
    public final HttpBaseUtil.OnResponseListenerBase listener;
    public final HttpGetHeadPicBean bean;
    public final int type;

    public HeadPicUpdateTask(HttpBaseUtil.OnResponseListenerBase listener, HttpGetHeadPicBean bean, int type) {
        this.listener = listener;
        this.bean = bean;
        this.type = type;
    }

    @Override
    public void run() {
        // A null bean is how a failed download arrives, and onFail then gets null in place of an
        // error, so listeners must accept a null argument.
        if (bean == null) {
            listener.onFail(null);
        } else {
            listener.onSuccess(bean);
        }
    }
}
