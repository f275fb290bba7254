/*
 * Keeps references to the views of one device row, looked up once when the holder is created so
 * binding code can set them without searching the layout again; it also keeps the MeListAdapter
 * that created it in owner.
 */
package app.ui.adapter3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.view.RssiView;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {

    public final TextView primaryText;

    public final TextView secondaryText;

    public final RssiView rssiView;
    public final ImageView iconImage;

    public final ConstraintLayout leftLayout;

    public final ConstraintLayout rightLayout;
    public final ImageView badgeImage;
    public final ImageView avatarImage;
    public final ImageView signalIcon;
    public final MeListAdapter owner;

    /**
     * Each view is found by a fixed resource id inside the inflated row; an id missing from the
     * layout leaves its field null, and a view of another class makes the cast throw
     * ClassCastException.
     */
    public DeviceViewHolder(MeListAdapter meListAdapter, View view) {
        super(view);
        this.owner = meListAdapter;
        this.primaryText = (TextView) view.findViewById(2131231812);
        this.secondaryText = (TextView) view.findViewById(2131231791);
        this.rssiView = (RssiView) view.findViewById(2131231400);
        this.iconImage = (ImageView) view.findViewById(2131231277);
        this.leftLayout = (ConstraintLayout) view.findViewById(2131230885);
        this.rightLayout = (ConstraintLayout) view.findViewById(2131230893);
        this.badgeImage = (ImageView) view.findViewById(2131231217);
        this.avatarImage = (ImageView) view.findViewById(2131231144);
        this.signalIcon = (ImageView) view.findViewById(2131231290);
    }
}
