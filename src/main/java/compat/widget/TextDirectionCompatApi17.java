/*
 * Static pass-through helpers for View and TextView methods covering text direction, layout
 * direction, relative compound drawables and text locale. Each one is marked DoNotInline so the
 * platform call stays inside this class instead of being folded into callers that may run on older
 * releases.
 */
package compat.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DoNotInline;

import java.util.Locale;

public abstract class TextDirectionCompatApi17 {

    @DoNotInline
    public static int getTextDirection(View view) {
        return view.getTextDirection();
    }

    @DoNotInline
    public static void setTextDirection(View view, int direction) {
        view.setTextDirection(direction);
    }

    @DoNotInline
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    /**
     * Relative order is start, top, end, bottom, so start and end swap sides in right-to-left
     * layouts. The drawables passed here must already have their bounds set.
     */
    @DoNotInline
    public static void setRelativeCompoundDrawables(TextView appCompatTextView, Drawable drawable, Drawable drawable2,
                                                    Drawable drawable3, Drawable drawable4) {
        appCompatTextView.setCompoundDrawablesRelative(drawable, drawable2,
                drawable3, drawable4);
    }

    /**
     * The ints are drawable resource ids, with 0 meaning no drawable on that side. Bounds come
     * from each drawable's intrinsic size.
     */
    @DoNotInline
    public static void setRelativeCompoundDrawablesWithIntrinsicBounds(TextView textView, int i, int i2,
                                                                       int i3, int i4) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(i,
                i2, i3, i4);
    }

    @DoNotInline
    public static void setRelativeCompoundDrawablesWithIntrinsicBounds(TextView textView, Drawable drawable,
                                                                       Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,
                drawable2, drawable3, drawable4);
    }

    /**
     * Returns four entries in start, top, end, bottom order, with null where a side has no
     * drawable.
     */
    @DoNotInline
    public static Drawable[] getRelativeCompoundDrawables(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }

    @DoNotInline
    public static Locale getTextLocale(TextView textView) {
        return textView.getTextLocale();
    }
}
