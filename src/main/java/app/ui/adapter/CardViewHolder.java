/*
 * Holds one card row's container and label views, looked up once at construction, together with
 * the adapter that created the row.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout root;
    public final TextView label;
    public final MultiTypeAdapter adapter;

    public CardViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // A missing id leaves the field null, while a view of another type throws
        // ClassCastException here.
        root = (ConstraintLayout) view.findViewById(R.id.cardRoot);
        label = (TextView) view.findViewById(R.id.cardLabel);
    }
}
