/*
 * Clears or restarts state when an animator ends, choosing one of five actions from the type given
 * to the constructor and casting target to the class that action expects. Types 0 and 3 null a
 * field on a behavior object. Type 1 sets c's checked state from j and starts p. Type 2 calls m()
 * and detaches this listener. Any other type clears c only if it still holds the animator that
 * ended.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.constraintlayout.solver.c_2;
import androidx.transition.o_2;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.textfield.f_2;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

// 动画结束时按 type 处理对应的目标对象
public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch in onAnimationEnd; the target must be of the class that branch casts to,
     * or a ClassCastException is thrown when the animation ends.
     */
    public final int type;
    public final Object target;

    public MultiAnimatorListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.type) {
            case 0: {
                ((HideBottomViewOnScrollBehavior)this.target).d = null;
                return;
            }
            case 1: {
                final f_2 delegate = (f_2)this.target;
                delegate.c.setChecked(delegate.j);
                delegate.p.start();
                return;
            }
            case 2: {
                ((o_2)this.target).m();
                // Removing itself means a restarted animator will not call m() again through this
                // listener.
                animator.removeListener(this);
                return;
            }
            case 3: {
                ((ExpandableTransformationBehavior)this.target).b = null;
                return;
            }
            default: {
                final c_2 animatorHolder = (c_2)this.target;
                // The identity check keeps a newer animator already stored in c from being cleared
                // when an older one finishes.
                if (animatorHolder.c == animator) {
                    animatorHolder.c = null;
                }
                return;
            }
        }
    }
}
