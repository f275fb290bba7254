/*
 * Holds the label and icon views of one MultiTypeAdapter row, and sets an ItemClickListener with
 * code 2 on the whole row when the holder is made.
 */
package app.ui.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import adapter.MultiTypeAdapter;
import app.ui.listener.ItemClickListener;

public final class ActionViewHolder extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter adapter;
    public final TextView label;
    public final ImageView icon;

    public ActionViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        label = itemView.findViewById(2131231702);
        icon = itemView.findViewById(2131231128);
        itemView.setOnClickListener(new ItemClickListener(2, this));
    }
}
