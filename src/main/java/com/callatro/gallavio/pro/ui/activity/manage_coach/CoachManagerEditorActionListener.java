/*
 * Makes the keyboard's search key on a CoachManagerActivity field act like a tap on that
 * activity's searchButton.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class CoachManagerEditorActionListener implements TextView.OnEditorActionListener {

    public final CoachManagerActivity activity;

    public CoachManagerEditorActionListener(CoachManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchButton.callOnClick();
            // Returning true consumes the search action. Other actions return false and keep their
            // default handling.
            return true;
        }
        return false;
    }
}
