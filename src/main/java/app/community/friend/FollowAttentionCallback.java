/*
 * A response listener for a follow or unfollow request on one recommended person in the attention
 * fragment. Both the failure and success paths dismiss the shared progress dialog. On success it
 * sets that person's attention flag, adds or removes their user id through AppUtils, redraws the
 * row, and reloads the dynamics feed from the first page.
 */
package app.community.friend;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.ui.bean.friend.FriendCommunityAttentionRecommendPersonBean;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityAttentionFragment;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

public final class FollowAttentionCallback extends TaggedResponseListener {
	public final int followAction;
	public final FriendCommunityAttentionFragment fragment;
	public final int position;

	public FollowAttentionCallback(int followAction, FriendCommunityAttentionFragment fragment, int position) {
		super(25);
		this.followAction = followAction;
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public final void a(Object obj) {
		super.a(obj);
		CommonDialogs.dismissDialog();
	}

	@Override
	public final void onSuccess(Object obj) {
		CommonDialogs.dismissDialog();
		int position = this.position;
		FriendCommunityAttentionFragment fragment = this.fragment;
		int followAction = this.followAction;
		// Action 1 means follow; any other value is treated as unfollow.
		if (followAction == 1) {
			((FriendCommunityAttentionRecommendPersonBean) fragment.recommendPersonList.get(position)).setAttention(true);
			AppUtils.addCommunityAttention(((FriendCommunityAttentionRecommendPersonBean) fragment.recommendPersonList.get(position)).getUserId());
		} else {
			((FriendCommunityAttentionRecommendPersonBean) fragment.recommendPersonList.get(position)).setAttention(false);
			AppUtils.removeCommunityAttention(((FriendCommunityAttentionRecommendPersonBean) fragment.recommendPersonList.get(position)).getUserId());
		}
		RecyclerView.Adapter adapter = fragment.recommendPersonAdapter;
		if (adapter != null) {
			// Passing payload 1 lets the adapter rebind the row partially rather than in full.
			adapter.notifyItemChanged(position, 1);
		}
		// Paging is reset and the old list is cleared before loadDynamics, so the feed restarts
		// from page one and reflects the new follow state.
		fragment.page = 1;
		fragment.pageCount = 1;
		fragment.dynamicList.clear();
		fragment.loadDynamics();
	}
}
