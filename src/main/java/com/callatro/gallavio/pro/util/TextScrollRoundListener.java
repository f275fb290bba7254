/*
 * Init listener that scrolls a TextScrollView to the row labeled with the stored float rounded to
 * a whole number.
 */
package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.view.TextScrollView;

public final class TextScrollRoundListener implements TextScrollView.OnInitListener {
    public final TextScrollView scrollView;
    public final float value;

    public TextScrollRoundListener(TextScrollView view, float f) {
        this.scrollView = view;
        this.value = f;
    }

    @Override
    public final void onInit() {
        // Math.round rounds half up, so 57.6 gives "58" and 57.4 gives "57".
        final String text = Math.round(this.value) + "";
        TextScrollView view = this.scrollView;
        view.scrollToText(text);
        view.updateMaxScrollOffset();
    }
}
