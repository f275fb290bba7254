/*
 * Routes taps on a recommended-person row to the adapter's select listener. Kind 0 calls
 * onSelectAttention and every other kind calls onSelectHead, each with the row's current position.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.ui.adapter.friend.FriendCommunityAttentionRecommendPersonAdapter;

import adapter.MultiTypeAdapter;

/**
 * Click on a recommended person of MultiTypeAdapter mode 2: 0 (the follow button) toggles the
 * follow, 1 (the cell) opens the person; both go to the adapter's onSelectListener.
 */
public final class ScaleClaimClickListener implements View.OnClickListener {
    public final ScaleClaimViewHolder holder;
    public final MultiTypeAdapter adapter;
    public final int kind;

    public ScaleClaimClickListener(ScaleClaimViewHolder holder, MultiTypeAdapter adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        // The tap is ignored when the row has no position, or when the adapter's listener is
        // absent or of another type. instanceof is false for null, so no separate null check is
        // needed before the cast.
        if (position == RecyclerView.NO_POSITION
                || !(adapter.getOnSelectListener() instanceof FriendCommunityAttentionRecommendPersonAdapter.OnSelectListener)) {
            return;
        }
        FriendCommunityAttentionRecommendPersonAdapter.OnSelectListener listener =
                (FriendCommunityAttentionRecommendPersonAdapter.OnSelectListener) adapter.getOnSelectListener();
        if (kind == 0) {
            listener.onSelectAttention(position);
        } else {
            listener.onSelectHead(position);
        }
    }
}
