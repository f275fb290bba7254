/*
 * Forwards taps from a DynamicAdapter row to the adapter's selectListener. The type chosen at
 * construction picks the callback: 0 calls onItemClick, and any other value calls onOptionClick
 * with the row's position. Taps are dropped while the listener is null or the holder has no
 * adapter position.
 */
package app.ui.adapter3;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    /** 0: click on the whole item, otherwise: click on the option image. */
    public final int type;

    public final DynamicViewHolder holder;

    public final DynamicAdapter adapter;

    public ItemClickListener(DynamicViewHolder dynamicViewHolder, DynamicAdapter dynamicAdapter, int type) {
        this.type = type;
        this.holder = dynamicViewHolder;
        this.adapter = dynamicAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The position is read at tap time rather than stored, so it stays right after
                // items move; -1 means the holder is no longer bound, for example during removal.
                int position = this.holder.getBindingAdapterPosition();
                if (position != -1) {
                    DynamicAdapter.OnSelectListener selectListener = this.adapter.selectListener;
                    if (selectListener != null) {
                        selectListener.onItemClick();
                        break;
                    }
                }
                break;
            default:
                int optionPosition = this.holder.getBindingAdapterPosition();
                if (optionPosition != -1) {
                    DynamicAdapter.OnSelectListener optionListener = this.adapter.selectListener;
                    if (optionListener != null) {
                        optionListener.onOptionClick(optionPosition);
                        break;
                    }
                }
                break;
        }
    }
}
