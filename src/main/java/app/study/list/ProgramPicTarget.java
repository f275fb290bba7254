/*
 * Glide target that puts a loaded image into a ProgramViewHolder's picture view and redraws it.
 * kind is stored at construction, but every branch of the switch runs the same steps, so the kind
 * value does not change the outcome.
 */
package app.study.list;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.view.ProgramPicView;

import app.target.ResourceTarget;

public final class ProgramPicTarget extends ResourceTarget {
    public final int kind;
    public final ProgramViewHolder holder;

    public ProgramPicTarget(ProgramViewHolder holder, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable drawable;
        ProgramPicView picView;
        switch (this.kind) {
            case 0:
                drawable = (Drawable) resource;
                picView = this.holder.picView;
                picView.setImg(drawable);
                // invalidate is needed because setImg alone does not schedule a redraw here, so
                // without it the old picture would stay on screen until something else redraws the
                // view.
                picView.invalidate();
                break;
            case 1:
                drawable = (Drawable) resource;
                picView = this.holder.picView;
                picView.setImg(drawable);
                picView.invalidate();
                break;
            case 2:
                drawable = (Drawable) resource;
                picView = this.holder.picView;
                picView.setImg(drawable);
                picView.invalidate();
                break;
            default:
                drawable = (Drawable) resource;
                picView = this.holder.picView;
                picView.setImg(drawable);
                picView.invalidate();
        }
    }
}
