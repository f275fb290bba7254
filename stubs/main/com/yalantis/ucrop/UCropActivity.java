// Stand-in for uCrop (com.yalantis.ucrop, served only by JitPack): the result Uri of a crop and the
// edge-to-edge inset handlers of its screen that the app reuses for its own views.
package com.yalantis.ucrop;

import android.view.View;
import android.view.ViewGroup;

import android.app.Activity;
import androidx.core.view.WindowInsetsCompat;

public class UCropActivity extends Activity {

    /**
     * Bottom padding of the view follows the navigation bar.
     */
    public static WindowInsetsCompat E(View v, WindowInsetsCompat insets) {
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(),
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
        return insets;
    }

    /**
     * Top margin of the view is its original margin plus the status bar.
     */
    public static WindowInsetsCompat F(int originalTopMargin, View v, WindowInsetsCompat insets) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = originalTopMargin
                    + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.setLayoutParams(lp);
        }
        return insets;
    }
}
