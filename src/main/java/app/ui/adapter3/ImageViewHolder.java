package app.ui.adapter3;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

/**
 * Holder for a one-image cell; the image view is found once at creation.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView image;

    public final MultiTypeAdapter adapter;

    public ImageViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        this.image = (ImageView) view.findViewById(2131231217);
    }
}
