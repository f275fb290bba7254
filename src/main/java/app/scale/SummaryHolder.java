/*
 * Caches the title, evaluation and value TextViews of a row, each found once by id in the
 * constructor, and keeps the ShareAdapter passed in as its callback.
 */
package app.scale;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter3.ShareAdapter;

public final class SummaryHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;

    public final TextView evaluationText;

    public final TextView valueText;

    public final ShareAdapter callback;

    public SummaryHolder(ShareAdapter callback, View itemView) {
        super(itemView);
        this.callback = callback;
        this.titleText = (TextView) itemView.findViewById(2131231966);
        this.evaluationText = (TextView) itemView.findViewById(2131231829);
        this.valueText = (TextView) itemView.findViewById(2131231727);
    }
}
