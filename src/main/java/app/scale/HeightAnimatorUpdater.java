/*
 * Feeds each frame of a float animation into ScaleEvaExpandViewHolder.setExpandedHeight for one
 * row, so the panel height follows the animated fraction.
 */
package app.scale;

import android.animation.ValueAnimator;

public final class HeightAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ScaleEvaExpandViewHolder holder;

    public final int position;

    public final int mode;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Both modes behave the same: the animated value is passed straight on with the row
        // position, and it must be a Float or the cast throws.
        switch(mode) {
            case 0:
                float progress = ((Float) animation.getAnimatedValue()).floatValue();
                ScaleEvaExpandViewHolder scaleEvaHolder = holder;
                scaleEvaHolder.setExpandedHeight(progress, position);
                break;
            default:
                float progress2 = ((Float) animation.getAnimatedValue()).floatValue();
                ScaleEvaExpandViewHolder scaleEvaHolder2 = holder;
                scaleEvaHolder2.setExpandedHeight(progress2, position);
                break;
        }
    }

    public HeightAnimatorUpdater(ScaleEvaExpandViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }
}
