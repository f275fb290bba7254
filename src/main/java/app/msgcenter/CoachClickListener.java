/*
 * Forwards a tap on a coach/student message row to the adapter's fragment. The position is read
 * from the holder at tap time, so it stays correct after rows are added or removed. kind 0 calls
 * onSelect and every other kind calls onDelete.
 */
package app.msgcenter;

import android.view.View;

/**
 * Click on a coach/student message row: 0 opens it, 1 (the swipe menu) deletes it.
 */
public final class CoachClickListener implements View.OnClickListener {
    public final MsgCenterAdapter adapter;
    public final HeadPicViewHolder holder;
    public final int kind;

    public CoachClickListener(MsgCenterAdapter adapter, HeadPicViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, meaning the row has no current position. A tap is also
        // dropped when the adapter has no fragment set.
        if (position == -1 || adapter.fragment == null) {
            return;
        }
        if (kind == 0) {
            adapter.fragment.onSelect(position);
        } else {
            adapter.fragment.onDelete(position);
        }
    }
}
