/*
 * Holds the views of one coach row, looked up by id once from the inflated item view, plus the
 * MultiTypeAdapter that created it. findViewById yields null for an id the layout lacks, so the
 * row layout must contain icon, nick, day, weight, fat, fat_percent and remark.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.MultiTypeAdapter;


import com.callatro.gallavio.pro.R;

public final class CoachViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ImageView iconView;
    public final TextView nickView;
    public final TextView dayView;
    public final TextView weightView;
    public final TextView fatView;
    public final TextView fatPercentView;
    public final TextView remarkView;
    public CoachViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        iconView = itemView.findViewById(R.id.icon);
        nickView = itemView.findViewById(R.id.nick);
        dayView = itemView.findViewById(R.id.day);
        weightView = itemView.findViewById(R.id.weight);
        fatView = itemView.findViewById(R.id.fat);
        TextView dateView = itemView.findViewById(R.id.date);
        fatPercentView = itemView.findViewById(R.id.fat_percent);
        remarkView = itemView.findViewById(R.id.remark);
    }
}
