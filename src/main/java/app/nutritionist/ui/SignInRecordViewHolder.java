/*
 * Looks up and keeps the status icon, connector lines, time, type and remark texts, and selection
 * icon of one row built by SignInRecordAdapter. It uses the same view ids as the upper part of
 * SignInViewHolder.
 */
package app.nutritionist.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.coach.adapter.SignInRecordAdapter;

import com.callatro.gallavio.pro.R;

public final class SignInRecordViewHolder extends RecyclerView.ViewHolder {
    public final ImageView statusIcon;
    public final View topLine;
    public final View bottomLine;
    public final TextView timeView;
    public final TextView typeView;
    public final TextView remarkView;
    public final ImageView selectedIcon;

    public final SignInRecordAdapter adapter;

    public SignInRecordViewHolder(SignInRecordAdapter signInRecordAdapter, View view) {
        super(view);

        this.adapter = signInRecordAdapter;
        // Each lookup returns null if the inflated layout lacks the id, so the row layout must
        // define all seven.
        this.statusIcon = view.findViewById(R.id.day_status);
        this.topLine = view.findViewById(R.id.top_line);
        this.bottomLine = view.findViewById(R.id.bottom_line);
        this.timeView = view.findViewById(R.id.sign_in_time);
        this.typeView = view.findViewById(R.id.sign_in_type);
        this.remarkView = view.findViewById(R.id.sign_in_remark);
        this.selectedIcon = view.findViewById(R.id.select_icon);
    }

}
