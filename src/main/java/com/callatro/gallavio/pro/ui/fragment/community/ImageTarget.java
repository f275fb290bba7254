/*
 * Receives a post's first image from Glide and sets it as the bean's top image; if pos is still
 * inside the fragment's list, it puts the bean back there and redraws that row.
 */
package com.callatro.gallavio.pro.ui.fragment.community;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;


/**
 * Glide target of a post's first image in the recommended feed: stores it as the post's top image
 * and redraws the post's cell.
 */
public final class ImageTarget extends CustomTarget<Drawable> {
    public final FriendCommunityDynamicBean bean;
    public final FriendCommunityRecommendFragment fragment;
    public final int pos;

    public ImageTarget(FriendCommunityDynamicBean bean, FriendCommunityRecommendFragment fragment, int pos,
                       int width, int height) {
        // Glide delivers the image at the given width and height.
        super(width, height);
        this.bean = bean;
        this.fragment = fragment;
        this.pos = pos;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        bean.setTopImg(resource);
        // A refresh during the load can shorten the list, and this size check keeps set from
        // throwing for a stale pos.
        if (fragment.getMDynamicList().size() > pos) {
            fragment.getMDynamicList().set(pos, bean);
            if (fragment.getMDynamicAdapter() != null) {
                fragment.getMDynamicAdapter().notifyItemChanged(pos);
            }
        }
    }

    /**
     * Nothing is undone when the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
