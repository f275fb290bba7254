package app.ui.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.TextImageAdapter;

/**
 * Holder for a text-and-icon row of TextImageAdapter; both views are found once at creation, not
 * on every bind.
 */
public final class TextImageViewHolder extends RecyclerView.ViewHolder {

    public final TextView text;

    public final ImageView icon;

    public final TextImageAdapter adapter;

    public TextImageViewHolder(TextImageAdapter textImageAdapter, View view) {
        super(view);
        this.adapter = textImageAdapter;
        this.text = (TextView) view.findViewById(2131231987);
        this.icon = (ImageView) view.findViewById(2131231164);
    }
}
