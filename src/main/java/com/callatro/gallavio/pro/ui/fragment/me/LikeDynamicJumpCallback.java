/*
 * Handles the reply to a one-item dynamic lookup started from a like message. Either callback
 * dismisses the loading dialog. On success, the first returned dynamic is copied into a
 * FriendCommunityDynamicBean, stored in AppUtils.friendDynamic, and FriendCommunityDynamicActivity
 * is started from the listener's fragment. The intent has no extras, so the static field is the
 * only route the bean takes to the next screen.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import android.content.Intent;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.community.HttpCommunityGetDynamicListBean;
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityDynamicActivity;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 点赞消息：查询所属动态并跳转到详情页的回调
 *
 */
public final class LikeDynamicJumpCallback extends TaggedResponseListener {
    /**
     * The listener that enqueued the request. Only its fragment is used, for strings, the context
     * and startActivity.
     */
    public final LikeSelectListener listener;

    public LikeDynamicJumpCallback(LikeSelectListener listener) {
        super(25);
        this.listener = listener;
    }

    /**
     * Calls the base implementation, then closes the loading dialog that
     * LikeSelectListener.onSelect opened.
     */
    @Override
    public final void a(Object response) {
        super.a(response);
        CommonDialogs.dismissDialog();
    }

    @Override
    public final void onSuccess(Object result) {
        CommonDialogs.dismissDialog();

        // 获取动态详情
        HttpCommunityGetDynamicListBean response = (HttpCommunityGetDynamicListBean)result;
        int length = response.getData().getList().size();
        // With pageSize 1, an empty list means the dynamic with that id was not found. A toast
        // replaces the jump.
        if (length == 0) {
            // 相关动态已不存在，无法查看
            AppUtils.showToastShort(listener.fragment.getString(R.string.community_not_exists));
            return;
        }

        // 跳转到相关的动态详情页
        HttpCommunityGetDynamicListBean.DataBean.ListBean dynamic = response.getData().getList().get(0);
        FriendCommunityDynamicBean bean=new FriendCommunityDynamicBean();
        // Dynamics opened from a like message are always marked as non-coach.
        bean.setCoach(false);
        bean.setDynamicId(dynamic.getId());
        bean.setCreateUserId(dynamic.getCreateUserId());
        bean.setCreateTime(dynamic.getCreateTime());
        bean.setHotValue(dynamic.getHotValue());
        bean.setTitle(dynamic.getLogContent());
        bean.setCommentNum(dynamic.getCommentNum());
        bean.setLikeNum(dynamic.getLikeNum());
        bean.setReadNum(dynamic.getReadNum());
        bean.setTopicId(dynamic.getTopicId());
        bean.setTypeStr(SurveyOptions.getLevelLabel(dynamic.getTypeNo(), dynamic.getTypeClassification()));
        String likeUserTop10 = dynamic.getLikeUserTop10();
        // Parsed only when the string contains a dot. Dots are stripped, the rest is split on
        // commas, entry 0 is skipped, and each later non-empty entry is id:flag, kept only when
        // flag is 1. Example: 7.,12:1,34:0,56:1 becomes 7,12:1,34:0,56:1, so likeUsers is [12,
        // 56].
        if (!TextUtils.isEmpty(likeUserTop10) && likeUserTop10.contains(".")) {
            ArrayList<Long> likeUsers = new ArrayList<>();
            String[] array = likeUserTop10.replace(".", "").split(",");
            for (int i = 1; i < array.length; i++) {
                if (!TextUtils.isEmpty(array[i])) {
                    String userId = array[i].split(":")[0]; // 点过赞的用户id
                    int flag = Integer.parseInt(array[i].split(":")[1]); // 此用户是否点过赞
                    if (flag == 1) {
                        // Parsed as an int, then boxed as Long to fit the list type.
                        likeUsers.add(Long.valueOf(Integer.parseInt(userId)));
                    }
                }
            }
            bean.setLikeUsers(likeUsers);
        }
        String logTopImg = dynamic.getLogTopImg();
        // A null image string leaves the list unset. An empty string produces a list holding one
        // empty string.
        if (logTopImg != null) {
            bean.setImgList(Arrays.asList(logTopImg.split(",")));
        }
        Intent mIntent = new Intent(listener.fragment.context, FriendCommunityDynamicActivity.class);
        // Assigned before startActivity because this field, not the intent, carries the bean.
        AppUtils.friendDynamic = bean;
        listener.fragment.startActivity(mIntent);
    }
}
