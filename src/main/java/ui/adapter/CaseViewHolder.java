package ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.MultiTypeAdapter;

import androidx.recyclerview.widget.f0_2;

import com.callatro.gallavio.pro.R;

/**
 * Row holder for case items. SelectClickListener action 0 casts its data to this type.
 */
public final class CaseViewHolder extends f0_2 {
    public final MultiTypeAdapter adapter;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public CaseViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        iconView = itemView.findViewById(R.id.icon);
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
        detailView = itemView.findViewById(R.id.detail);
    }
}
