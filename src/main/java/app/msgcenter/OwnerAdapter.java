/*
 * Forwards a tap on a system message row to the system adapter's fragment, using the holder's
 * position at tap time. kind 0 calls onSelect and every other kind calls onDelete.
 */
package app.msgcenter;

import android.view.View;

/**
 * Click on a system message row: 0 (the card) opens it, 1 (the swipe menu) deletes it.
 */
public final class OwnerAdapter implements View.OnClickListener {
    public final SystemViewHolder holder;
    public final MsgCenterSystemAdapter adapter;
    public final int kind;

    public OwnerAdapter(SystemViewHolder holder, MsgCenterSystemAdapter adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        // Taps are ignored when the row has no position (NO_POSITION, -1) or when the adapter has
        // no fragment to report to.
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
