/*
 * Holds the child views of one friend row, found once by id when the holder is created, so that
 * binding can set them without repeated lookups. The fields are public and final and are read
 * directly by FriendComprehensiveAdapter and SelectDispatcher. The owning adapter is kept so that
 * binding can reach its context and list.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.view.HeadPicView;

public final class FriendComprehensiveViewHolder extends RecyclerView.ViewHolder
{
    public final FriendComprehensiveAdapter adapter;
    public final ImageView authIcon;
    public final TextView bmiText;
    public final TextView dateText;
    public final TextView evaText;
    public final TextView fatText;
    public final HeadPicView headPic;
    public final ConstraintLayout itemLayout;
    public final TextView nickText;
    public final TextView percentText;
    public final TextView remarkText;
    public final TextView romText;
    public final TextView unitText;
    public final TextView valText;
    
    /**
     * The same lookups run for both row layouts, and findViewById returns null for any id the
     * inflated layout lacks. Binding a type-2 row touches only the remark, nick, avatar, date and
     * auth views.
     */
    public FriendComprehensiveViewHolder(final FriendComprehensiveAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        this.headPic = (HeadPicView)view.findViewById(2131231112);
        this.remarkText = (TextView)view.findViewById(2131231818);
        this.nickText = (TextView)view.findViewById(2131231912);
        this.dateText = (TextView)view.findViewById(2131231691);
        this.valText = (TextView)view.findViewById(2131231992);
        this.evaText = (TextView)view.findViewById(2131231731);
        this.bmiText = (TextView)view.findViewById(2131232014);
        // looked up but not kept
        final TextView textView = (TextView)view.findViewById(2131232011);
        this.fatText = (TextView)view.findViewById(2131231751);
        this.percentText = (TextView)view.findViewById(2131231748);
        this.romText = (TextView)view.findViewById(2131231810);
        this.unitText = (TextView)view.findViewById(2131231809);
        this.authIcon = (ImageView)view.findViewById(2131231283);
        this.itemLayout = (ConstraintLayout)view.findViewById(2131230949);
    }
}
