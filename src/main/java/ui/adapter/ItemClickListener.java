package ui.adapter;

import android.view.View;

import adapter.MultiTypeAdapter;

/**
 * Either action value makes the same call on the holder.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final CoachViewHolder holder;
    public final int action;

    /**
     * The adapter argument is accepted but not kept.
     */
    public ItemClickListener(MultiTypeAdapter adapter, CoachViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (this.action == 0) {
            holder.getBindingAdapterPosition();
        } else {
            holder.getBindingAdapterPosition();
        }
    }
}
