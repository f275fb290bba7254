/*
 * Looks up and keeps the picture, name, date, level, rating, weight, value and remark views of one
 * program row, with a reference to the MultiTypeAdapter that built it, which
 * StudyPlanItemClickListener also reads through its own field.
 */
package app.nutritionist.ui;

import android.view.View;
import android.widget.TextView;

import adapter.MultiTypeAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.ProgramPicView;

public final class StudyPlanViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter holder;

    public final ProgramPicView picView;
    public final TextView nameView;
    public final TextView dateView;
    public final TextView levelView;
    public final TextView ratingView;
    public final TextView weightView;
    public final TextView valueView;
    public final TextView remarkView;

    public StudyPlanViewHolder(MultiTypeAdapter eVar, View view) {
        super(view);

        this.holder = eVar;
        // The program_picture id must belong to a ProgramPicView, because the generic findViewById
        // casts to the field's type.
        picView = view.findViewById(R.id.program_picture);
        nameView = view.findViewById(R.id.program_name);
        dateView = view.findViewById(R.id.program_date);
        levelView = view.findViewById(R.id.program_level);
        ratingView = view.findViewById(R.id.program_rating);
        weightView = view.findViewById(R.id.program_weight);
        valueView = view.findViewById(R.id.program_value);
        remarkView = view.findViewById(R.id.program_remark);
    }

}
