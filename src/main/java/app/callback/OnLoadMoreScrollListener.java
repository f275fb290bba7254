/*
 * Watches a message list and, once scrolling stops with the last row on screen, asks the owning
 * fragment for its next local page. The fragment's pageIndex and pageCount decide whether a page
 * remains. kind 5 casts to the comment fragment, and every other kind is treated as the like
 * fragment.
 */
package app.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.ui.fragment.me.MeMsgCenterCommentFragment;
import com.callatro.gallavio.pro.ui.fragment.me.MeMsgCenterLikeFragment;

/**
 * Loads the next local page of a message tab when the list stops at its last row.
 * kind 5: comment messages, 6: like messages.
 */
public final class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final Object fragment;
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public OnLoadMoreScrollListener(Object fragment, LinearLayoutManager layoutManager, int kind) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Both conditions must hold. For example, with 20 rows, a list settled at row 19 goes on
        // to load. An empty list gives -1 on both sides, because NO_POSITION is -1, so it also
        // reaches the page check.
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || layoutManager.findLastVisibleItemPosition() != layoutManager.getItemCount() - 1) {
            return;
        }
        switch (kind) {
            case 5: {
                MeMsgCenterCommentFragment commentFragment = (MeMsgCenterCommentFragment) fragment;
                // The guard stops at the last page: pageIndex 3 with pageCount 3 loads nothing.
                if (commentFragment.pageIndex < commentFragment.pageCount) {
                    commentFragment.loadNextPage();
                }
                return;
            }
            default: {
                MeMsgCenterLikeFragment likeFragment = (MeMsgCenterLikeFragment) fragment;
                if (likeFragment.pageIndex < likeFragment.pageCount) {
                    likeFragment.loadNextPage();
                }
            }
        }
    }
}
