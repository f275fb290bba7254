/*
 * Lets the keyboard's search action run the same click handler as the search button of a
 * NutritionistMyStudyFragment.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.view.KeyEvent;
import android.widget.TextView;

public final class NutritionistSearchEditorListener implements TextView.OnEditorActionListener {
    public final NutritionistMyStudyFragment fragment;

    public NutritionistSearchEditorListener(NutritionistMyStudyFragment nutritionistMyStudyFragment) {
        this.fragment = nutritionistMyStudyFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Action 3 is the IME search action. Any other action returns false, which leaves that
        // action to the default handling.
        if (actionId != 3) {
            return false;
        }
        this.fragment.searchButton.callOnClick();
        return true;
    }
}
