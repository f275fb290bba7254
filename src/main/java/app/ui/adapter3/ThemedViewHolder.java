package app.ui.adapter3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

/**
 * Row with top and bottom dividers, a title, content text and an image.
 */
public final class ThemedViewHolder extends RecyclerView.ViewHolder {

    public final View topDivider;

    public final View bottomDivider;

    public final TextView titleText;
    public final TextView contentText;

    public final ImageView image;

    public final int normalColor;

    public final int selectedColor;
    public final Drawable normalDrawable;

    public final Drawable selectedDrawable;

    public final MultiTypeAdapter adapter;

    public ThemedViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        this.topDivider = view.findViewById(2131232053);
        this.bottomDivider = view.findViewById(2131232049);
        this.titleText = (TextView) view.findViewById(2131231966);
        this.contentText = (TextView) view.findViewById(2131231927);
        this.image = (ImageView) view.findViewById(2131231217);
        // Colors and drawables are resolved once per holder from the adapter's context, so binding
        // can switch between normal and selected looks without further lookups.
        Context context = multiTypeAdapter.context;
        this.normalColor = androidx.core.content.g_2.b(context, 2131034203);
        this.selectedColor = androidx.core.content.g_2.b(context, 2131034216);
        this.normalDrawable = androidx.core.content.c_2.b(context, 2131165677);
        this.selectedDrawable = androidx.core.content.c_2.b(context, 2131165597);
    }
}
