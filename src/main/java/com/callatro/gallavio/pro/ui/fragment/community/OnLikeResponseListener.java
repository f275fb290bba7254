/*
 * Runs after the server accepts a like toggle. wasLiked, the state before the toggle, decides
 * whether the like is removed or added in three places: the locally stored like set, the bean's
 * count and its list of liker ids. Only a new like also builds a message about the post and sends
 * it to the post's creator. In both cases the bean is then written back at pos and that row is
 * redrawn.
 */
package com.callatro.gallavio.pro.ui.fragment.community;

import com.callatro.gallavio.pro.base.HttpOnResponseListener;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.greendao.db.DBHelper;
import com.callatro.gallavio.pro.http.bean.community.HttpSendCommunityBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;
import com.callatro.gallavio.pro.util.SP;

import java.util.ArrayList;

/**
 * Reply of a like toggle in the recommended feed: updates the local like set, the count and the
 * likers of the post, redraws its cell and, on a new like, notifies the author.
 */
public final class OnLikeResponseListener extends HttpOnResponseListener {
    public final boolean wasLiked;
    public final FriendCommunityDynamicBean bean;
    public final FriendCommunityRecommendFragment fragment;
    public final int pos;

    public OnLikeResponseListener(boolean wasLiked, FriendCommunityDynamicBean bean,
                                  FriendCommunityRecommendFragment fragment, int pos) {
        this.wasLiked = wasLiked;
        this.bean = bean;
        this.fragment = fragment;
        this.pos = pos;
    }

    @Override
    public <T> void onSuccess(T data) {
        // The base handling runs first, before any local state changes.
        super.onSuccess(data);
        long myId = DBHelper.getUserHelper().getCurUser().getAccountId();
        if (wasLiked) {
            SP.removeMyLike(bean.getDynamicId());
            bean.setLikeNum(bean.getLikeNum() - 1);
            if (bean.getLikeUsers() != null) {
                // myId is a primitive long, so this call removes it by value rather than by index;
                // a null list is skipped.
                bean.getLikeUsers().remove(myId);
            }
        } else {
            SP.addMyLike(bean.getDynamicId());
            bean.setLikeNum(bean.getLikeNum() + 1);
            // A post with no likers yet gets an empty list here, so the add below always has a
            // list to add to.
            if (bean.getLikeUsers() == null) {
                bean.setLikeUsers(new ArrayList<>());
            }
            bean.getLikeUsers().add(myId);
            // 发送系统消息
            UserDetailBean me = DBHelper.getUserDetailHelper().getUserDetailBean();
            HttpSendCommunityBean message = new HttpSendCommunityBean();
            message.setUserId(myId);
            // Null fields of the user or the post are sent as empty strings; the first image is
            // the first entry of imgList, or empty when there is none.
            message.setUserPhoto(me.getHeadPicUrl() == null ? "" : me.getHeadPicUrl());
            message.setUserName(me.getNick() == null ? "" : me.getNick());
            message.setCreateTime(System.currentTimeMillis());
            message.setMyLogId(bean.getDynamicId());
            message.setLogContent(bean.getTitle() == null ? "" : bean.getTitle());
            message.setLogUserName(bean.getNick() == null ? "" : bean.getNick());
            message.setLogFirstImage(bean.getImgList() == null || bean.getImgList().isEmpty() ? "" : bean.getImgList().get(0));
            HttpApiRequests.sendCommunityMessage(message, bean.getCreateUserId(), new com.bumptech.glide.load.engine.TaggedResponseListener(25));
        }
        // This is the same guard the image targets use: a pos past the end of the list updates
        // only the bean.
        if (fragment.getMDynamicList().size() > pos) {
            fragment.getMDynamicList().set(pos, bean);
            if (fragment.getMDynamicAdapter() != null) {
                fragment.getMDynamicAdapter().notifyItemChanged(pos);
            }
        }
    }
}
