/*
 * Keeps the date_layout container and the date_number text of one row built by DateNumberAdapter,
 * plus a reference back to that adapter, so code that holds only the holder can still reach the
 * adapter.
 */
package app.nutritionist.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.coach.adapter.DateNumberAdapter;

import com.callatro.gallavio.pro.R;

public final class SignInChoiceViewHolder extends RecyclerView.ViewHolder {
    public final DateNumberAdapter adapter;
    public final ConstraintLayout container;
    public final TextView titleView;

    public SignInChoiceViewHolder(DateNumberAdapter dateNumberAdapter, View view) {
        super(view);

        this.adapter = dateNumberAdapter;
        // findViewById is generic here, so no cast is written; it returns null if the inflated
        // layout lacks the id.
        this.container = view.findViewById(R.id.date_layout);
        this.titleView = view.findViewById(R.id.date_number);
    }

}
