/*
 * Holds the icon, title and badge views of one MultiTypeAdapter row, each looked up once when the
 * holder is made, plus a reference to that adapter.
 */
package app.scale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;

    public final ImageView badgeIcon;

    public final ImageView iconView;

    public final MultiTypeAdapter owner;

    public ImageTextViewHolder(MultiTypeAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.iconView = (ImageView) itemView.findViewById(2131231289);
        this.titleText = (TextView) itemView.findViewById(2131231962);
        this.badgeIcon = (ImageView) itemView.findViewById(2131231217);
    }
}
