package com.callatro.gallavio.pro.ui.fragment.me;

import com.callatro.gallavio.pro.ui.adapter.me.msg_center.MeMsgCenterLikeAdapter$OnSelectListener;

/**
 * Holds the fragment so the jump callback can reach its context and strings.
 */
public final class LikeSelectListener implements MeMsgCenterLikeAdapter$OnSelectListener {
    public final MeMsgCenterLikeFragment fragment;

    public LikeSelectListener(MeMsgCenterLikeFragment fragment) {
        this.fragment = fragment;
    }
}
