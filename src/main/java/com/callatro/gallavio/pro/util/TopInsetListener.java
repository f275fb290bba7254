/*
 * Insets listener whose behavior depends on type. Type 0 sets the view's top margin to the stored
 * original margin plus the top of the type-1 insets, logging both values; any other type passes
 * the stored margin, the view and the insets to UCropActivity.F and returns what it returns.
 */
package com.callatro.gallavio.pro.util;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.yalantis.ucrop.UCropActivity;

final public class TopInsetListener implements OnApplyWindowInsetsListener {
    public final int originalTopMargin;
    public final int type;

    public TopInsetListener(int originalTopMargin, int type) {
        this.type = type;
        this.originalTopMargin = originalTopMargin;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        switch (type) {
            case 0:
                int statusBarHeight = insets.getInsets(1).top;
                // Using the stored original instead of the current margin keeps repeated inset
                // dispatches from adding the inset more than once.
                int originalTopMargin = this.originalTopMargin;

                Log.i("yesp", "statusBarHeight = " + statusBarHeight + ", originalTopMargin = " + originalTopMargin);

                ViewGroup.LayoutParams lp = v.getLayoutParams();
                // Views whose layout params carry no margins are left unchanged, though both log
                // lines still run.
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                    mlp.topMargin = originalTopMargin + statusBarHeight;
                    v.setLayoutParams(mlp);
                }

                Log.i("yesp", "topMargin = " + (originalTopMargin + statusBarHeight));
                return insets;
            default:
                return UCropActivity.F(this.originalTopMargin, v, insets);
        }
    }
}
