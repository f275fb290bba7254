/*
 * Holds the views of one image cell for MultiTypeAdapter: the cell's container and its ImageView
 * are kept in fields along with the owning adapter. The constructor also looks up the
 * delete-button view and checks it exists. Inflating this holder over a layout lacking any of the
 * three ids therefore fails immediately.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callatro.gallavio.pro.R;

import adapter.MultiTypeAdapter;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder{
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final MultiTypeAdapter adapter;
    public ImageItemViewHolder(MultiTypeAdapter multiTypeAdapter,View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        View findViewById = view.findViewById(R.id.layout_item_image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.image_item_image);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.imageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.button_delete_image_item);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        ConstraintLayout button = (ConstraintLayout) findViewById3;
    }
}
