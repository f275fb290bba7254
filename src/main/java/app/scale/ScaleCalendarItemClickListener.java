/*
 * Forwards a tap on a calendar row to the adapter's clickListener, as onClick when built with 0
 * and as onDelete otherwise; a null listener means the tap does nothing.
 */
package app.scale;

import android.view.View;

public final class ScaleCalendarItemClickListener implements View.OnClickListener {

    public final ScaleCalendarAdapter adapter;

    public final int position;

    public final ScaleCalendarViewHolder holder;

    @Override
    public final void onClick(View v) {
    switch(position) {
        case 0:
            if (adapter.clickListener != null) {
                // The position is read at tap time, so it stays right after rows move. A value of
                // -1 means the holder has no adapter position, as while it is being removed, and
                // then the tap is dropped.
                int pos = holder.getAdapterPosition();
                if (pos != -1) {
                    adapter.clickListener.onClick(pos);
                }
            }
            break;
        default:
            if (adapter.clickListener != null) {
                int pos2 = holder.getAdapterPosition();
                if (pos2 != -1) {
                    adapter.clickListener.onDelete(pos2);
                }
            }
            break;
    }
    }

    public ScaleCalendarItemClickListener(ScaleCalendarAdapter adapter, ScaleCalendarViewHolder holder, int position) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }
}
