/*
 * Holds the card and three text views of a row used with StudyPlanDayAdapter, each looked up once
 * by id.
 */
package app.nutritionist.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.coach.adapter.StudyPlanDayAdapter;

import com.callatro.gallavio.pro.R;

public final class ProgramEmptyViewHolder extends RecyclerView.ViewHolder {
    public final StudyPlanDayAdapter presenter;
    public final ConstraintLayout cardLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * Field names differ from the ids: titleText is R.id.createTimeText, subtitleText is
     * R.id.daysText and actionText is R.id.uploadProgramText.
     */
    public ProgramEmptyViewHolder(StudyPlanDayAdapter studyPlanDayAdapter, View view) {
        super(view);
        this.presenter = studyPlanDayAdapter;
        this.cardLayout = (ConstraintLayout) view.findViewById(R.id.cardLayout);
        this.titleText = (TextView) view.findViewById(R.id.createTimeText);
        this.subtitleText = (TextView) view.findViewById(R.id.daysText);
        this.actionText = (TextView) view.findViewById(R.id.uploadProgramText);
    }
}
