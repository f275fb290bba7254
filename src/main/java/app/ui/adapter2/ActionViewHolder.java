/*
 * Caches the image, text and third view of one row in a multi-type adapter, each looked up once at
 * construction, and keeps the owning adapter next to them.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

import adapter.MultiTypeAdapter;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter owner;
    public final ImageView imageView;
    public final TextView textView;
    public final View split;

    public ActionViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        this.imageView = (ImageView) view.findViewById(R.id.imageView);
        this.textView = (TextView) view.findViewById(R.id.textViewDate);
        this.split = view.findViewById(R.id.viewRight);
    }
}
