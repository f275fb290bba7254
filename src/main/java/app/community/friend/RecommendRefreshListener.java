/*
 * Pull-to-refresh handler for the recommend fragment. It ignores a pull that comes soon after the
 * last refresh or load-more, since both stamp lastRefreshTime. Otherwise it resets paging to page
 * one and then either posts a BroadcastIntent and marks an event refresh as pending, or reloads
 * directly, depending on refreshByEvent.
 */
package app.community.friend;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatro.gallavio.pro.ui.adapter.friend.FriendCommunityTypeAdapter;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityRecommendFragment;

import app.binding.RefreshListBinding;

import java.util.ArrayList;

public final class RecommendRefreshListener implements FriendCommunityTypeAdapter.OnSelectListener, SwipeRefreshLayout.OnRefreshListener {
	public final FriendCommunityRecommendFragment fragment;

	public RecommendRefreshListener(FriendCommunityRecommendFragment friendCommunityRecommendFragment) {
		this.fragment = friendCommunityRecommendFragment;
	}

	@Override
	public void d() {
		long currentTimeMillis = System.currentTimeMillis();
		FriendCommunityRecommendFragment friendCommunityRecommendFragment = this.fragment;
		// Inside the 3000 ms window only the spinner is stopped, so the gesture ends without a
		// request. For example, pulling two seconds after a load-more does nothing.
		if (currentTimeMillis - friendCommunityRecommendFragment.lastRefreshTime < 3000) {
			RefreshListBinding binding = friendCommunityRecommendFragment.binding;
			if (binding != null) {
				((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
				return;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
		friendCommunityRecommendFragment.lastRefreshTime = System.currentTimeMillis();
		friendCommunityRecommendFragment.page = 1;
		friendCommunityRecommendFragment.pageCount = 1;
		// On the event path, the pending flag is set before the event is posted, and refreshData
		// is not called.
		if (friendCommunityRecommendFragment.refreshByEvent) {
			friendCommunityRecommendFragment.eventRefreshPending = true;
			friendCommunityRecommendFragment.postEvent(new BroadcastIntent(1055, new ArrayList()));
			return;
		}
		friendCommunityRecommendFragment.refreshData();
	}
}
