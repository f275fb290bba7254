package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter2.PositionClickListener;
import app.ui.adapter3.ActionViewHolder;
import app.ui.adapter3.CircumViewHolder;
import app.ui.adapter3.MeListAdapter;

/**
 * Row tap that reads the holder's position at click time. Kind 0: a circumference record row of
 * MeListAdapter, handed to the listener the screen keeps in selectListener. Kind 2: a device type
 * row of the shared list adapter, handed to the listener kept in its dateFormat.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(int kind, ActionViewHolder holder) {
        this.kind = kind;
        this.adapter = holder.adapter;
        this.holder = holder;
    }

    public ItemClickListener(MeListAdapter adapter, CircumViewHolder holder) {
        this.kind = 0;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        switch (kind) {
            case 2: {
                Object listener = ((ActionViewHolder) holder).adapter.dateFormat;
                if (listener != null) {
                    ((PositionClickListener.OnSelectListener) listener).onSelect(position);
                }
                return;
            }
            default: {
                Object listener = ((MeListAdapter) adapter).selectListener;
                if (listener != null) {
                    ((MeListAdapter.OnSelectListener) listener).onSelect(position);
                }
                return;
            }
        }
    }
}
