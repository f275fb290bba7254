/*
 * Screen width and status bar helpers; the width and the title-bar margin go through ViewUtils.
 */
package com.callatro.gallavio.pro.util;

import android.content.Context;
import android.view.View;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return ViewUtils.getScreenWidth(context);
    }

    public static int getStatusHeight(Context context) {
        // Looked up by name in the android package; an unknown name gives id 0, and then a height
        // of 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Moves a title-bar view below the status bar.
     */
    public static void setStateBar(View view) {
        ViewUtils.applyTopMargin(view);
    }
}
