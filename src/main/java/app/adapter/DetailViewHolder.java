/*
 * Caches the views of one detail row when the holder is built: an avatar, name, day and data text,
 * and weight, fat and fat-percent fields. Binding code writes to these fields directly instead of
 * searching the layout on every bind.
 */
package app.adapter;

import adapter.MultiTypeAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar;

    public final TextView nameView;

    public final TextView dataView;

    public final TextView weightView;

    public final TextView fatView;

    public final TextView fatPercentView;

    public final TextView dayView;
    /**
     * Set from the constructor argument and final, so a recycled holder stays tied to the same
     * adapter.
     */
    public final MultiTypeAdapter presenter;

    public DetailViewHolder(MultiTypeAdapter presenter, View view) {
        super(view);
        this.presenter = presenter;

        avatar = view.findViewById(R.id.avatar);
        nameView = view.findViewById(R.id.name_view);
        dayView = view.findViewById(R.id.detail_day_view);
        dataView = view.findViewById(R.id.detail_data_view);
        weightView = view.findViewById(R.id.weight_view);
        TextView extraView = view.findViewById(R.id.detail_extra_view);
        fatView = view.findViewById(R.id.fat_view);
        fatPercentView = view.findViewById(R.id.fat_percent_view);
    }
}
