/*
 * Glide target that loads one picture of a community dynamic's image list and refreshes the row
 * showing it. On success it replaces slot index of the bean's drawable list, puts the bean back at
 * position in the owner's mDynamicList, and notifies the adapter without a payload, so the whole
 * row rebinds. kind 0 means the owner is the person activity; any other kind means the attention
 * fragment.
 */
package app.callback;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityPersonActivity;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityAttentionFragment;

import java.util.ArrayList;

import app.target.ResourceTarget;

/**
 * @Description 图片列表
 */
public final class ImageListTarget extends ResourceTarget {

    public final int kind;

    // 通用属性 START
    public final FriendCommunityDynamicBean bean;
    /**
     * Slot in getImgDrawableList; it must be below that list's current size, because ArrayList.set
     * replaces an entry and never grows the list.
     */
    public final int index;
    public final Object owner;
    public final int position;
    // 通用属性 END

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        switch (kind) {
            case 0:
                FriendCommunityPersonActivity activity = (FriendCommunityPersonActivity) owner;
                ArrayList<FriendCommunityDynamicBean> dynamicList = activity.mDynamicList;
                ArrayList<Drawable> imgList = bean.getImgDrawableList();
                // A bean with no drawable list skips the slot update but still gets its row
                // refreshed.
                if (imgList != null) {
                    imgList.set(index, (Drawable) resource);
                }
                // Guards against a list that shrank after the load started, e.g. position 4 with
                // only 2 items.
                if (dynamicList.size() > position) {
                    dynamicList.set(position, bean);
                    activity.mDynamicAdapter.notifyItemChanged(position);
                }
                return;
            default:
                FriendCommunityAttentionFragment fragment = (FriendCommunityAttentionFragment) owner;
                ArrayList<FriendCommunityDynamicBean> recommendDynamicList = fragment.mDynamicList;
                ArrayList<Drawable> list = bean.getImgDrawableList();
                if (list != null) {
                    list.set(index, (Drawable) resource);
                }
                if (recommendDynamicList.size() > position) {
                    recommendDynamicList.set(position, bean);
                    if (fragment.mDynamicAdapter != null) {
                        fragment.mDynamicAdapter.notifyItemChanged(position);
                    }
                }
        }
    }

    public ImageListTarget(int imgWidth, FriendCommunityDynamicBean bean, int index, Object owner, int position, int kind) {
        // The same imgWidth is used for both dimensions, so each image is requested as a square.
        super(imgWidth, imgWidth);
        this.kind = kind;
        this.bean = bean;
        this.index = index;
        this.owner = owner;
        this.position = position;
    }

}
