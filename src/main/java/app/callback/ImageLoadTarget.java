package app.callback;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.transition.Transition;

import app.target.ResourceTarget;
import app.ui.adapter.FriendComprehensiveViewHolder;
import app.ui.adapter3.MeCardViewHolder;

/**
 * Glide target of a list row image. Kind 1: the head picture of a friend row, dropped when the row
 * was recycled for another position meanwhile (the head view's tag holds the bound position).
 * Kind 2: the image of a plan card.
 */
public final class ImageLoadTarget extends ResourceTarget {
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final int kind;

    public ImageLoadTarget(RecyclerView.ViewHolder holder, int position, int kind) {
        super();
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        switch (kind) {
            case 1: {
                FriendComprehensiveViewHolder friendHolder = (FriendComprehensiveViewHolder) holder;
                if ((int) friendHolder.headPic.getTag() == position) {
                    friendHolder.headPic.setHeadPic((Drawable) resource);
                    friendHolder.headPic.invalidate();
                }
                return;
            }
            default:
                ((MeCardViewHolder) holder).avatar.setImageDrawable((Drawable) resource);
                return;
        }
    }
}
