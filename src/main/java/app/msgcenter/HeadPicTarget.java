package app.msgcenter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.R;

import app.target.ResourceTarget;

/**
 * Glide target of the avatar of a coach/student message row (kind = row type); a failed load shows
 * the default picture.
 */
public final class HeadPicTarget extends ResourceTarget {
    public final HeadPicViewHolder holder;
    public final int kind;

    public HeadPicTarget(HeadPicViewHolder holder, int kind) {
        super();
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        holder.avatar.setHeadPic((Drawable) resource);
        holder.avatar.invalidate();
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        holder.avatar.setHeadPic(ContextCompat.getDrawable(holder.adapter.context, R.mipmap.ic_head_default));
        holder.avatar.invalidate();
    }
}
