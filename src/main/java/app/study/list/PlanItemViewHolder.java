/*
 * Holds a plan row's title text view and image view, looked up once by raw resource ids when the
 * holder is built, together with the MixedItemAdapter passed in by the creator.
 */
package app.study.list;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.ui.adapter2.MixedItemAdapter;

public final class PlanItemViewHolder extends RecyclerView.ViewHolder {
    public final MixedItemAdapter adapter;
    public final ImageView imageView;
    public final TextView titleView;

    public PlanItemViewHolder(MixedItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // A cast throws ClassCastException if the layout has a different view type at these ids,
        // and a missing id leaves the field null.
        View titleView = view.findViewById(2131231966);
        this.titleView = (TextView) titleView;
        View imageView = view.findViewById(2131231165);
        this.imageView = (ImageView) imageView;
    }
}
