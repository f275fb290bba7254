/*
 * Holds one row's container, date, count and title views for StudyPlanDayAdapter, looked up once
 * at construction. The container, date and count views use the same ids as ProgramViewHolder's
 * container, creation-time and count views, so the two layouts share those ids.
 */
package app.coach.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleProgramViewHolder extends RecyclerView.ViewHolder {
    public final StudyPlanDayAdapter adapter;
    public final ConstraintLayout container;
    public final TextView dateText;
    public final TextView countText;
    public final TextView titleText;

    public SimpleProgramViewHolder(StudyPlanDayAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.container = (ConstraintLayout) view.findViewById(2131230885);
        this.dateText = (TextView) view.findViewById(2131231690);
        this.countText = (TextView) view.findViewById(2131231691);
        this.titleText = (TextView) view.findViewById(2131231898);
    }
}
