/*
 * Receives a loaded head picture from Glide and copies it, together with the nick from
 * headPicBean, onto the post bean; it then writes the bean back at pos in the fragment's list and
 * has the adapter redraw that row.
 */
package com.callatro.gallavio.pro.ui.fragment.community;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;


/**
 * Glide target of a post author's head picture in the recommended feed: stores it with the nick on
 * the post and redraws the post's cell.
 */
public final class HeadPicTarget extends CustomTarget<Drawable> {
    public final FriendCommunityDynamicBean bean;
    public final HttpGetHeadPicBean headPicBean;
    public final FriendCommunityRecommendFragment fragment;
    public final int pos;

    public HeadPicTarget(FriendCommunityDynamicBean bean, HttpGetHeadPicBean headPicBean,
                         FriendCommunityRecommendFragment fragment, int pos, int width, int height) {
        // CustomTarget asks Glide to deliver the image at this width and height.
        super(width, height);
        this.bean = bean;
        this.headPicBean = headPicBean;
        this.fragment = fragment;
        this.pos = pos;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        bean.setHeadPicImg(resource);
        bean.setNick(headPicBean.getNick());
        // The list may have shrunk while the image loaded; if pos is now past its end, the bean
        // keeps the image but no row is touched.
        if (fragment.getMDynamicList().size() > pos) {
            fragment.getMDynamicList().set(pos, bean);
            if (fragment.getMDynamicAdapter() != null) {
                fragment.getMDynamicAdapter().notifyItemChanged(pos);
            }
        }
    }

    /**
     * Left empty, so a cleared load leaves the drawable already set on the bean in place.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
