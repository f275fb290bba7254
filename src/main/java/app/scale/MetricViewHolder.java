/*
 * Caches one MixedItemAdapter row that shows two label and value pairs, a unit text and an icon,
 * finding each view by id once so that binding does not search the view tree again. It also keeps
 * the owning adapter.
 */
package app.scale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MixedItemAdapter;

public final class MetricViewHolder extends RecyclerView.ViewHolder {

    public final MixedItemAdapter owner;

    public final TextView labelFirst;

    public final TextView valueFirst;

    public final TextView labelSecond;

    public final TextView valueSecond;

    public final TextView unitText;

    public final ImageView iconView;

    public MetricViewHolder(MixedItemAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // The ids are read only here, so a view missing from the layout leaves its field null.
        this.labelFirst = (TextView) itemView.findViewById(2131231830);
        this.labelSecond = (TextView) itemView.findViewById(2131231831);
        this.valueFirst = (TextView) itemView.findViewById(2131231728);
        this.valueSecond = (TextView) itemView.findViewById(2131231729);
        this.unitText = (TextView) itemView.findViewById(2131231627);
        this.iconView = (ImageView) itemView.findViewById(2131231144);
    }
}
