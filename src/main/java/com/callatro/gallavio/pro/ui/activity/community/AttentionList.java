package com.callatro.gallavio.pro.ui.activity.community;

import android.util.Pair;

import java.util.ArrayList;

/**
 * Extras of the follow broadcast (1054): the post author's id and op (1 follow, 0 unfollow).
 */
public final class AttentionList extends ArrayList<Pair<String, Object>> {

    public AttentionList(FriendCommunityDynamicActivity activity, int op) {
        add(new Pair<>("userId", activity.mDynamicBean.getCreateUserId()));
        add(new Pair<>("op", op));
    }
}
