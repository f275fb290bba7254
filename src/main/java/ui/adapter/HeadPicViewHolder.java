/*
 * Caches the avatar, nickname, study-day and weight-change views of one item_invite_coach_help
 * row, plus the CoachHelpStudyAdapter whose onBindViewHolder reads items and context through this
 * holder's adapter field.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;


import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class HeadPicViewHolder extends RecyclerView.ViewHolder {
    public final CoachHelpStudyAdapter adapter;
    public final HeadPicView headPicView;
    public final TextView nameView;
    public final TextView dayView;
    public final TextView weightView;

    public HeadPicViewHolder(CoachHelpStudyAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        headPicView = itemView.findViewById(R.id.head_pic);
        nameView = itemView.findViewById(R.id.nick);
        dayView = itemView.findViewById(R.id.study_day);
        weightView = itemView.findViewById(R.id.weight_change);
    }
}
