/*
 * Glide target that places a loaded head picture into one of several avatar views, with kind
 * deciding what target and extra are. Kind 0 builds a new HeadPicView and appends it to the like
 * row of the dynamic activity; kinds 1 to 7 fill the HeadPicView held by a particular view holder;
 * any other kind treats target as the HeadPicView itself. On success the loaded drawable is shown;
 * on failure the default head drawable is shown instead, and for kinds 1 and 2 the nick text is
 * also set to a fallback string. Views that are filled in place are invalidated to force a redraw.
 */
package app.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ui.activity.community.FriendCommunityDynamicActivity;
import com.callatro.gallavio.pro.ui.adapter.me.msg_center.MeMsgCenterCommentAdapter;
import com.callatro.gallavio.pro.ui.adapter.me.msg_center.MeMsgCenterLikeAdapter;
import com.callatro.gallavio.pro.view.HeadPicView;

import app.target.ResourceTarget;
import app.ui.adapter.CommentAdapter;
import app.ui.adapter.CommentViewHolder;
import adapter.MultiTypeAdapter;
import app.ui.adapter.ScaleClaimViewHolder;
import app.ui.adapter3.AttentionViewHolder;
import app.ui.adapter3.DynamicAdapter;
import app.ui.adapter3.DynamicViewHolder;
import app.ui.adapter3.FanViewHolder;

public final class HeadPicTarget extends ResourceTarget {

    /**
     * Case map: 0 FriendCommunityDynamicActivity, 1 ScaleClaimViewHolder, 2 CommentViewHolder, 3
     * AttentionViewHolder, 4 DynamicViewHolder, 5 FanViewHolder, 6 comment-center holder, 7
     * like-center holder, any other value a bare HeadPicView.
     */
    public final int kind;
    public final Object target;
    /**
     * Extra data whose type depends on kind: LinearLayout.LayoutParams for 0, MultiTypeAdapter for
     * 1, 3 and 5, CommentAdapter for 2, DynamicAdapter for 4, and a Context for the default case;
     * kinds 6 and 7 ignore it and use the holder's itemView context. On success only kind 0 reads
     * it.
     */
    public final Object extra;

    /**
     * Generic constructor; unlike the holder constructor below, it passes no width and height and
     * relies on ResourceTarget's no-argument constructor.
     */
    public HeadPicTarget(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        switch (kind) {
            case 0: {
                FriendCommunityDynamicActivity activity = (FriendCommunityDynamicActivity) target;
                // Margins are negative, so each new avatar is pulled leftward over the one before
                // it in the like row; the layout params object passed in as extra is changed in
                // place.
                ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) extra;
                HeadPicView view = new HeadPicView(activity.contextActivity);
                // the first head picture gets a smaller overlap than the following ones
                if (activity.binding.linearLike.getChildCount() == 0) {
                    params.setMarginStart(activity.dp2px(-3.0F));
                } else {
                    params.setMarginStart(activity.dp2px(-15.0F));
                }
                view.setLayoutParams(params);
                view.setHeadPic((Drawable) resource);
                // Appending raises the child count, so the next callback on this row takes the -15
                // dp branch.
                activity.binding.linearLike.addView(view);
                return;
            }
            case 1: {
                HeadPicView headPic = ((ScaleClaimViewHolder) target).headPic;
                headPic.setHeadPic((Drawable) resource);
                // Invalidate so the holder's view redraws with the new picture.
                headPic.invalidate();
                return;
            }
            case 2: {
                HeadPicView headPic = ((CommentViewHolder) target).headPic;
                headPic.setHeadPic((Drawable) resource);
                headPic.invalidate();
                return;
            }
            case 3: {
                HeadPicView headPic = ((AttentionViewHolder) target).avatar;
                headPic.setHeadPic((Drawable) resource);
                headPic.invalidate();
                return;
            }
            case 4: {
                HeadPicView headPic = ((DynamicViewHolder) target).headPic;
                headPic.setHeadPic((Drawable) resource);
                headPic.invalidate();
                return;
            }
            case 5: {
                HeadPicView headPic = ((FanViewHolder) target).headPic;
                headPic.setHeadPic((Drawable) resource);
                headPic.invalidate();
                return;
            }
            case 6: {
                HeadPicView headPic = ((MeMsgCenterCommentAdapter.ViewHolder) target).getHead_pic();
                headPic.setHeadPic((Drawable) resource);
                headPic.invalidate();
                return;
            }
            case 7: {
                HeadPicView headPic = ((MeMsgCenterLikeAdapter.ViewHolder) target).getHead_pic();
                headPic.setHeadPic((Drawable) resource);
                headPic.invalidate();
                return;
            }
            default: {
                // Default case: target is the HeadPicView itself, with no holder around it.
                HeadPicView headPic = (HeadPicView) target;
                headPic.setHeadPic((Drawable) resource);
                headPic.invalidate();
                return;
            }
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        switch (kind) {
            case 0: {
                // Failure in the like row still adds an avatar, using the default picture, so the
                // row gains one entry per request whether or not the load worked.
                ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) extra;
                FriendCommunityDynamicActivity activity = (FriendCommunityDynamicActivity) target;
                HeadPicView view = new HeadPicView(activity.contextActivity);
                // the first head picture gets a smaller overlap than the following ones
                if (activity.binding.linearLike.getChildCount() == 0) {
                    params.setMarginStart(activity.dp2px(-3.0F));
                } else {
                    params.setMarginStart(activity.dp2px(-15.0F));
                }
                view.setLayoutParams(params);
                view.setHeadPic(ContextCompat.getDrawable(activity.contextActivity, R.drawable.community_default_head_pic));
                activity.binding.linearLike.addView(view);
                return;
            }
            case 1: {
                ScaleClaimViewHolder holder = (ScaleClaimViewHolder) target;
                MultiTypeAdapter adapter = (MultiTypeAdapter) extra;
                // Kind 1 resolves both the default drawable and the fallback nick through the
                // adapter context taken from extra.
                holder.headPic.setHeadPic(ContextCompat.getDrawable(adapter.context, R.drawable.community_default_head_pic));
                holder.headPic.invalidate();
                // Only kinds 1 and 2 overwrite the nick text on failure; the other kinds change
                // only the picture.
                holder.nickText.setText(adapter.context.getResources().getString(R.string.watch_faultless));
                return;
            }
            case 2: {
                CommentViewHolder holder = (CommentViewHolder) target;
                CommentAdapter adapter = (CommentAdapter) extra;
                holder.headPic.setHeadPic(ContextCompat.getDrawable(adapter.context, R.drawable.community_default_head_pic));
                holder.headPic.invalidate();
                holder.nickText.setText(adapter.context.getResources().getString(R.string.watch_faultless));
                return;
            }
            case 3: {
                AttentionViewHolder holder = (AttentionViewHolder) target;
                holder.avatar.setHeadPic(ContextCompat.getDrawable(((MultiTypeAdapter) extra).context, R.drawable.community_default_head_pic));
                holder.avatar.invalidate();
                return;
            }
            case 4: {
                DynamicViewHolder holder = (DynamicViewHolder) target;
                holder.headPic.setHeadPic(ContextCompat.getDrawable(((DynamicAdapter) extra).context, R.drawable.community_default_head_pic));
                holder.headPic.invalidate();
                return;
            }
            case 5: {
                FanViewHolder holder = (FanViewHolder) target;
                holder.headPic.setHeadPic(ContextCompat.getDrawable(((MultiTypeAdapter) extra).context, R.drawable.community_default_head_pic));
                holder.headPic.invalidate();
                return;
            }
            case 6: {
                MeMsgCenterCommentAdapter.ViewHolder holder = (MeMsgCenterCommentAdapter.ViewHolder) target;
                // These holders supply their own context through itemView, so extra is not read.
                holder.getHead_pic().setHeadPic(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.community_default_head_pic));
                holder.getHead_pic().invalidate();
                return;
            }
            case 7: {
                MeMsgCenterLikeAdapter.ViewHolder holder = (MeMsgCenterLikeAdapter.ViewHolder) target;
                holder.getHead_pic().setHeadPic(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.community_default_head_pic));
                holder.getHead_pic().invalidate();
                return;
            }
            default: {
                // The default case reads extra as a Context, so a non-Context extra throws
                // ClassCastException here.
                Context context = (Context) extra;
                HeadPicView headPic = (HeadPicView) target;
                headPic.setHeadPic(ContextCompat.getDrawable(context, R.drawable.community_default_head_pic));
                headPic.invalidate();
                return;
            }
        }
    }

    /**
     * Size-aware constructor for scale claim holders: fixes kind to 1, stores the adapter as extra
     * for the failure path, and passes width and height as the requested size.
     */
    public HeadPicTarget(ScaleClaimViewHolder holder, MultiTypeAdapter adapter, int width, int height) {
        super(width, height);
        this.kind = 1;
        this.target = holder;
        this.extra = adapter;
    }

}
