package com.callatro.gallavio.pro.ui.fragment.me;

import com.callatro.gallavio.pro.ui.adapter.me.msg_center.MeMsgCenterSystemAdapter;

/**
 * Holds the fragment, which callbacks such as MsgCenterSystemCallback reach through
 * owner.fragment.
 */
public final class MsgCenterSystemSelectListener implements MeMsgCenterSystemAdapter.OnSelectListener {
    public final MeMsgCenterSystemFragment fragment;
    public MsgCenterSystemSelectListener(final MeMsgCenterSystemFragment fragment) {
        this.fragment = fragment;
    }
}
