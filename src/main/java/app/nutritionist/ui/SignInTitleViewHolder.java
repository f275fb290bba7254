/*
 * Keeps the sign_in_title text of a header row built by ProgramDayAdapter, together with a
 * reference back to that adapter.
 */
package app.nutritionist.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.coach.adapter.ProgramDayAdapter;

import com.callatro.gallavio.pro.R;

public final class SignInTitleViewHolder extends RecyclerView.ViewHolder {
    public final ProgramDayAdapter adapter;
    public final TextView titleView;

    public SignInTitleViewHolder(ProgramDayAdapter programDayAdapter, View view) {
        super(view);

        this.adapter = programDayAdapter;
        titleView = view.findViewById(R.id.sign_in_title);
    }
}
