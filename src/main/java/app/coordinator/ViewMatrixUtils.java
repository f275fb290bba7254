/*
 * Accumulates the transform that maps a view's local coordinates into a CoordinatorLayout's
 * coordinates.
 */
package app.coordinator;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal matrixLocal = new ThreadLocal<>();
    public static final ThreadLocal rectLocal = new ThreadLocal<>();

    /**
     * Recurses up to the child just below the layout first, then pre-applies each parent's
     * negative scroll, the view's left/top and its own matrix. For example, (0,0) in a view at
     * (10,20), inside a parent at (0,100) scrolled down 5, maps to (10,115). Recursion also stops
     * at a parent that is not a View.
     */
    public static void offsetMatrixToAncestor(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View view2 = (View) parent;
            offsetMatrixToAncestor(coordinatorLayout, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

}
