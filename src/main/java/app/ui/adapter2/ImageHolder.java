package app.ui.adapter2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

import app.ui.adapter.MultiTypeAdapter;

/**
 * One tile of the image grid with an "add" tile at the end (MultiTypeAdapter mode 1): the image and
 * its delete button.
 */
public final class ImageHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ImageView imageView;
    public final View deleteView;

    public ImageHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.imageView = (ImageView) view.findViewById(R.id.image_item_image);
        this.deleteView = view.findViewById(R.id.button_delete_image_item);
    }
}
