/*
 * Starts loading the next comment page of the community post screen when scrolling settles with
 * the last row in view.
 */
package com.callatro.gallavio.pro.ui.activity.community;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of comments when the list stops at its last row.
 */
public final class CommentScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final FriendCommunityDynamicActivity activity;

    public CommentScrollListener(LinearLayoutManager layoutManager, FriendCommunityDynamicActivity activity) {
        this.layoutManager = layoutManager;
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // All three must hold: the scroll is idle, the last adapter row is visible (20 items and
        // last visible position 19), and the current page is not past the maximum page; equal
        // values still trigger a load.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1
                && activity.getMCurPage() <= activity.getMMaxPage()) {
            activity.loadPage();
        }
    }
}
