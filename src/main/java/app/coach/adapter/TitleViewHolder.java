/*
 * Holds a ProgramDayAdapter row's title view, looked up once by id when the holder is created,
 * together with the adapter that owns it.
 */
package app.coach.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ProgramDayAdapter owner;

    public TitleViewHolder(ProgramDayAdapter owner, View view) {
        super(view);
        this.owner = owner;
        this.title = (TextView) view.findViewById(R.id.app_update_title);
    }
}
