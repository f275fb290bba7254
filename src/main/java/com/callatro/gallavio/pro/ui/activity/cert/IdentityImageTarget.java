/*
 * Receives an identity card image loaded by Glide for IdentityCertLoadCallback and places it on
 * CertIdentityActivity. Index 0 fills cardPositiveDrawable and ivCardPositive, and 1 fills
 * cardNegativeDrawable and ivCardNegative. Any other value fills cardHandDrawable and ivCardHand.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

import app.target.ResourceTarget;

public final class IdentityImageTarget extends ResourceTarget {
    public final IdentityCertLoadCallback owner;

    public final int index;

    public IdentityImageTarget(IdentityCertLoadCallback parent, int i) {
        index = i;
        owner = parent;
    }

    @Override
    public final void onResourceReady(Object o, Transition anim) {
        switch (index) {
            case 0:
                // The resource is cast to Drawable, so any request using this target must load
                // drawables. In every branch the drawable is stored on the activity before it is
                // shown.
                Drawable zhengMian = (Drawable) o;
                owner.activity.cardPositiveDrawable = zhengMian;
                owner.activity.ivCardPositive.setImageDrawable(zhengMian);
                break;
            case 1:
                Drawable fanMian = (Drawable) o;
                owner.activity.cardNegativeDrawable = fanMian;
                owner.activity.ivCardNegative.setImageDrawable(fanMian);
                break;
            default:
                Drawable shouChiZhengJian = (Drawable) o;
                owner.activity.cardHandDrawable = shouChiZhengJian;
                owner.activity.ivCardHand.setImageDrawable(shouChiZhengJian);
                break;
        }
    }
}
