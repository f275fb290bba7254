/*
 * Handles clicks on a detail row by asking its DetailViewHolder for its binding-adapter position
 * at click time, so the value follows the row as items move; the kind code passed in picks the
 * switch branch.
 */
package app.adapter;

import adapter.MultiTypeAdapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailViewHolder holder;

    public ItemClickListener(MultiTypeAdapter adapter, DetailViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Every kind, 0 or otherwise, ends in the same holder.getBindingAdapterPosition() call.
        switch (kind) {
            case 0:
                holder.getBindingAdapterPosition();
                break;
            default:
                holder.getBindingAdapterPosition();
        }
    }
}
