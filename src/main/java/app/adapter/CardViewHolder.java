/*
 * Holds the image and three text views of one card row, looked up once when the holder is made,
 * plus the adapter that made it, so binding code can fill them without searching the layout again.
 */
package app.adapter;

import adapter.MultiTypeAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;
    public final MultiTypeAdapter presenter;

    public CardViewHolder(MultiTypeAdapter presenter, View view) {
        super(view);
        this.presenter = presenter;

        avatar = view.findViewById(R.id.avatar);
        titleView = view.findViewById(R.id.title_view);
        subtitleView = view.findViewById(R.id.subtitle_view);
        valueView = view.findViewById(R.id.value_view);
    }
}
