/*
 * Caches the label and icon views of one list row and the MultiTypeAdapter that owns it;
 * SelectClickListener action 1 reads this holder's position to report an image selection.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.MultiTypeAdapter;


import com.callatro.gallavio.pro.R;

public final class ListViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final TextView titleView;
    public final ImageView iconView;
    public ListViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = itemView.findViewById(R.id.label);
        iconView = itemView.findViewById(R.id.icon);
    }
}
