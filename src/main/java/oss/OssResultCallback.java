/*
 * Receives the outcome of an OSS PutObject upload and logs it with the type code and object URL.
 * When a listener was given, success or failure is forwarded together with the URL, posted to the
 * main looper so the listener can work with views.
 */
package oss;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.OssUtil;

/**
 * Completion of an upload: type 1 the scale log, 2 an image, 15 the avatar (the listener gets the
 * result on the main thread), 19 one image of a batch. Outcomes are logged.
 */
public final class OssResultCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final String url;
    public final int type;
    public final OssUtil.OssListener listener;

    /**
     * Without a listener the outcome is only logged.
     */
    public OssResultCallback(String url, int type) {
        this(url, type, null);
    }

    public OssResultCallback(String url, int type, OssUtil.OssListener listener) {
        this.url = url;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        AppUtils.logInfo("OSS upload done (" + type + "): " + url);
        deliver(true);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        AppUtils.logInfo("OSS upload failed (" + type + "): " + url + ", " + clientException + ", " + serviceException);
        deliver(false);
    }

    private void deliver(boolean success) {
        if (listener != null) {
            // A new Handler is made for each delivery; the post runs the listener later, after
            // onSuccess or onFailure has returned.
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(success, url));
        }
    }
}
