package app.ui.adapter3;

import android.view.View;

/**
 * type 0 is the row's select area and any other value is the secondary area. position is fixed
 * when the listener is made in MeListAdapter.onBindViewHolder.
 */
public final class DeviceSelectListener implements View.OnClickListener {
    public final DeviceViewHolder holder;
    public final int type;
    public final int position;

    public DeviceSelectListener(DeviceViewHolder holder, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                MeListAdapter adapter = holder.owner;
                MeListAdapter.OnSelectListener listener = (MeListAdapter.OnSelectListener) adapter.selectListener;
                // Without a listener the click is ignored, and the selection mark stays where it
                // is.
                if (listener != null) {
                    int pos = position;
                    listener.onSelect(pos);
                    // In selection mode the clicked row becomes the marked one
                    if (adapter.selectable) {
                        adapter.selectedPosition = pos;
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            default: {
                MeListAdapter.OnSelectListener listener = (MeListAdapter.OnSelectListener) holder.owner.selectListener;
                if (listener != null) {
                    listener.onSecondaryClick(position);
                }
                break;
            }
        }
    }
}
