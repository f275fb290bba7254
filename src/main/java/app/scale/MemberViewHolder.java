/*
 * Caches a MixedItemAdapter row's container, its HeadPicView avatar and two text views, each found
 * once by id when the holder is created, along with the owning adapter.
 */
package app.scale;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MixedItemAdapter;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class MemberViewHolder extends RecyclerView.ViewHolder {

    public final TextView primaryText;

    public final HeadPicView headPicView;

    public final TextView secondaryText;

    public final MixedItemAdapter owner;

    public final ConstraintLayout container;

    public MemberViewHolder(MixedItemAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // If the inflated layout lacks an id, findViewById returns null and the cast still passes,
        // so the mismatch only shows up when the field is first used.
        this.container = (ConstraintLayout) itemView.findViewById(2131230893);
        this.headPicView = (HeadPicView) itemView.findViewById(2131231112);
        this.primaryText = (TextView) itemView.findViewById(2131231966);
        this.secondaryText = (TextView) itemView.findViewById(2131231690);
    }
}
