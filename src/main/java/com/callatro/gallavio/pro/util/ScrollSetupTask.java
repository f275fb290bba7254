/*
 * Runnable that fills a TextScrollView with the integers from start to end inclusive and, once the
 * view initializes, scrolls it to selectedIntPart through ScrollInitAction mode 0.
 */
package com.callatro.gallavio.pro.util;

import com.callatro.gallavio.pro.view.TextScrollView;

public final class ScrollSetupTask implements Runnable {
    public final int start, end;
    public final TextScrollView scrollView;

    public ScrollSetupTask(TextScrollView view, int startNum, int endNum) {
        this.scrollView = view;
        this.start = startNum;
        this.end = endNum;
    }

    @Override
    public final void run() {
        PairRange range = new PairRange(start, end);
        TextScrollView view = this.scrollView;
        view.setList(range);
        view.setOnInitListener(new ScrollInitAction(0, view));
        view.updateMaxScrollOffset();
    }
}
