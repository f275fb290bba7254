/*
 * Positions a TextScrollView once it is initialized: mode 0 scrolls the integer column to
 * selectedIntPart, and other modes scroll the decimal column to the stored tenths digit.
 */
package com.callatro.gallavio.pro.util;

import static com.callatro.gallavio.pro.util.CommonDialogs.*;

import com.callatro.gallavio.pro.view.TextScrollView;

public final class ScrollInitAction implements TextScrollView.OnInitListener {
    public final int mode;
    public final TextScrollView scrollView;

    public ScrollInitAction(int codeNum, TextScrollView view) {
        this.mode = codeNum;
        this.scrollView = view;
    }

    @Override
    public final void onInit() {
        switch (mode) {
            case 0:
                int y = selectedIntPart;
                TextScrollView view = scrollView;
                view.scrollToKey(y);
                view.updateMaxScrollOffset();
                break;
            default:
                // Builds the same ".N" label that ScrollRangeListener creates, e.g. 4 becomes
                // ".4"; the mode-2 scroll listener is attached only after this scroll.
                final String text = "." + selectedDecimalPart;
                TextScrollView view2 = scrollView;
                view2.scrollToText(text);
                ScrollCallbacks listener = new ScrollCallbacks(2);
                view2.setOnScrollListener(listener);
                view2.updateMaxScrollOffset();

        }
    }
}
