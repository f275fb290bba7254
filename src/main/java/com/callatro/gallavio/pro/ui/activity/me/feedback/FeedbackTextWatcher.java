/*
 * Keeps the feedback screen's character counter in step with its text field.
 */
package com.callatro.gallavio.pro.ui.activity.me.feedback;

import android.text.Editable;
import android.text.TextWatcher;

public final class FeedbackTextWatcher implements TextWatcher {

    public final MeFeedbackActivity activity;

    public FeedbackTextWatcher(MeFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts the whole current text, not just the changed part; pasting 30 characters after 12
        // shows "42/500".
        activity.textCountText.setText(s.toString().length() + "/500");
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
