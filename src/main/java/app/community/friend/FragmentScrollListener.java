/*
 * A RecyclerView scroll listener shared by two kinds of owner, chosen by kind. In a, kind 0 finds
 * the largest last position across all spans of the recommend fragment's staggered grid. When that
 * is the final item and pages remain, it loads the next page, throttled by lastRefreshTime. In b,
 * kind 1 recomputes the l_2 owner's per-axis flags, offsets and sizes from the view's scroll
 * range, offset and extent, then updates the owner's state through l. Every other combination of
 * kind and method does nothing.
 */
package app.community.friend;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.V_2;
import androidx.recyclerview.widget.l_2;
import androidx.recyclerview.widget.o0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityRecommendFragment;

import app.binding.RefreshListBinding;

import java.util.ArrayList;

public final class FragmentScrollListener extends V_2 {
	// 0: owner is a FriendCommunityRecommendFragment, 1: owner is an l_2 scroller
	public final int kind;
	public final Object owner;

	public FragmentScrollListener(int kind, Object owner) {
		super();
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public void a(RecyclerView recyclerView, int newState) {
		int kind = this.kind;
		Object owner = this.owner;
		switch (kind) {
			case 0:
				FriendCommunityRecommendFragment friendCommunityRecommendFragment = (FriendCommunityRecommendFragment) owner;
				StaggeredGridLayoutManager staggeredGridLayoutManager = friendCommunityRecommendFragment.layoutManager;
				Intrinsics.checkNotNull(staggeredGridLayoutManager);
				int spanCount = staggeredGridLayoutManager.p;
				// lastPositions holds one entry per span, filled in the loop below.
				int[] lastPositions = new int[spanCount];
				StaggeredGridLayoutManager gridManager = friendCommunityRecommendFragment.layoutManager;
				Intrinsics.checkNotNull(gridManager);
				if (spanCount >= gridManager.p) {
					for (int spanIndex = 0; spanIndex < gridManager.p; spanIndex++) {
						o0_2 span = gridManager.q[spanIndex];
						ArrayList spanViews = span.a;
						lastPositions[spanIndex] = span.f.w ? span.e(0, spanViews.size(), true, false) : span.e(spanViews.size() - 1, -1, true, false);
					}
					// Take the largest entry across spans. For example, {7, 9, 8} gives
					// lastVisible 9.
					int lastVisible = lastPositions[0];
					for (int index = 0; index < spanCount; index++) {
						int candidate = lastPositions[index];
						if (candidate > lastVisible) {
							lastVisible = candidate;
						}
					}
					S_2 itemManager = friendCommunityRecommendFragment.layoutManager;
					Intrinsics.checkNotNull(itemManager);
					// Loading needs lastVisible to equal E() - 1 and page not to have passed
					// pageCount. For example, with E() of 20, lastVisible must be 19.
					if (lastVisible == itemManager.E() - 1 && friendCommunityRecommendFragment.page <= friendCommunityRecommendFragment.pageCount) {
						// A trigger within 1500 ms of lastRefreshTime only stops the refresh
						// spinner. A null binding raises Kotlin's uninitialised-property error.
						if (System.currentTimeMillis() - friendCommunityRecommendFragment.lastRefreshTime < 1500) {
							RefreshListBinding binding = friendCommunityRecommendFragment.binding;
							if (binding != null) {
								((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
								return;
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
						}
						// This timestamp is shared with the pull-to-refresh listener, so a recent
						// pull also holds back load-more.
						friendCommunityRecommendFragment.lastRefreshTime = System.currentTimeMillis();
						friendCommunityRecommendFragment.loadMore();
						return;
					}
					return;
				}
				throw new IllegalArgumentException("Provided int[]'s size must be more than or equal to span count. Expected:" + gridManager.p + ", array size:" + spanCount);
			default:
				return;
		}
	}

	@Override
	public void b(RecyclerView recyclerView, int dx, int dy) {
		int kind = this.kind;
		Object owner = this.owner;
		switch (kind) {
			case 1:
				l_2 scroller = (l_2) owner;
				int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
				int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
				int minimumExtent = scroller.a;
				int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
				int verticalExtent = scroller.r;
				// An axis is active only when its range exceeds its extent and the extent is at
				// least a. For example, range 1000, extent 400 and a of 100 gives true.
				scroller.t = computeVerticalScrollRange - verticalExtent > 0 && verticalExtent >= minimumExtent;
				int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
				int horizontalExtent = scroller.q;
				boolean horizontalNeeded = computeHorizontalScrollRange - horizontalExtent > 0 && horizontalExtent >= minimumExtent;
				scroller.u = horizontalNeeded;
				boolean verticalNeeded = scroller.t;
				if (!verticalNeeded && !horizontalNeeded) {
					if (scroller.v != 0) {
						scroller.l(0);
						return;
					}
					return;
				}
				if (verticalNeeded) {
					// l is the centre of the visible window scaled to the extent, and k is extent
					// squared over range, capped at the extent. For example, offset 300, extent
					// 400 and range 1000 give l = (200+300)*400/1000 = 200 and k = 160.
					scroller.l = (int) (((verticalExtent / 2.0f) + computeVerticalScrollOffset) * verticalExtent / computeVerticalScrollRange);
					scroller.k = Math.min(verticalExtent, (verticalExtent * verticalExtent) / computeVerticalScrollRange);
				}
				if (scroller.u) {
					scroller.o = (int) (((horizontalExtent / 2.0f) + computeHorizontalScrollOffset) * horizontalExtent / computeHorizontalScrollRange);
					scroller.n = Math.min(horizontalExtent, (horizontalExtent * horizontalExtent) / computeHorizontalScrollRange);
				}
				int state = scroller.v;
				// States 0 and 1 move to 1; any other state is left unchanged.
				if (state == 0 || state == 1) {
					scroller.l(1);
					return;
				}
				return;
			default:
				return;
		}
	}
}
