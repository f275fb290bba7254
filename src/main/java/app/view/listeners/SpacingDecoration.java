/*
 * A RecyclerView decoration that gives every item the same fixed spacing on each side. The spacing
 * is converted once from dp to pixels at construction, using the context's display density.
 */
package app.view.listeners;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    public final Context context;


    public SpacingDecoration(Context context, float space) {
        // The same spacing is applied on all four sides.
        this(context, space, space, space, space);
    }

    public SpacingDecoration(Context context, float left, float top, float right, float bottom) {
        this.context = context;
        this.left = dpToPx(left);
        this.top = dpToPx(top);
        this.right = dpToPx(right);
        this.bottom = dpToPx(bottom);
    }

    /**
     * The result is rounded to the nearest pixel. For example, 5 dp at density 2.75 gives 13.75 +
     * 0.5 = 14.25, which the cast truncates to 14.
     */
    public final int dpToPx(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return  (int)(dp * scale + 0.5F);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = this.left;
        outRect.top = this.top;
        outRect.right = this.right;
        outRect.bottom = this.bottom;


    }

}
