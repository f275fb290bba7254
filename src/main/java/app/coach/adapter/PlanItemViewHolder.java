/*
 * Holds the child views of one plan row, found once by id in the row view passed to the
 * constructor, along with the MultiTypeAdapter that created the holder, so binding and click code
 * can reach them without searching the view tree again.
 */
package app.coach.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.ProgramPicView;
import adapter.MultiTypeAdapter;

public final class PlanItemViewHolder extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter adapter;
    public final TextView countView;
    public final TextView dayView;
    public final TextView noteView;
    public final ProgramPicView picView;
    public final TextView progressView;
    public final TextView timeView;
    public final TextView typeView;
    public final TextView valueView;

    public PlanItemViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // findViewById returns null when the inflated layout has no view with that id, so a row
        // layout used with this holder needs all eight ids.
        picView = (ProgramPicView) view.findViewById(R.id.plan_pic);
        timeView = (TextView) view.findViewById(R.id.time);
        dayView = (TextView) view.findViewById(R.id.day);
        progressView = (TextView) view.findViewById(R.id.progress);
        typeView = (TextView) view.findViewById(R.id.tv_type);
        valueView = (TextView) view.findViewById(R.id.value);
        noteView = (TextView) view.findViewById(R.id.tv_note);
        countView = (TextView) view.findViewById(R.id.count);
    }
}
