/*
 * Builds user-profile requests. The detail and body-status queries each ask for one row sorted by
 * id descending, so they request only the newest record. Head-picture updates are written through
 * postUserDetail. Head-picture lookups run on a new thread through HeadPicLoadRunnable.
 */
package com.callatro.gallavio.pro.http.util;

import com.callatro.gallavio.pro.http.bean.user.HttpGetBodyStatusBean;
import com.callatro.gallavio.pro.http.bean.user.HttpGetUserDetailListBean;
import com.callatro.gallavio.pro.http.bean.user.HttpUserDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * User profile requests.
 */
public class HttpUserUtil extends HttpBaseUtil {

    //获取用户资料
    public void postGetUserDetailList(long accountId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        // start 1 with pageSize 1, together with sortColumns "id desc", limits the request to the
        // row with the highest id.
        mMapParams.put("start", 1);
        mMapParams.put("pageSize", 1);
        mMapParams.put("accountId", accountId);
        mMapParams.put("sortColumns", "id desc");
        http(onResponseListener, HttpGetUserDetailListBean.class, HttpUtil.request().postGetUserDetailList(mMapParams));
    }

    //获取身体状态(自评)
    public void postGetBodyStatus(long accountId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("start", 1);
        mMapParams.put("pageSize", 1);
        // Body status is keyed by createUserId rather than accountId.
        mMapParams.put("createUserId", accountId);
        mMapParams.put("sortColumns", "id desc");
        http(onResponseListener, HttpGetBodyStatusBean.class, HttpUtil.request().postGetBodyStatus(mMapParams));
    }

    //修改头像
    public void postUpdateHeadPic(long detailId, String headPicUrl, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        // detailId is the detail row id, not the account id. Only avatarUrl is sent besides it.
        mMapParams.put("id", detailId);
        mMapParams.put("avatarUrl", headPicUrl);
        http(onResponseListener, HttpUserDetailBean.class, HttpUtil.request().postUserDetail(mMapParams));
    }

    /**
     * 获取用户头像: 本地缓存中有时直接回调, 否则下载
     */
    public void postGetHeadPic(long userId, OnResponseListenerBase onResponseListener) {
        // A new Thread is started on every call, and HttpMainThreadPoster.instance is passed to it
        // along with the userId and listener.
        new Thread(new gallavio.me.callbacks.HeadPicLoadRunnable(HttpMainThreadPoster.instance, userId, onResponseListener)).start();
    }
}
