/*
 * Routes a tap on a dynamic row to the OnSelectListener stored in the adapter's extra field. The
 * type fixed at construction selects the callback: 0 calls onItemClick, 1 onContainerClick, and
 * any other value onActionClick. MixedItemAdapter installs 0 on the row view, 1 on its container
 * and 2 on the action view. The position is read from the holder at click time, so it follows
 * moves and inserts made since binding. A null listener swallows the click.
 */
package app.ui.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final DynamicViewHolder holder;
    public final MixedItemAdapter adapter;
    public final int type;

    public ItemClickListener(DynamicViewHolder holder, MixedItemAdapter adapter, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // A negative holder position drops the click with no callback.
                int position = this.holder.getBindingAdapterPosition();
                if (position >= 0) {
                    // extra is cast to OnSelectListener, so for this adapter it must hold one or
                    // be null.
                    MixedItemAdapter.OnSelectListener listener = (MixedItemAdapter.OnSelectListener) this.adapter.extra;
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
                return;
            }
            case 1: {
                int position = this.holder.getBindingAdapterPosition();
                if (position >= 0) {
                    MixedItemAdapter.OnSelectListener listener = (MixedItemAdapter.OnSelectListener) this.adapter.extra;
                    if (listener != null) {
                        listener.onContainerClick(position);
                    }
                }
                return;
            }
            default: {
                int position = this.holder.getBindingAdapterPosition();
                if (position >= 0) {
                    MixedItemAdapter.OnSelectListener listener = (MixedItemAdapter.OnSelectListener) this.adapter.extra;
                    if (listener != null) {
                        listener.onActionClick(position);
                    }
                }
                return;
            }
        }
    }
}
