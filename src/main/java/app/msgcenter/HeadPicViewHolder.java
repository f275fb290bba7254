/*
 * Looks up, once per row layout, the views of a coach/student message row. These are the content
 * area, the delete area, the avatar, two text lines and two icons. Click listeners and
 * HeadPicTarget reach the adapter through this holder, for example its context for the default
 * avatar.
 */
package app.msgcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

/**
 * Row of the coach/student message tab.
 */
public final class HeadPicViewHolder extends RecyclerView.ViewHolder {
    public final MsgCenterAdapter adapter;
    public final ConstraintLayout container;
    public final ConstraintLayout actionContainer;
    public final HeadPicView avatar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView leftImage;
    public final ImageView rightImage;
    /**
     * The only non-final field. It starts null and is left for binding code to fill.
     */
    public String avatarUrl;

    public HeadPicViewHolder(MsgCenterAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        container = view.findViewById(R.id.cons_content);
        actionContainer = view.findViewById(R.id.cons_delete);
        avatar = view.findViewById(R.id.head_pic);
        titleText = view.findViewById(R.id.tv_title);
        subtitleText = view.findViewById(R.id.tv_text);
        leftImage = view.findViewById(R.id.iv_point);
        rightImage = view.findViewById(R.id.iv_arrow);
    }
}
