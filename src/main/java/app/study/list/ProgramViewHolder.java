/*
 * Caches the views of one program row: two constraint layouts, four text views and the picture
 * view. It also keeps the MultiTypeAdapter that made the holder. ProgramPicTarget writes loaded
 * images into picView, and StudyPlanClickListener reads the holder's adapter position.
 */
package app.study.list;

import android.view.View;
import android.widget.TextView;

import adapter.MultiTypeAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.ProgramPicView;

public final class ProgramViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView statusText;
    public final ProgramPicView picView;

    /**
     * Each view is looked up once here so that binding does not repeat findViewById. A missing id
     * leaves its field null, and a view of another type makes the cast throw.
     */
    public ProgramViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.contentLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_content);
        this.footerLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_footer);
        this.titleText = (TextView) itemView.findViewById(R.id.tv_title);
        this.subtitleText = (TextView) itemView.findViewById(R.id.tv_sub_title);
        this.timeText = (TextView) itemView.findViewById(R.id.tv_time);
        this.statusText = (TextView) itemView.findViewById(R.id.tv_status);
        this.picView = (ProgramPicView) itemView.findViewById(R.id.ppv_plan_my);
    }
}
