/*
 * Raw CustomTarget base for targets such as HeadPicTarget and ImageLoadTarget. Subclasses receive
 * the resource as an Object and cast it themselves. onLoadCleared does nothing, so each subclass
 * only has to write delivery.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target whose subclasses receive the loaded resource as an Object.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ResourceTarget extends CustomTarget {

    public ResourceTarget() {
        super();
    }

    // The width and height go to CustomTarget as the size Glide loads; the no-argument constructor
    // loads at the original size.
    public ResourceTarget(int width, int height) {
        super(width, height);
    }

    @Override
    public abstract void onResourceReady(Object resource, Transition transition);

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
