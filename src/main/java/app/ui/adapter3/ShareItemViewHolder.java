/*
 * Holds the label, icon and divider views of one ShareAdapter mode 0 row. The adapter sets the
 * text and toggles the icon and divider visibility on each bind.
 */
package app.ui.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public final class ShareItemViewHolder extends RecyclerView.ViewHolder {

    public final ShareAdapter adapter;
    public final TextView label;
    public final ImageView icon;
    public final View divider;

    public ShareItemViewHolder(ShareAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        label = itemView.findViewById(2131231966);
        icon = itemView.findViewById(2131231217);
        divider = itemView.findViewById(2131232046);
    }
}
