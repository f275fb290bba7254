/*
 * Holds the views of one card row in a StudyPlanAdapter: an editable name, an avatar image, three
 * texts and the deleteIcon image, all looked up once when the holder is made.
 */
package app.ui.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import app.coach.adapter.StudyPlanAdapter;

public final class MeCardViewHolder extends RecyclerView.ViewHolder {

    public final StudyPlanAdapter adapter;
    public final EditText nameEdit;
    public final ImageView avatar;
    public final TextView countText;
    public final TextView timeText;
    public final TextView statusText;
    public final ImageView deleteIcon;

    public MeCardViewHolder(StudyPlanAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // ActionClickListener and InputTextWatcher cast their holder to this type and read its
        // binding position.
        nameEdit = itemView.findViewById(2131231054);
        avatar = itemView.findViewById(2131231161);
        countText = itemView.findViewById(2131231574);
        timeText = itemView.findViewById(2131231625);
        statusText = itemView.findViewById(2131231624);
        deleteIcon = itemView.findViewById(2131231177);
    }
}
