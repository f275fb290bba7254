/*
 * Looks up a claim row's title, date and check-icon views once per inflated row, and keeps the
 * owning ClaimAdapter, whose items and icons the bind reads through owner.
 */
package app.scale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ClaimViewHolder extends RecyclerView.ViewHolder {

    public static final int initialFlag;

    public final ClaimAdapter owner;

    public final TextView titleText;

    public final TextView dateText;

    public final ImageView checkIcon;

    static {
        initialFlag = 0;
    }

    public ClaimViewHolder(ClaimAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.titleText = (TextView) itemView.findViewById(2131231966);
        this.dateText = (TextView) itemView.findViewById(2131231690);
        this.checkIcon = (ImageView) itemView.findViewById(2131231165);
    }
}
