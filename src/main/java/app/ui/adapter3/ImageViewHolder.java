package app.ui.adapter3;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

/**
 * Holder for a one-imageView cell; the imageView view is found once at creation.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    public final MultiTypeAdapter adapter;

    public ImageViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        this.imageView = (ImageView) view.findViewById(2131231217);
    }
}
