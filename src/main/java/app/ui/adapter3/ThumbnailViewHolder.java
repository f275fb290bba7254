/*
 * Holds a thumbnail image and a title text for one row of the app.ui.adapter MultiTypeAdapter,
 * looked up once when the holder is made, with no listeners attached.
 */
package app.ui.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.ui.adapter.MultiTypeAdapter;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter adapter;
    public final ImageView thumbnail;
    public final TextView title;

    public ThumbnailViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        thumbnail = itemView.findViewById(2131231164);
        title = itemView.findViewById(2131231907);
    }
}
