package app.ui.adapter2;

import android.view.View;

import java.util.List;

import app.ui.adapter.MultiTypeAdapter;

/**
 * Taps in the image grid of MultiTypeAdapter mode 1. Action 0: a tile (the last one is "add"); the
 * position goes to the listener kept in the adapter's extraData. Action 1: the tile's delete button
 * removes that image from the list.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final ImageHolder holder;
    public final int action;

    public ImageClickListener(MultiTypeAdapter adapter, ImageHolder holder, int action) {
        this.adapter = adapter;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        switch (action) {
            case 0:
                if (adapter.extraData != null) {
                    ((PositionClickListener.OnSelectListener) adapter.extraData).onSelect(position);
                }
                return;
            default:
                ((List) adapter.data).remove(position);
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
