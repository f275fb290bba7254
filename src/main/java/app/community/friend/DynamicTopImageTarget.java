/*
 * An image-load target that stores the loaded drawable as the top image of one recommended-feed
 * bean. It writes that bean back into the fragment's dynamicList at its remembered position and
 * tells the adapter to redraw only that row. When the load is cleared, the same steps run with a
 * null image, so the row stops showing the drawable.
 */
package app.community.friend;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityDynamicBean;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityRecommendFragment;

import app.target.ResourceTarget;

import java.util.ArrayList;

public final class DynamicTopImageTarget extends ResourceTarget {
	public final FriendCommunityDynamicBean bean;
	public final FriendCommunityRecommendFragment fragment;
	public final int position;

	public DynamicTopImageTarget(int i, FriendCommunityDynamicBean friendCommunityDynamicBean, FriendCommunityRecommendFragment friendCommunityRecommendFragment, int position) {
		super(i, i);
		this.bean = friendCommunityDynamicBean;
		this.fragment = friendCommunityRecommendFragment;
		this.position = position;
	}

	@Override
	public final void onResourceReady(Object obj, Transition transition) {
		Drawable drawable = (Drawable) obj;
		FriendCommunityDynamicBean friendCommunityDynamicBean = this.bean;
		friendCommunityDynamicBean.setTopImg(drawable);
		FriendCommunityRecommendFragment friendCommunityRecommendFragment = this.fragment;
		ArrayList dynamicList = friendCommunityRecommendFragment.dynamicList;
		int size = dynamicList.size();
		int position = this.position;
		// The list may have changed size since the load began, so the bean is written back only
		// while position is still in range. With size 3 and position 3, nothing changes.
		if (size > position) {
			dynamicList.set(position, friendCommunityDynamicBean);
			RecyclerView.Adapter adapter = friendCommunityRecommendFragment.dynamicAdapter;
			// Without an adapter the list is still updated, but no redraw is requested.
			if (adapter != null) {
				adapter.notifyItemChanged(position);
			}
		}
	}

	@Override
	public final void onLoadCleared(Drawable drawable) {
		FriendCommunityDynamicBean friendCommunityDynamicBean = this.bean;
		// Clearing mirrors the ready path, with the same range check, but stores a null image.
		friendCommunityDynamicBean.setTopImg(null);
		FriendCommunityRecommendFragment friendCommunityRecommendFragment = this.fragment;
		int size = friendCommunityRecommendFragment.dynamicList.size();
		int position = this.position;
		if (size > position) {
			friendCommunityRecommendFragment.dynamicList.set(position, friendCommunityDynamicBean);
			RecyclerView.Adapter adapter = friendCommunityRecommendFragment.dynamicAdapter;
			if (adapter != null) {
				adapter.notifyItemChanged(position);
			}
		}
	}
}
