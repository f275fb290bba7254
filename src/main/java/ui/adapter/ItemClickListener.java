/*
 * Handles taps on a coach row. For action 0 it resolves the holder's current position. When the
 * adapter's dateFormat object is a StudyMyCoachActivity, it starts StudyCoachInfoActivity with
 * from set to "my" and that coach serialized by Gson.
 */
package ui.adapter;

import android.view.View;

import adapter.MultiTypeAdapter;

/**
 * Row (action 0) and remark (1) taps of a coach row.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final CoachViewHolder holder;
    public final int action;

    public final MultiTypeAdapter adapter;

    public ItemClickListener(MultiTypeAdapter adapter, CoachViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (this.action == 0) {
            // The position is read at click time, not at construction, because rows move; -1 means
            // the holder is no longer bound.
            int index = holder.getBindingAdapterPosition();
            // a row of "my coaches" opens that coach's profile
            if (index != -1 && adapter.dateFormat instanceof com.callatro.gallavio.pro.ui.activity.study_coach.StudyMyCoachActivity) {
                com.callatro.gallavio.pro.ui.activity.study_coach.StudyMyCoachActivity activity =
                        (com.callatro.gallavio.pro.ui.activity.study_coach.StudyMyCoachActivity) adapter.dateFormat;
                // The adapter position indexes coachList directly, so that list must stay in the
                // same order as the adapter's rows.
                activity.startActivity(new android.content.Intent(activity.contextActivity, com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachInfoActivity.class)
                        .putExtra("from", "my").putExtra("coach", new com.google.gson.Gson().toJson(activity.coachList.get(index))));
            }
        } else {
            holder.getBindingAdapterPosition();
        }
    }
}
