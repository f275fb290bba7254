/*
 * Builds requests for community feeds, likes, follows, comments, reads and notices. Likes, follows
 * and like notices go through HttpApiRequests helpers. The other requests fill a new HashMap of
 * form fields and pass the community-service call to the inherited http(), together with the bean
 * class the reply maps to. Every paged request puts the page number under start and the size under
 * pageSize. Comment notices use the general ApiService postSendMsg call instead of the community
 * service.
 */
package com.callatro.gallavio.pro.http.util;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityDynamicCommentBean;
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetDynamicCommentBean;
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetDynamicListBean;
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetRecommendPersonListBean;
import com.callatro.gallavio.pro.http.bean.community.HttpSendCommunityBean;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Community (circle) requests: feeds, likes, follows, comments, reads and their notices.
 */
public class HttpCommunityUtil extends HttpBaseUtil {

    //点赞或者取消点赞 1 点赞 0 取消
    public void postLike(long dynamicId, int state, OnResponseListenerBase onResponseListener) {
        // HttpApiRequests.communityLike takes the state before the id, the reverse of this
        // method's own parameter order.
        HttpApiRequests.communityLike(state, dynamicId, onResponseListener);
    }

    //关注或者取消关注 1 关注 0 取消
    public void postAttention(long userId, int state, OnResponseListenerBase onResponseListener) {
        // The state goes first here too, ahead of the user id.
        HttpApiRequests.communityAttention(state, userId, onResponseListener);
    }

    //推荐动态
    public void postGetRecommendDynamicList(int page, int pageSize, int topicId, OnResponseListenerBase onResponseListener) {
        // The recommended and hot feeds send the same three fields from topicParams and differ
        // only in the service endpoint they call.
        http(onResponseListener, HttpCommunityGetDynamicListBean.class,
                ApiClient.getCommunityService().postGetRecommendDynamicList(topicParams(page, pageSize, topicId)));
    }

    //热门动态
    public void postGetHotDynamicList(int page, int pageSize, int topicId, OnResponseListenerBase onResponseListener) {
        http(onResponseListener, HttpCommunityGetDynamicListBean.class,
                ApiClient.getCommunityService().postGetHotDynamicList(topicParams(page, pageSize, topicId)));
    }

    /**
     * Each call returns a new map, so callers never share one. For example, page 2, pageSize 20
     * and topicId 5 give start=2, pageSize=20, topicId=5.
     */
    private Map<String, Object> topicParams(int page, int pageSize, int topicId) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("start", page);
        mMapParams.put("pageSize", pageSize);
        mMapParams.put("topicId", topicId);
        return mMapParams;
    }

    //关注的人的动态
    public void postGetAttentionDynamicList(int page, int pageSize, OnResponseListenerBase onResponseListener) {
        // No topicId is sent for the followed-users feed, unlike the recommended and hot feeds.
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("start", page);
        mMapParams.put("pageSize", pageSize);
        http(onResponseListener, HttpCommunityGetDynamicListBean.class, ApiClient.getCommunityService().postGetAttentionDynamicList(mMapParams));
    }

    //某个用户的动态
    public void postGetPersonDynamicList(int page, int pageSize, long userId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("start", page);
        mMapParams.put("pageSize", pageSize);
        // The user whose posts are listed is sent as createUserId.
        mMapParams.put("createUserId", userId);
        http(onResponseListener, HttpCommunityGetDynamicListBean.class, ApiClient.getCommunityService().postGetPersonDynamicList(mMapParams));
    }

    //推荐关注的人
    public void postGetRecommendPersonList(OnResponseListenerBase onResponseListener) {
        // start is fixed at 1 with up to 100 entries, so this method can only fetch the first page
        // of suggestions.
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("start", 1);
        mMapParams.put("pageSize", 100);
        http(onResponseListener, HttpCommunityGetRecommendPersonListBean.class, ApiClient.getCommunityService().postGetRecommendPersonList(mMapParams));
    }

    //动态的评论
    public void postGetDynamicCommentList(int page, int pageSize, long dynamicId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("start", page);
        mMapParams.put("pageSize", pageSize);
        // The post id goes under myLogId, the same key that postDynamicAddComment and postRead
        // use.
        mMapParams.put("myLogId", dynamicId);
        http(onResponseListener, HttpCommunityGetDynamicCommentBean.class, ApiClient.getCommunityService().postGetDynamicCommentList(mMapParams));
    }

    //添加评论
    public void postDynamicAddComment(long dynamicId, String comment, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("myLogId", dynamicId);
        mMapParams.put("commentTxt", comment);
        // The reply is typed as HttpCommunityDynamicCommentBean, not the list bean used by
        // postGetDynamicCommentList.
        http(onResponseListener, HttpCommunityDynamicCommentBean.class, ApiClient.getCommunityService().postDynamicAddComment(mMapParams));
    }

    //阅读数
    public void postRead(long dynamicId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("myLogId", dynamicId);
        // Only the base reply fields are typed, through HttpBaseBean.
        http(onResponseListener, HttpBaseBean.class, ApiClient.getCommunityService().postRead(mMapParams));
    }

    //发送点赞消息给某个用户
    public void postSendLike(HttpSendCommunityBean communityBean, long accountId, OnResponseListenerBase onResponseListener) {
        // Like notices are built by the helper, whereas postSendComment builds its comment notice
        // map here.
        HttpApiRequests.sendCommunityMessage(communityBean, accountId, onResponseListener);
    }

    //发送评论消息给某个用户
    public void postSendComment(HttpSendCommunityBean communityBean, long accountId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        // These fixed flags are sent with every comment notice.
        mMapParams.put("whetherPush", 1);
        mMapParams.put("pushType", 0);
        // The bean is serialised once with Gson, and that same JSON string is sent as both
        // msgParameter and msgContent.
        String jsonParam = new Gson().toJson(communityBean);
        mMapParams.put("msgParameter", jsonParam);
        mMapParams.put("msgContent", jsonParam);
        mMapParams.put("accountId", accountId);
        // serviceType 6 and the title are constants, so every notice sent from here carries the
        // same type and title.
        mMapParams.put("serviceType", 6);
        mMapParams.put("msgTitle", "评论消息");
        http(onResponseListener, HttpBaseBean.class, HttpUtil.request().postSendMsg(mMapParams));
    }
}
