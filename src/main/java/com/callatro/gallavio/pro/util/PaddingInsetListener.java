/*
 * Insets listener that keeps fixed left, top and right padding and sets the bottom padding to a
 * stored base plus the bottom of the type-2 window insets.
 */
package com.callatro.gallavio.pro.util;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

final public class PaddingInsetListener implements OnApplyWindowInsetsListener {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PaddingInsetListener(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int navigationBarHeight = insets.getInsets(2).bottom;
        // Starting from the stored base on each call keeps repeated inset passes from stacking,
        // e.g. base 16 plus inset 48 stays 64.
        int bottom = this.bottom + navigationBarHeight;

        v.setPadding(this.left, this.top, this.right, bottom);

        return insets;
    }
}
