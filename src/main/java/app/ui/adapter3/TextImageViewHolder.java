package app.ui.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;

/**
 * Holder for a text-and-icon row of MultiTypeAdapter; both views are found once at creation, not
 * on every bind.
 */
public final class TextImageViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public final ImageView imageView;

    public final MultiTypeAdapter adapter;

    public TextImageViewHolder(MultiTypeAdapter textImageAdapter, View view) {
        super(view);
        this.adapter = textImageAdapter;
        this.textView = (TextView) view.findViewById(2131231987);
        this.imageView = (ImageView) view.findViewById(2131231164);
    }
}
