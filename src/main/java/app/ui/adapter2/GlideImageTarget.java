/*
 * Receives a Glide result for one image view and toggles between that view and a fallback text. A
 * loaded drawable shows the image and hides the text, and a failed load does the reverse.
 */
package app.ui.adapter2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.CustomTarget;

public final class GlideImageTarget extends CustomTarget {
    public final ImageView imageView;
    public final TextView textView;

    public GlideImageTarget(ImageView imageView, TextView textView) {
        super();
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * The released drawable is taken out of the ImageView and the given placeholder, which may be null, is shown.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;
        // The caller may have set CENTER while the placeholder shows; FIT_CENTER is switched on
        // only once the real image arrives.
        this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.imageView.setVisibility(0);
        this.textView.setVisibility(4);
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the hidden view keeps its layout space.
        this.imageView.setVisibility(4);
        this.textView.setVisibility(0);
    }
}
