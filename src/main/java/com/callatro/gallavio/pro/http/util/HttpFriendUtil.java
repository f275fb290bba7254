/*
 * Builds friend requests: user search, the friend list, friends' latest scale data, and adding,
 * accepting, editing and deleting friendships. Search goes through HttpApiRequests.searchUser.
 * Every other request fills a new HashMap and hands the ApiService call to the inherited http()
 * with its reply bean class. Each allowView flag is sent as viewDataStatus 1 or 0. The edit,
 * accept and view-state calls name the other side by addedAccountId and rivalAccountFriendId.
 */
package com.callatro.gallavio.pro.http.util;

import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpAddFriendBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpChangeFriendBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpGetFriendListBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpGetFriendScaleDataBean;
import com.callatro.gallavio.pro.http.bean.friend.HttpGetRivalFriend;

import java.util.HashMap;
import java.util.Map;

/**
 * Friend requests: search, list, friends' latest data, add / accept / edit / delete.
 */
public class HttpFriendUtil extends HttpBaseUtil {

    //搜索用户
    public void postSearchUser(String keyword, OnResponseListenerBase onResponseListener) {
        HttpApiRequests.searchUser(keyword, onResponseListener);
    }

    //好友列表
    public void postGetFriendList(int page, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("start", page);
        mMapParams.put("pageSize", 100);
        // addStatus is fixed at 1 for every friend-list request, and pageSize 100 caps each page.
        mMapParams.put("addStatus", 1);
        http(onResponseListener, HttpGetFriendListBean.class, HttpUtil.request().postGetFriendList(mMapParams));
    }

    //好友最新数据
    public void postGetFriendScaleDataList(int page, OnResponseListenerBase onResponseListener) {
        // This uses the same paging as the friend list but sends no addStatus.
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("start", page);
        mMapParams.put("pageSize", 100);
        http(onResponseListener, HttpGetFriendScaleDataBean.class, HttpUtil.request().postGetFriendScaleDataList(mMapParams));
    }

    //添加好友 (同时发送好友请求消息)
    public void postAddFriend(String accountNo, int sendType, boolean allowView, int relationship, String remark,
                              String blessing, String sendHeadPic, String receiveHeadPic, Long myAccountNo,
                              OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("accountNo", accountNo);
        // sendType is sent under addType.
        mMapParams.put("addType", sendType);
        // For example, allowView true sends 1 and false sends 0.
        mMapParams.put("viewDataStatus", allowView ? 1 : 0);
        mMapParams.put("friendRelation", relationship);
        mMapParams.put("friendAlias", remark);
        mMapParams.put("blessing", blessing);
        mMapParams.put("sendHeadPic", sendHeadPic);
        mMapParams.put("receiveHeadPic", receiveHeadPic);
        // myAccountNo is a boxed Long, so a null argument is stored in the map as null.
        mMapParams.put("addAccountNo", myAccountNo);
        http(onResponseListener, HttpAddFriendBean.class, HttpUtil.request().postAddFriend(mMapParams));
    }

    //设置是否允许对方查看数据
    public void postChangeFriendViewState(long friendshipId, long rivalAccountId, boolean allowView, long rivalAccountFriendId,
                                          OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        // friendshipId goes under id and rivalAccountId under addedAccountId. No alias or relation
        // is sent, unlike postChangeFriend.
        mMapParams.put("id", friendshipId);
        mMapParams.put("addedAccountId", rivalAccountId);
        mMapParams.put("viewDataStatus", allowView ? 1 : 0);
        mMapParams.put("rivalAccountFriendId", rivalAccountFriendId);
        http(onResponseListener, HttpBaseBean.class, HttpUtil.request().postChangeFriendViewState(mMapParams));
    }

    //修改好友 备注 关系 是否允许查看
    public void postChangeFriend(long friendshipId, long accountId, String remark, int relationship, boolean allowView,
                                 long rivalAccountFriendId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        // Alias, relation and visibility are all sent on every call, including any the caller did
        // not mean to change.
        mMapParams.put("id", friendshipId);
        mMapParams.put("addedAccountId", accountId);
        mMapParams.put("friendAlias", remark);
        mMapParams.put("friendRelation", relationship);
        mMapParams.put("viewDataStatus", allowView ? 1 : 0);
        mMapParams.put("rivalAccountFriendId", rivalAccountFriendId);
        http(onResponseListener, HttpChangeFriendBean.class, HttpUtil.request().postChangeFriend(mMapParams));
    }

    //同意好友请求
    public void postAcceptFriend(long notificationId, long msgId, long rivalAccountId, long rivalAccountFriendId,
                                 boolean allowView, int relationship, String remark, String receiveHeadPic,
                                 String sendHeadPic, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        // The notification id goes under id and its message id under msgId. The requester goes
        // under addedAccountId.
        mMapParams.put("id", notificationId);
        mMapParams.put("msgId", msgId);
        mMapParams.put("addedAccountId", rivalAccountId);
        mMapParams.put("rivalAccountFriendId", rivalAccountFriendId);
        mMapParams.put("viewDataStatus", allowView ? 1 : 0);
        mMapParams.put("friendRelation", relationship);
        mMapParams.put("friendAlias", remark);
        mMapParams.put("receiveHeadPic", receiveHeadPic);
        mMapParams.put("sendHeadPic", sendHeadPic);
        http(onResponseListener, HttpChangeFriendBean.class, HttpUtil.request().postAcceptFriend(mMapParams));
    }

    //删除好友
    public void postDeleteFriend(long accountId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        // Only the friend's account id is sent, with no friendship id.
        mMapParams.put("addedAccountId", accountId);
        http(onResponseListener, HttpBaseBean.class, HttpUtil.request().postDeleteFriend(mMapParams));
    }

    //获取对方是否允许我查看数据
    public void getGetRivalFriend(long rivalAccountFriendId, OnResponseListenerBase onResponseListener) {
        Map<String, Object> mMapParams = new HashMap<>();
        // rivalAccountFriendId is sent under id, and the reply is typed as HttpGetRivalFriend.
        mMapParams.put("id", rivalAccountFriendId);
        http(onResponseListener, HttpGetRivalFriend.class, HttpUtil.request().getGetRivalFriend(mMapParams));
    }
}
