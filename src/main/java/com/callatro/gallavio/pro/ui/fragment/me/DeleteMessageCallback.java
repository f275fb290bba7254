/*
 * Serves both friend-message requests sent by FriendSelectListener, with type choosing the
 * reaction: 0 for the mark-as-read call from onSelect, 1 for the delete from onDelete. Type 1
 * dismisses the loading dialog that onDelete showed, in both callbacks, and on success refreshes
 * the host activity. Type 0 and any other value refresh the host on success, then send a
 * BroadcastIntent with code 1040 and an empty list through the fragment.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.ui.activity.me.MeMsgCenterActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;


import java.util.ArrayList;

/**
 * 好友消息请求的回调，按 type 区分处理
 *
 */
public final class DeleteMessageCallback extends TaggedResponseListener {
    public final FriendSelectListener listener;
    /**
     * Chosen by the caller. Values other than 0 and 1 behave exactly like 0.
     */
    public final int type;

    public DeleteMessageCallback(FriendSelectListener listener, int type) {
        super(25);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void a(Object response) {
        // Only type 1 has a dialog to close, because only onDelete shows one before enqueuing.
        switch(type) {
            case 0:
                super.a(response);
                break;
            case 1:
                super.a(response);
                CommonDialogs.dismissDialog();
                break;
            default:
                super.a(response);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch(type) {
            case 0:
                MeMsgCenterFriendFragment fragment = listener.fragment;
                ((MeMsgCenterActivity) fragment.getActivity()).refreshMessages();
                fragment.startIntent(new BroadcastIntent(1040, new ArrayList()));
                break;
            case 1:
                CommonDialogs.dismissDialog();
                AppUtils.logInfo("删除消息成功");
                // 通知Activity刷新
                MeMsgCenterActivity activity = (MeMsgCenterActivity) listener.fragment.getActivity();
                activity.refreshMessages();
                break;
            default:
                MeMsgCenterFriendFragment fragment2 = listener.fragment;
                ((MeMsgCenterActivity) fragment2.getActivity()).refreshMessages();
                fragment2.startIntent(new BroadcastIntent(1040, new ArrayList()));
        }
    }
}
