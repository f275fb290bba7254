/*
 * Looks up and keeps the head picture, nick, age, score text, star container, date and comment
 * views of one evaluation row, with a reference back to StudyEvaAdapter, which reads them in
 * onBindViewHolder.
 */
package app.nutritionist.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class StudyEvaViewHolder extends RecyclerView.ViewHolder {
    public final StudyEvaAdapter adapter;

    public final HeadPicView headPicView;
    public final TextView nickView;
    public final TextView ageView;
    public final TextView starView;
    public final LinearLayout starContainer;
    public final TextView dateView;
    public final TextView evaView;

    public StudyEvaViewHolder(StudyEvaAdapter studyEvaAdapter, View view) {
        super(view);

        this.adapter = studyEvaAdapter;
        // Each cast throws ClassCastException if the view under that id in item_study_enum1 is of
        // another type.
        headPicView = (HeadPicView) view.findViewById(R.id.study_head_pic);
        nickView = (TextView) view.findViewById(R.id.study_nick);
        ageView = (TextView) view.findViewById(R.id.age);
        // The score text comes from the rating id, while the star images go into the evaluate_star
        // container below.
        starView = (TextView) view.findViewById(R.id.rating);
        starContainer = (LinearLayout) view.findViewById(R.id.evaluate_star);
        dateView = (TextView) view.findViewById(R.id.program_date);
        evaView = (TextView) view.findViewById(R.id.program_eva);
    }

}
