/*
 * Image load target that puts a loaded drawable into one of the two company certification images
 * of the owner's activity. The drawable is also stored in a field on the activity.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

import app.target.ResourceTarget;

public final class CompanyImageTarget extends ResourceTarget {
    public final int imageSlot;
    public final CertFetchCallback owner;

    public CompanyImageTarget(CertFetchCallback owner, int slot) {
        super();
        imageSlot = slot;
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // Slot 0 sets the job avatar. Any other slot, not only 1, sets the company card.
        switch (imageSlot) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                CertCompanyActivity activity = owner.activity;
                activity.avatarJobDrawable = drawable;
                activity.ivAvatarJob.setImageDrawable(drawable);
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                CertCompanyActivity activity = owner.activity;
                activity.companyCardDrawable = drawable;
                activity.ivCompanyCard.setImageDrawable(drawable);
                break;
            }
        }
    }
}
