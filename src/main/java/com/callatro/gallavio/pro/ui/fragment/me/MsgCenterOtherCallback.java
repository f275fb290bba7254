/*
 * Completes the two requests MsgCenterOtherSelectListener makes on a message: mode 0 marks it read
 * and mode 1 deletes it. In both modes a successful response refreshes the hosting
 * MeMsgCenterActivity, and the cast requires the fragment to be hosted by that activity.
 */
package com.callatro.gallavio.pro.ui.fragment.me;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.ui.activity.me.MeMsgCenterActivity;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.ArrayList;

public final class MsgCenterOtherCallback extends TaggedResponseListener {
    public final MsgCenterOtherSelectListener owner;
    public final int mode;

    public MsgCenterOtherCallback(final MsgCenterOtherSelectListener owner, final int mode) {
        super(25);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onSuccess(final Object response) {
        switch (this.mode) {
            // The mark-read path leaves the loading dialog alone, because any dialog open at that
            // moment belongs to the title-specific request started alongside it. It also posts
            // event 1040 with an empty list.
            case 0: {
                final MeMsgCenterOtherFragment fragment = owner.fragment;
                ((MeMsgCenterActivity) fragment.getActivity()).refresh();
                fragment.postEvent(new BroadcastIntent(1040, new ArrayList<>()));
                break;
            }
            default: {
                CommonDialogs.dismissDialog();
                ((MeMsgCenterActivity) this.owner.fragment.getActivity()).refresh();
                break;
            }
        }
    }

    @Override
    public void a(final Object obj) {
        switch (this.mode) {
            default: {
                super.a(obj);
                break;
            }
            // Only the delete request opened a loading dialog, so only this mode closes one when a
            // is called.
            case 1: {
                super.a(obj);
                CommonDialogs.dismissDialog();
                break;
            }
        }
    }
}
