package app.ui.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.f0_2;

import app.ui.adapter.ThumbnailAdapter;

public final class ThumbnailViewHolder extends f0_2 {

    public final ThumbnailAdapter adapter;
    public final ImageView thumbnail;
    public final TextView title;

    /**
     * Views are looked up once per holder; findViewById leaves a field null when the layout has no
     * such id.
     */
    public ThumbnailViewHolder(ThumbnailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        thumbnail = itemView.findViewById(2131231164);
        title = itemView.findViewById(2131231907);
    }
}
