package app.ui.adapter3;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

/**
 * Fixed colors and drawables are fetched once per holder so binds can switch between them without
 * looking up resources again.
 */
public final class ThemedViewHolder extends RecyclerView.ViewHolder {

    public final View dividerTop;

    public final View dividerBottom;

    public final TextView titleText;
    public final TextView subtitleText;

    public final ImageView iconView;

    public final int normalColor;

    public final int annealColor;
    public final Drawable normalBackground;

    public final Drawable annealBackground;

    public final MultiTypeAdapter adapter;

    /**
     * Holds the views of one themed row and resolves two text colors and two backgrounds, a normal
     * one and an anneal one, from the adapter's context when the holder is created. Views missing
     * from the layout leave their fields null.
     */
    public ThemedViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        this.dividerTop = view.findViewById(2131232053);
        this.dividerBottom = view.findViewById(2131232049);
        this.titleText = (TextView) view.findViewById(2131231966);
        this.subtitleText = (TextView) view.findViewById(2131231927);
        this.iconView = (ImageView) view.findViewById(2131231217);
        // Uses the adapter's context, so the adapter must be given one before holders are created.
        Context context = multiTypeAdapter.context;
        this.normalColor = ContextCompat.getColor(context, 2131034203);
        this.annealColor = ContextCompat.getColor(context, 2131034216);
        this.normalBackground = ContextCompat.getDrawable(context, 2131165677);
        this.annealBackground = ContextCompat.getDrawable(context, 2131165597);
    }
}
