/*
 * Receives an image loaded by Glide for CompanyCertLoadCallback and places it on
 * CertCompanyActivity. The index chosen at construction picks the destination: 0 fills
 * avatarJobDrawable and ivAvatarJob, and any other value fills companyCardDrawable and
 * ivCompanyCard.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

import app.target.ResourceTarget;

public final class CompanyImageTarget2 extends ResourceTarget {
    public final CompanyCertLoadCallback owner;

    public final int index;

    public CompanyImageTarget2(CompanyCertLoadCallback parent, int i) {
        index = i;
        owner = parent;
    }

    @Override
    public final void onResourceReady(Object o, Transition anim) {
        switch (index) {
            case 0:
                // The resource is cast to Drawable, so any request using this target must load
                // drawables; each branch stores the drawable on the activity before showing it.
                Drawable avatarJob = (Drawable) o;
                owner.activity.avatarJobDrawable = avatarJob;
                owner.activity.ivAvatarJob.setImageDrawable(avatarJob);
                break;
            default:
                Drawable companyCard = (Drawable) o;
                owner.activity.companyCardDrawable = companyCard;
                owner.activity.ivCompanyCard.setImageDrawable(companyCard);
                break;
        }
    }
}
