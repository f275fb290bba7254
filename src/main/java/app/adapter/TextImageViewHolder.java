/*
 * Keeps the title text and icon of a text-and-image row with the adapter that made it; the icon is
 * found under the same R.id.avatar id the card and detail holders use.
 */
package app.adapter;

import adapter.MultiTypeAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

public final class TextImageViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public final ImageView iconView;
    public final MultiTypeAdapter presenter;

    public TextImageViewHolder(MultiTypeAdapter presenter, View view) {
        super(view);
        this.presenter = presenter;

        titleView = view.findViewById(R.id.item_title_view);

        iconView = view.findViewById(R.id.avatar);
    }
}
