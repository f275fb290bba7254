/*
 * Finds and keeps the views of one calendar row: two tappable containers, texts for time, weight,
 * body fat and BMI with their units, and the select and source icons. It also keeps the owning
 * adapter, which binding reads for data and selection state, and a time formatter.
 */
package app.scale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ScaleCalendarViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout containerFirst;

    public final ConstraintLayout containerSecond;

    public final TextView dateText;

    public final TextView weightText;

    public final TextView weightUnitText;

    public final TextView bfrValueText;

    public final TextView bfrUnitText;

    public final TextView bmiText;

    public final ImageView selectIcon;

    public final ImageView sourceIcon;

    public final SimpleDateFormat timeFormat;

    public final ScaleCalendarAdapter adapter;

    public ScaleCalendarViewHolder(ScaleCalendarAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The adapter gives containerFirst the click listener and containerSecond the delete
        // listener.
        this.containerFirst = (ConstraintLayout) itemView.findViewById(2131230885);
        this.containerSecond = (ConstraintLayout) itemView.findViewById(2131230893);
        this.dateText = (TextView) itemView.findViewById(2131231964);
        this.weightText = (TextView) itemView.findViewById(2131232014);
        this.weightUnitText = (TextView) itemView.findViewById(2131232011);
        this.bfrValueText = (TextView) itemView.findViewById(2131231597);
        this.bfrUnitText = (TextView) itemView.findViewById(2131231596);
        this.bmiText = (TextView) itemView.findViewById(2131231603);
        TextView bmiUnitText = (TextView) itemView.findViewById(2131231602);
        this.selectIcon = (ImageView) itemView.findViewById(2131231165);
        this.sourceIcon = (ImageView) itemView.findViewById(2131231217);
        // Each holder has its own formatter; HH:mm gives 24-hour time, and Locale.US keeps the
        // digits the same whatever the device locale.
        this.timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    }
}
