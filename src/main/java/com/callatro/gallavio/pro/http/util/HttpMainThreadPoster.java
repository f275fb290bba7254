/*
 * Posts Runnables to HttpRequestBase.mainHandler and starts several user requests. The static
 * list, body-status and target-weight methods queue ApiService calls directly through
 * HttpRequestBase.enqueue. The head-picture and body-status lookups create a new HttpUserUtil on
 * each call. HttpUserUtil.postGetHeadPic passes the shared instance to its head-picture loader.
 */
package com.callatro.gallavio.pro.http.util;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.http.bean.user.HttpBodyStatusBean;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;
import com.callatro.gallavio.pro.http.bean.user.HttpGetUserDetailListBean;

import java.util.Map;

/**
 * Runs work on the main thread and sends the user requests that screens start from it.
 */
public class HttpMainThreadPoster {

    /**
     * This shared instance is what HttpUserUtil hands to HeadPicLoadRunnable.
     */
    public static final HttpMainThreadPoster instance = new HttpMainThreadPoster();

    public static void post(Runnable runnable) {
        HttpRequestBase.mainHandler.post(runnable);
    }

    /**
     * 获取用户头像 (本地缓存或下载)
     */
    public void post(long userId, HttpBaseUtil.OnResponseListenerBase listener) {
        new HttpUserUtil().postGetHeadPic(userId, listener);
    }

    public void getHeadPic(long userId, TaggedResponseListener listener) {
        // userId is a long, so this call resolves to the instance post(long,
        // OnResponseListenerBase), not the static Map overload.
        post(userId, listener);
    }

    /**
     * 获取用户资料列表
     */
    public static void post(Map<String, Object> params, TaggedResponseListener listener) {
        // Unlike HttpUserUtil.postGetUserDetailList, the caller supplies the whole parameter map
        // here.
        HttpRequestBase.enqueue(listener, HttpGetUserDetailListBean.class, ApiClient.getService().postGetUserDetailList(params));
    }

    /**
     * 保存身体状态 (自评)
     */
    public static void postBodyStatus(Map<String, Object> params, TaggedResponseListener listener) {
        HttpRequestBase.enqueue(listener, HttpBodyStatusBean.class, ApiClient.getService().postBodyStatus(params));
    }

    /**
     * 修改目标体重 (kg * 1000)
     */
    public static void postTargetWeight(int targetWeight, long detailId, TaggedResponseListener listener) {
        RequestParams params = new RequestParams();
        params.put("id", detailId);
        // The target weight is sent under ponitWeight, and the detail row to update is identified
        // by id.
        params.put("ponitWeight", targetWeight);
        // This uses the same postUserDetail endpoint and bean as HttpUserUtil.postUpdateHeadPic;
        // only the map fields differ.
        HttpRequestBase.enqueue(listener, HttpUserDetailBean.class, ApiClient.getService().postUserDetail(params));
    }

    /**
     * 获取学员的身体状态 (自评)
     */
    public static void requset(long studyId, TaggedResponseListener listener) {
        // studyId is forwarded as the account id, which HttpUserUtil sends as createUserId, asking
        // for the newest body-status row.
        new HttpUserUtil().postGetBodyStatus(studyId, listener);
    }

    public void requestPlanList(long studyId, TaggedResponseListener listener) {
        // This makes the same request as requset: the student's latest body-status record.
        requset(studyId, listener);
    }
}
