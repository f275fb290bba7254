/*
 * Base for behaviors attached to CoordinatorLayout children: subclasses must implement
 * onLayoutChild and override only the callbacks they need. Every other default here returns false
 * or does nothing, except onNestedPreScroll and onSaveInstanceState. CoordinatorLayoutParams
 * creates subclasses by reflection from an XML class name and then calls attachToLayoutParams.
 */
package app.coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewBehavior {

    public abstract boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection);

    public boolean onRequestChildRect(View child, Rect rect) {
        return false;
    }

    public boolean layoutDependsOn(View child, View dependency) {
        return false;
    }

    public void attachToLayoutParams(CoordinatorLayoutParams params) {
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, View child) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }

    public boolean blocksInteractionBelow(View child) {
        return false;
    }

    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, int nestedScrollAxes, int type, int[] consumed, int remainingCount) {
    }

    /**
     * By default the whole offset is reported as consumed: dx and dy are added to consumed[0] and
     * consumed[1]. For example, dx 0 and dy 12 turn consumed {0, 3} into {0, 15}. The array must
     * have at least two elements.
     */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, int type, int dx, int dy, int[] consumed) {
        consumed[0] += dx;
        consumed[1] += dy;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child, Rect rect, boolean immediate) {
        return false;
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    /**
     * Returns the shared empty state rather than null when there is nothing to save.
     */
    public Parcelable onSaveInstanceState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }
}
