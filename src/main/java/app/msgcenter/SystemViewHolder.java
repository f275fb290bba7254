/*
 * Holds the views shared by every system-message row layout, found once by id when the holder is
 * created, plus a back-reference to the adapter. MsgCenterSystemAdapter attaches click listeners
 * to the two layouts and sets the unread dot and time view on each bind.
 */
package app.msgcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;

public final class SystemViewHolder extends RecyclerView.ViewHolder {
    public final MsgCenterSystemAdapter adapter;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout detailLayout;
    public final ImageView unreadDot;
    public final TextView timeView;

    /**
     * The parameter named mContext is the owning adapter; onBindViewHolder reaches context and
     * messages through it.
     */
    public SystemViewHolder(MsgCenterSystemAdapter mContext, View view) {
        super(view);
        this.adapter = mContext;
        View findViewById = view.findViewById(R.id.cl_item_system_card);
        this.cardLayout = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.cl_item_system_detail);
        this.detailLayout = (ConstraintLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.iv_item_system_num);
        this.unreadDot = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_item_system_time);
        this.timeView = (TextView) findViewById4;
    }
}
