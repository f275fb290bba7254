package com.callatro.gallavio.pro.http.util;

import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of the avatar GET: an avatar that exists is added to the local cache and reported with its
 * URL; a user without an avatar is reported with no URL; no reply reports null.
 */
public final class HeadPicDownloadCallback implements Callback<ResponseBody> {
    public final String url;
    public final long id;
    public final HttpBaseUtil.OnResponseListenerBase listener;

    public HeadPicDownloadCallback(String url, long id, HttpBaseUtil.OnResponseListenerBase listener) {
        this.url = url;
        this.id = id;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        HttpGetHeadPicBean bean = new HttpGetHeadPicBean();
        bean.setId(id);
        if (response.isSuccessful()) {
            bean.setHeadPicUrl(url);
            List headPicList = AppUtils.getUserIdInfoList();
            if (headPicList == null) {
                headPicList = new ArrayList();
            }
            headPicList.add(bean);
            AppUtils.saveUserIdInfo(headPicList);
        }
        HttpMainThreadPoster.post(new HeadPicUpdateTask(listener, bean, 0));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        HttpMainThreadPoster.post(new HeadPicUpdateTask(listener, null, 0));
    }
}
