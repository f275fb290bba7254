/*
 * Holds a value text, a label text and an icon for one MultiTypeAdapter row, looked up once when
 * the holder is made; the holder attaches no listeners itself.
 */
package app.ui.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import adapter.MultiTypeAdapter;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter parent;
    public final TextView valueText;
    public final TextView labelText;
    public final ImageView icon;

    public TitleViewHolder(MultiTypeAdapter parent, View itemView) {
        super(itemView);
        this.parent = parent;
        valueText = itemView.findViewById(2131231598);
        labelText = itemView.findViewById(2131231583);
        icon = itemView.findViewById(2131231217);
    }
}
