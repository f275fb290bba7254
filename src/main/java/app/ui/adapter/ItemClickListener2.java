/*
 * Turns a click on a friend row into an openDetail call on the adapter's listener, reading the
 * row's position when the click happens so that moves and removals are reflected; the action code
 * picks one of two branches.
 */
package app.ui.adapter;

import android.view.View;

import com.callatro.gallavio.pro.ui.bean.friend.FriendComprehensiveBean;
import com.callatro.gallavio.pro.ui.fragment.friend.FriendComprehensiveListener;

public final class ItemClickListener2 implements View.OnClickListener {
    public final FriendComprehensiveAdapter holder;
    public final FriendComprehensiveViewHolder owner;

    /**
     * 0 takes the plain branch; any other value also looks up the row's bean and its auth status
     * before calling the listener.
     */
    public final int action;

    public ItemClickListener2(FriendComprehensiveAdapter holder, FriendComprehensiveViewHolder owner, int action) {
        this.action = action;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View clickedView) {
        switch (action) {
            case 0: {
                final int position = owner.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, reported while the row is leaving the adapter,
                // so such clicks are dropped.
                if (position != -1) {
                    final FriendComprehensiveListener listener = holder.listener;
                    if (listener != null) {
                        listener.openDetail(position);
                    }
                }
            }
            break;

            default: {
                final int position = owner.getBindingAdapterPosition();
                if (position != -1 && holder.listener != null) {
                    final int authStatus = holder.beans.get(position).getAuthStatus();
                    final FriendComprehensiveListener listener = holder.listener;
                    if (authStatus != 2) {
                        listener.openDetail(position);
                    } else {
                        listener.openDetail(position);
                    }
                }
            }

            break;
        }
    }
}
