/*
 * Click handler that forwards to the held listener: kind 0 calls its u() method and every other
 * kind calls onCancel(); a null listener is not checked.
 */
package com.callatro.gallavio.pro.util;

import android.view.View;

public final class GlideDialogClickListener implements View.OnClickListener {
    public final com.bumptech.glide.load.data.m_2 listener;
    public final int kind;

    public GlideDialogClickListener(com.bumptech.glide.load.data.m_2 p, int i) {
        this.kind = i;
        this.listener = p;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                listener.u();
                return;
            default:
                listener.onCancel();
                break;
        }
    }
}
