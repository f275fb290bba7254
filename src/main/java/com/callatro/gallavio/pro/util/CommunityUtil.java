package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;

/**
 * Hands the selected post to the post detail screen. The slot is AppUtils.friendDynamic, which the
 * message center sets directly.
 */
public class CommunityUtil {

    public static FriendCommunityDynamicBean getDynamicBean() {
        return AppUtils.friendDynamic;
    }

    public static void setDynamicBean(FriendCommunityDynamicBean bean) {
        AppUtils.friendDynamic = bean;
    }
}
