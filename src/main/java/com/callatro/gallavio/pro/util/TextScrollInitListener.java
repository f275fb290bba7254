/*
 * Init listener that scrolls a TextScrollView to a stored integer once the view is ready, then
 * refreshes its maximum scroll offset. Modes 0 to 2, 5, 6 and any unknown mode scroll by key, mode
 * 3 scrolls by label text, and mode 4 clamps negatives to zero first.
 */
package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.view.TextScrollView;

public final class TextScrollInitListener implements TextScrollView.OnInitListener {
    /**
     * mode picks the branch in onInit; value is the key or number to scroll to.
     */
    public final int mode, value;
    public final TextScrollView scrollView;

    public TextScrollInitListener(TextScrollView view, int value, int modeCode) {
        this.mode = modeCode;
        this.scrollView = view;
        this.value = value;
    }

    /**
     * Shorthand for mode 4, the clamping mode, with the arguments in the other order.
     */
    public TextScrollInitListener(int i, TextScrollView textScrollView) {
        this(textScrollView, i, 4);
    }

    @Override
    public final void onInit() {
        TextScrollView view;
        switch (mode) {
            case 0: {
                final int key = value;
                view = scrollView;
                view.scrollToKey(key);
                view.updateMaxScrollOffset();
                return;
            }

            case 1: {
                final int key = value;
                view = scrollView;
                view.scrollToKey(key);
                view.updateMaxScrollOffset();
                return;
            }

            case 2: {
                final int key = value;
                view = scrollView;
                view.scrollToKey(key);
                view.updateMaxScrollOffset();
                return;
            }

            case 3: {
                // Finds the row by its label rather than its key, e.g. value 42 looks for the text
                // "42".
                final String text = Math.round(value) + "";
                view = scrollView;
                view.scrollToText(text);
                view.updateMaxScrollOffset();
                return;
            }

            case 4: {
                int y = value;
                // A negative value such as -3 becomes key 0.
                if (y < 0)
                    y = 0;
                final int key = y;
                view = scrollView;
                view.scrollToKey(key);
                view.updateMaxScrollOffset();
                return;
            }

            case 5: {
                final int key = value;
                view = scrollView;
                view.scrollToKey(key);
                view.updateMaxScrollOffset();
                return;
            }

            case 6: {
                final int key = value;
                view = scrollView;
                view.scrollToKey(key);
                view.updateMaxScrollOffset();
                return;
            }

            default: {
                // Unknown modes act like modes 0 to 2, 5 and 6.
                final int key = value;
                view = scrollView;
                view.scrollToKey(key);
                view.updateMaxScrollOffset();
                return;
            }

        }
    }
}
