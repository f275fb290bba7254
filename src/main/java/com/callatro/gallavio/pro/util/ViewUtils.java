/*
 * Static helpers for views: screen width, dp-to-pixel conversion, system bar inset handling, a
 * linear RecyclerView layout, and rendering a view or a scroll container's whole content into an
 * ARGB_8888 bitmap. Each inset helper records the view's current margin or padding, gives it to an
 * inset listener, and then requests insets right away.
 */
package com.callatro.gallavio.pro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Keeps the view below the status bar: its top margin becomes the layout margin plus the
     * status bar inset.
     */
    public static void applyTopMargin(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only MarginLayoutParams carry a margin, so any other or null params count as a zero base
        // margin. The value is recorded once here and passed to the listener as its base.
        int topMargin = lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).topMargin : 0;
        ViewCompat.setOnApplyWindowInsetsListener(view, new TopInsetListener(topMargin, 0));
        // Asks for a fresh inset dispatch, so the listener just set runs now rather than waiting
        // for the next system inset change.
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Keeps the content above the navigation bar: its bottom padding grows by the inset.
     */
    public static void applyPadding(View view) {
        // The padding on all four sides is recorded now and passed to the listener as its base
        // values.
        ViewCompat.setOnApplyWindowInsetsListener(view, new PaddingInsetListener(view.getPaddingLeft(),
                view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
        ViewCompat.requestApplyInsets(view);
    }

    public static void setupBackButton(View view) {
        applyTopMargin(view);
    }

    public static void setupLayoutManager(RecyclerView recyclerView, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    public static Bitmap captureView(View view) {
        // Math.max(1, …) keeps createBitmap from throwing on a view that has not been laid out yet
        // (width or height 0). Such a view gives a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The whole content of a scroll container, also the part scrolled out of sight.
     */
    public static Bitmap captureScrollView(ViewGroup scrollView) {
        int height = 0;
        // The children's heights are summed to get the full content height, not just the visible
        // window. A ScrollView has a single child, so this is that child's height.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bitmap is filled white first, so transparent parts of the content come out white.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }
}
