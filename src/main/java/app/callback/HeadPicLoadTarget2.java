/*
 * Glide target that loads a poster's head picture for one community dynamic and writes the result
 * back into the owner's dynamic list. On success it stores the drawable and the nick from
 * headPicBean on the bean; on failure it stores the default head drawable and a fallback string as
 * the nick. Either way it puts the bean back at position in the owner's mDynamicList and calls
 * notifyItemChanged with payload 1, so the RecyclerView can rebind just that row using the
 * payload. kind picks the owner's type: 0 the person activity, 1 the attention fragment, anything
 * else the recommend fragment.
 */
package app.callback;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.bean.user.HttpGetHeadPicBean;
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityPersonActivity;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityAttentionFragment;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityRecommendFragment;

import java.util.ArrayList;

import app.target.ResourceTarget;

/**
 * @Description 头像加载目标
 */
public final class HeadPicLoadTarget2 extends ResourceTarget {

    /**
     * Selects the owner cast in both callbacks; a kind that does not match owner's real type
     * throws ClassCastException at the cast.
     */
    public final int kind;

    // 通用属性 START
    public final FriendCommunityDynamicBean bean;
    /**
     * Source of the nick copied onto the bean on success; the failure path does not read it.
     */
    public final HttpGetHeadPicBean headPicBean;
    public final Object owner;
    /**
     * Adapter row of bean, and also its index in the owner's mDynamicList.
     */
    public final int position;
    // 通用属性 END

    public HeadPicLoadTarget2(FriendCommunityDynamicBean bean, HttpGetHeadPicBean headPicBean, Object owner, int position, int width, int height, int kind) {
        // Width and height are handed to ResourceTarget as the requested image size.
        super(width, height);
        this.kind = kind;
        this.bean = bean;
        this.headPicBean = headPicBean;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        switch (kind) {
            case 0:
                bean.setHeadPicImg((Drawable) resource);
                bean.setNick(headPicBean.getNick());
                FriendCommunityPersonActivity activity = (FriendCommunityPersonActivity) owner;
                ArrayList<FriendCommunityDynamicBean> dynamicList = activity.mDynamicList;
                // Skips the write-back when the list has shrunk below position since the load
                // began, e.g. position 5 with 3 items, where set would otherwise throw
                // IndexOutOfBoundsException.
                if (dynamicList.size() > position) {
                    dynamicList.set(position, bean);
                    activity.mDynamicAdapter.notifyItemChanged(position, 1);
                }
                return;
            case 1:
                FriendCommunityAttentionFragment fragment2 = (FriendCommunityAttentionFragment) owner;
                // For the attention fragment the success result is dropped entirely when the host
                // activity is missing, finishing or destroyed, so the bean is left unchanged.
                if (fragment2.getActivity() != null && !fragment2.getActivity().isDestroyed() && !fragment2.getActivity().isFinishing()) {
                    bean.setHeadPicImg((Drawable) resource);
                    bean.setNick(headPicBean.getNick());
                    ArrayList<FriendCommunityDynamicBean> attentionDynamicList = fragment2.mDynamicList;
                    if (attentionDynamicList.size() > position) {
                        attentionDynamicList.set(position, bean);
                        // The fragment's adapter may not exist yet, so notify only when it is set;
                        // the list update still happens either way.
                        if (fragment2.mDynamicAdapter != null) {
                            fragment2.mDynamicAdapter.notifyItemChanged(position, 1);
                        }
                    }
                }
                return;
            default:
                bean.setHeadPicImg((Drawable) resource);
                bean.setNick(headPicBean.getNick());
                FriendCommunityRecommendFragment fragment = (FriendCommunityRecommendFragment) owner;
                ArrayList<FriendCommunityDynamicBean> recommendDynamicList = fragment.mDynamicList;
                if (recommendDynamicList.size() > position) {
                    recommendDynamicList.set(position, bean);
                    if (fragment.mDynamicAdapter != null) {
                        fragment.mDynamicAdapter.notifyItemChanged(position, 1);
                    }
                }
                return;
        }
    }

    /**
     * Failure follows the same flow as success but substitutes the default head drawable and the
     * watch_faultless string for the picture and the nick.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        switch (kind) {
            case 0:
                FriendCommunityPersonActivity activity = (FriendCommunityPersonActivity) owner;
                // The activity path resolves resources through contextActivity, while the fragment
                // paths below use mContext.
                bean.setHeadPicImg(ContextCompat.getDrawable(activity.contextActivity, R.drawable.community_default_head_pic));
                bean.setNick(activity.getString(R.string.watch_faultless));
                ArrayList<FriendCommunityDynamicBean> dynamicList = activity.mDynamicList;
                if (dynamicList.size() > position) {
                    dynamicList.set(position, bean);
                    activity.mDynamicAdapter.notifyItemChanged(position, 1);
                }
                return;
            case 1:
                FriendCommunityAttentionFragment fragment2 = (FriendCommunityAttentionFragment) owner;
                bean.setHeadPicImg(ContextCompat.getDrawable(fragment2.mContext, R.drawable.community_default_head_pic));
                bean.setNick(fragment2.mContext.getString(R.string.watch_faultless));
                ArrayList<FriendCommunityDynamicBean> attentionDynamicList = fragment2.mDynamicList;
                if (attentionDynamicList.size() > position) {
                    attentionDynamicList.set(position, bean);
                    if (fragment2.mDynamicAdapter != null) {
                        fragment2.mDynamicAdapter.notifyItemChanged(position, 1);
                    }
                }
                return;
            default:
                FriendCommunityRecommendFragment fragment = (FriendCommunityRecommendFragment) owner;
                bean.setHeadPicImg(ContextCompat.getDrawable(fragment.mContext, R.drawable.community_default_head_pic));
                bean.setNick(fragment.mContext.getString(R.string.watch_faultless));
                ArrayList<FriendCommunityDynamicBean> recommendDynamicList = fragment.mDynamicList;
                if (recommendDynamicList.size() > position) {
                    recommendDynamicList.set(position, bean);
                    if (fragment.mDynamicAdapter != null) {
                        fragment.mDynamicAdapter.notifyItemChanged(position, 1);
                    }
                }
                return;
        }
    }

    /**
     * Shortcut for the attention fragment: fixes kind to 1 and takes the fragment as the first
     * argument.
     */
    public HeadPicLoadTarget2(FriendCommunityAttentionFragment fragment, FriendCommunityDynamicBean bean, HttpGetHeadPicBean headPicBean, int position, int width, int height) {
        super(width, height);
        kind = 1;
        this.owner = fragment;
        this.bean = bean;
        this.headPicBean = headPicBean;
        this.position = position;
    }

}
