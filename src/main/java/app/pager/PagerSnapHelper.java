/*
 * Chooses the child a layout manager should snap to by measuring each child's center against the
 * container's center along one axis. d() returns the child nearest the center, and b() turns a
 * child into x and y offsets from that center. e() picks a target adapter position from the
 * velocity arguments, and steps one position past the nearest child when no child lies on the
 * wanted side. The two E_2 helpers are cached per layout manager and shared by all three paths.
 */
package app.pager;

import android.graphics.PointF;
import android.view.View;

import androidx.emoji2.text.g_2;
import androidx.recyclerview.widget.C_2;
import androidx.recyclerview.widget.E_2;
import androidx.recyclerview.widget.F_2;
import androidx.recyclerview.widget.RecyclerView$SmoothScroller$ScrollVectorProvider;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.j0_2;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerSnapHelper extends j0_2 {

    public final ViewPager2 viewPager;

    public E_2 verticalHelper;

    public E_2 horizontalHelper;

    /**
     * Returns null when there are no children. Otherwise it returns the child whose center,
     * e(child) plus half of c(child), lies nearest k() plus half of l(). Example: a container
     * center of 300 and child centers of 100, 280 and 520 give distances of 200, 20 and 220, so
     * the second child wins. In a tie, the strict comparison keeps the earlier child.
     */
    public static View findClosestToCenter(S_2 layoutManager, g_2 helper) {
        final int childCount = layoutManager.w();
        if (childCount == 0)
            return null;
        final int center = helper.k() + helper.l() / 2;
        View closestChild = null;
        int distanceFromCenter = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View currentChild = layoutManager.v(i);
            final int childCenter = helper.e(currentChild) + (helper.c(currentChild) / 2);
            final int currentDistanceFromCenter = Math.abs(childCenter - center);
            if (currentDistanceFromCenter < distanceFromCenter) {
                distanceFromCenter = currentDistanceFromCenter;
                closestChild = currentChild;
            }
        }
        return closestChild;
    }

    /**
     * A positive result means the child's center lies past the container's center. Example:
     * e()=100 and c()=200 give a child center of 200, and k()=0 and l()=600 give 300, so the
     * result is -100. With odd sizes, integer division drops the half pixel.
     */
    public static int distanceFromCenter(View targetView, g_2 helper) {
        final int childCenter = helper.e(targetView) + (helper.c(targetView) / 2);
        final int containerCenter = helper.k() + helper.l() / 2;
        return childCenter - containerCenter;
    }

    public PagerSnapHelper(ViewPager2 viewPager) {
        super();
        this.viewPager = viewPager;
    }

    public final g_2 getHorizontalHelper(S_2 layoutManager) {
        // The helper is rebuilt whenever the cached one was made for a different layout manager,
        // so a swapped layout manager never measures through the old one.
        if (horizontalHelper == null || horizontalHelper.b != layoutManager) {
            horizontalHelper = new E_2(layoutManager, 0);
        }
        return horizontalHelper;
    }

    public final g_2 getVerticalHelper(S_2 layoutManager) {
        if (verticalHelper == null || verticalHelper.b != layoutManager) {
            verticalHelper = new E_2(layoutManager, 1);
        }
        return verticalHelper;
    }

    @Override
    public final C_2 c(S_2 layoutManager) {
        // Without scroll vector support, no F_2 is made and null is returned.
        if (!(layoutManager instanceof RecyclerView$SmoothScroller$ScrollVectorProvider)) {
            return null;
        }
        return new F_2(this, a.getContext(), 0);
    }

    @Override
    public final int e(S_2 layoutManager, int velocityX, int velocityY) {
        final int itemCount = layoutManager.E();
        // With no items there is no position, so -1 is returned.
        if (itemCount == 0) {
            return -1;
        }
        final g_2 orientationHelper;
        boolean canScrollVertically = layoutManager.f();
        int currentPosition = -1;
        if (canScrollVertically) {
            orientationHelper = getVerticalHelper(layoutManager);
        } else if (layoutManager.e()) {
            orientationHelper = getHorizontalHelper(layoutManager);
        } else {
            orientationHelper = null;
        }
        if (orientationHelper == null) return currentPosition;
        int forwardDirection = 0, reverseDirection = Integer.MIN_VALUE, forwardDirectionDistance = Integer.MAX_VALUE;
        View forwardDirectionSnapView = null, reverseDirectionSnapView = null;
        int childCount = layoutManager.w();
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.v(i);
            if (child == null) continue;
            final int distanceFromCenter = distanceFromCenter(child, orientationHelper);

            // A child exactly at the center, at distance 0, becomes both the reverse and the
            // forward candidate. reverseDirection keeps the largest distance at or below 0, which
            // is the nearest child not past the center.
            if (distanceFromCenter <= 0 && distanceFromCenter > reverseDirection) {
                reverseDirection = distanceFromCenter;
                reverseDirectionSnapView = child;
            }

            if (distanceFromCenter >= 0 && distanceFromCenter < forwardDirectionDistance) {
                forwardDirectionDistance = distanceFromCenter;
                forwardDirectionSnapView = child;
            }
        }
        // Only a positive velocity on the axis chosen by e() counts as forward; zero or a negative
        // velocity leaves forwardDirection at 0.
        if (layoutManager.e() ? velocityX > 0 : velocityY > 0) {
            forwardDirection = 1;
        }
        if (forwardDirection != 0 && forwardDirectionSnapView != null) {
            return S_2.K(forwardDirectionSnapView);
        }
        if (forwardDirection == 0 && reverseDirectionSnapView != null) {
            return S_2.K(reverseDirectionSnapView);
        }
        // This is reached only when the wanted side has no child, so the child on the other side
        // is stepped by one position.
        View currentSnapView = forwardDirection != 0 ? reverseDirectionSnapView : forwardDirectionSnapView;
        if (currentSnapView == null) {
            return currentPosition;
        }
        currentPosition = S_2.K(currentSnapView);
        // The layout counts as reversed when the scroll vector towards the last item points backwards.
        int reverseLayout = 0;
        final int lastItemCount = layoutManager.E();
        if (layoutManager instanceof RecyclerView$SmoothScroller$ScrollVectorProvider) {
            PointF vectorForEnd = ((RecyclerView$SmoothScroller$ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(lastItemCount - 1);
            if (vectorForEnd != null && (vectorForEnd.x < 0.0F || vectorForEnd.y < 0.0F)) {
                reverseLayout = 1;
            }
        }
        // Example: forwardDirection 1, no child at or past the center, a reverse child at position
        // 4 and reverseLayout 0 give 0 != 1, so the target is 5. If 5 is not below itemCount, -1
        // is returned.
        final int targetPosition = currentPosition + (reverseLayout == forwardDirection ? -1 : 1);
        if (targetPosition >= 0 && targetPosition < itemCount) {
            return targetPosition;
        }
        return -1;
    }

    @Override
    public final View d(S_2 layoutManager) {
        Object adapter = this.viewPager.n.b;
        // Vertical measuring wins when both f() and e() are true; with neither true, null is
        // returned.
        return layoutManager.f() ? findClosestToCenter(layoutManager, getVerticalHelper(layoutManager)) : layoutManager.e() ? findClosestToCenter(layoutManager, getHorizontalHelper(layoutManager)) : null;
    }

    @Override
    public final int[] b(S_2 layoutManager, View view) {
        // out[0] is the x offset and out[1] the y offset, each set to 0 when e() or f()
        // respectively is false.
        final int[] out = new int[2];
        if (layoutManager.e()) {
            out[0] = distanceFromCenter(view, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.f()) {
            out[1] = distanceFromCenter(view, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

}
