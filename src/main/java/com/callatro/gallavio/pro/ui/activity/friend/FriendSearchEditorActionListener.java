package com.callatro.gallavio.pro.ui.activity.friend;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Makes the keyboard's search action on the search field act like a tap on FriendSearchActivity's
 * search button.
 */
public final class FriendSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FriendSearchActivity activity;

    public FriendSearchEditorActionListener(FriendSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action; any other action returns false, so the
        // default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchButton.callOnClick();
            return true;
        }
        return false;
    }
}
