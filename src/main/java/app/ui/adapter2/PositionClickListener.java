package app.ui.adapter2;

import android.view.View;

import app.ui.adapter3.TitleViewHolder;

/**
 * Tap on a row or page whose position was fixed when it was bound. The listener is the one the
 * screen keeps on the adapter: kind 1 a banner page (BannerPagerAdapter.tag), kind 2 the action of
 * a device card and kind 3 a third-party account row (the list adapter's dateFormat).
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int position;
    public final int kind;

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public PositionClickListener(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        Object listener;
        switch (kind) {
            case 1:
                listener = ((BannerPagerAdapter) owner).tag;
                break;
            case 2:
                listener = ((CardViewHolder) owner).adapter.dateFormat;
                break;
            case 3:
                listener = ((TitleViewHolder) owner).parent.dateFormat;
                break;
            default:
                return;
        }
        if (listener != null) {
            ((OnSelectListener) listener).onSelect(position);
        }
    }
}
