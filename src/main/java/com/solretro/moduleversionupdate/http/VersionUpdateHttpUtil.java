/*
 * Posts a JSON body with the app key, the secret and paging fields to the getNewVersion endpoint
 * under HttpConfig.HTTP_API, asynchronously through OkHttp. The reply is parsed with Gson on
 * OkHttp's thread. The listener is then called exactly once on the main thread: onSuccess for
 * status "1", and onFail for a network error, an unreadable or unparsable body, or any other
 * status.
 */
package com.solretro.moduleversionupdate.http;

import android.os.Handler;
import android.os.Looper;

import com.callatro.gallavio.pro.http.HttpConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks the app's backend for the newest release of this app (identified by its app key and
 * secret). The answer is delivered on the main thread.
 */
public class VersionUpdateHttpUtil {
    private final String appKey;
    private final String appSecret;

    public interface OnVersionUpdateListener {
        void onSuccess(VersionResultBean.VersionList dataList);

        void onFail();
    }

    public VersionUpdateHttpUtil(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public void getNewVersion(OnVersionUpdateListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("appKey", appKey);
        params.put("appSecret", appSecret);
        // The paging fields ask for the first page with one entry per page.
        params.put("start", 1);
        params.put("pageSize", 1);
        Request request = new Request.Builder()
                .url(HttpConfig.HTTP_API + "getNewVersion")
                .post(RequestBody.create(new Gson().toJson(params), MediaType.get("application/json")))
                .build();
        // OkHttp runs callbacks on its own threads, so every listener call is posted through this
        // main-looper Handler.
        Handler handler = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(listener::onFail);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                VersionResultBean bean = null;
                try {
                    bean = new Gson().fromJson(response.body().string(), VersionResultBean.class);
                } catch (RuntimeException | IOException e) {
                    e.printStackTrace();
                } finally {
                    // The response is closed in finally, so the connection is released even when
                    // reading or parsing fails.
                    response.close();
                }
                // Copied into an effectively final local so the lambda below can capture it.
                VersionResultBean result = bean;
                handler.post(() -> {
                    // A missing bean, a null status or any value other than "1" goes to onFail. On
                    // success, getData() can still be null if the reply had no data.
                    if (result != null && "1".equals(result.getStatus())) {
                        listener.onSuccess(result.getData());
                    } else {
                        listener.onFail();
                    }
                });
            }
        });
    }
}
