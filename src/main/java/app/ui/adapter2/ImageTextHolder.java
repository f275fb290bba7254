/*
 * Caches the image, name and time views of one row in a multi-type adapter, together with the
 * adapter. LoadImageTask later reads the adapter's context and data through it to load the row's
 * image.
 */
package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

import adapter.MultiTypeAdapter;

public final class ImageTextHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter owner;
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView timeView;

    public ImageTextHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        this.imageView = (ImageView) view.findViewById(R.id.imageView);
        this.nameView = (TextView) view.findViewById(R.id.textViewTitle);
        this.timeView = (TextView) view.findViewById(R.id.textViewDate);
    }
}
