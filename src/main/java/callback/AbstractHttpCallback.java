/*
 * Bridges a Retrofit call that returns a raw body to the app's response listener. The body is read
 * as a string, logged with the request URL and parsed by Gson into cls; a non-2xx reply uses its
 * error body instead. Every outcome is posted to the main-thread handler, so the listener never
 * runs on the network thread. An unreadable or empty body, a parse error, a bean without status
 * and a transport failure all end in onFail(null).
 */
package callback;

import android.util.Log;

import com.callatro.gallavio.pro.http.HttpConfig;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.util.HttpBaseUtil;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads a reply body, parses it into the bean class and reports it on the main thread: status "1"
 * to onSuccess, any other status to onFail, and onFail(null) when no reply could be read.
 */
public class AbstractHttpCallback implements Callback<ResponseBody> {
    public final HttpBaseUtil.OnResponseListenerBase listener;
    public final int tag;
    /**
     * Must name HttpBaseBean or a subclass of it, since the parsed object is cast to HttpBaseBean.
     */
    public final Class cls;

    public AbstractHttpCallback(HttpBaseUtil.OnResponseListenerBase listener, int tag, Class cls) {
        this.listener = listener;
        this.tag = tag;
        this.cls = cls;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        HttpBaseBean bean = null;
        try {
            // Error bodies are parsed too, so a server error whose JSON carries a status still
            // reaches the listener with its bean.
            ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
            if (body != null) {
                // string() consumes the body stream, so the body is read only once, here.
                String json = body.string();
                Log.i("HTTP", call.request().url() + " -> " + json);
                bean = (HttpBaseBean) new Gson().fromJson(json, cls);
            }
        } catch (Exception e) {
            Log.e("HTTP", "解析失败：" + e);
            bean = null;
        }
        if (bean == null || bean.getStatus() == null) {
            deliver(null, false);
        } else {
            // Success depends only on the parsed status matching HttpConfig.SUCCESS, not on the
            // HTTP code.
            deliver(bean, HttpConfig.SUCCESS.equals(bean.getStatus()));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.e("HTTP", "请求失败：" + call.request().url() + " " + t);
        deliver(null, false);
    }

    private void deliver(final HttpBaseBean bean, final boolean success) {
        HttpRequestBase.mainHandler.post(() -> {
            if (success) {
                listener.onSuccess(bean);
            } else {
                listener.onFail(bean);
            }
        });
    }
}
