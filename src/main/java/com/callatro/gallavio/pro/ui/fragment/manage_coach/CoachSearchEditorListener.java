/*
 * Makes the keyboard's search action behave like pressing the fragment's search button and returns
 * true so the editor treats the action as handled; any other action returns false and keeps its
 * default handling.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class CoachSearchEditorListener implements TextView.OnEditorActionListener {
    public final CoachMyStudyFragment fragment;

    public CoachSearchEditorListener(CoachMyStudyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            fragment.searchButton.callOnClick();
            return true;
        }
        return false;
    }
}
