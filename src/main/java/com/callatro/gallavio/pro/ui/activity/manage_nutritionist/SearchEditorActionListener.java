/*
 * Makes the keyboard's search action press the activity's search button, so a search from the
 * keyboard runs the same code as a tap.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final NutritionistManagerActivity activity;

    public SearchEditorActionListener(NutritionistManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchButton.callOnClick();
            // Returning true marks the event as handled. For any other action, false lets the
            // TextView apply its default behaviour.
            return true;
        }
        return false;
    }
}
