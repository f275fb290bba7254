package com.callatro.gallavio.pro.ui.fragment.me;

import com.callatro.gallavio.pro.ui.adapter.me.msg_center.MeMsgCenterCommentAdapter$OnSelectListener;

/**
 * Holds the fragment so the jump callback can reach its context and strings.
 */
public final class CommentSelectListener implements MeMsgCenterCommentAdapter$OnSelectListener {
    public final MeMsgCenterCommentFragment fragment;

    public CommentSelectListener(MeMsgCenterCommentFragment fragment) {
        this.fragment = fragment;
    }
}
