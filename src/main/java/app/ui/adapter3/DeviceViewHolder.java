package app.ui.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.view.RssiView;

/**
 * Holds the views of one device row, found once at creation so binding does no repeated view
 * searches.
 */
public final class DeviceViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameText;

    public final TextView detailText;

    public final RssiView rssiView;
    public final ImageView iconImage;

    public final ConstraintLayout itemLayout;

    public final ConstraintLayout extraLayout;
    public final ImageView image;
    public final ImageView checkImage;
    public final ImageView stateImage;
    public final MeListAdapter adapter;

    /**
     * A field is null if the inflated layout has no view with that id; a cast fails if the view
     * has another type.
     */
    public DeviceViewHolder(MeListAdapter meListAdapter, View view) {
        super(view);
        this.adapter = meListAdapter;
        this.nameText = (TextView) view.findViewById(2131231812);
        this.detailText = (TextView) view.findViewById(2131231791);
        this.rssiView = (RssiView) view.findViewById(2131231400);
        this.iconImage = (ImageView) view.findViewById(2131231277);
        this.itemLayout = (ConstraintLayout) view.findViewById(2131230885);
        this.extraLayout = (ConstraintLayout) view.findViewById(2131230893);
        this.image = (ImageView) view.findViewById(2131231217);
        this.checkImage = (ImageView) view.findViewById(2131231144);
        this.stateImage = (ImageView) view.findViewById(2131231290);
    }
}
