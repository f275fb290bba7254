/*
 * Scroll listener for the integer column of a two-column decimal picker that rebuilds the linked
 * column's tenths labels for the chosen integer. At the lower bound only tenths from the start
 * value upward are offered, at the upper bound only tenths up to the end value, and elsewhere .0
 * to .9; selectedDecimalPart is clamped into the new range.
 */
package com.callatro.gallavio.pro.util;

import static com.callatro.gallavio.pro.util.CommonDialogs.*;

import android.util.Pair;

import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.ImageUrlList;
import com.callatro.gallavio.pro.view.TextScrollView;

import app.callback.IdTask;

public final class ScrollRangeListener implements TextScrollView.OnScrollListener {
    /**
     * startFloat - startInt and endFloat - endInt give the fractional parts of the bounds.
     */
    public final int startInt;
    public final float startFloat;
    public final int endInt;
    public final float endFloat;
    public final TextScrollView scrollView;

    public ScrollRangeListener(TextScrollView view, int startNum, float startValue, int endNum, float endValue) {
        this.scrollView = view;
        this.startInt = startNum;
        this.startFloat = startValue;
        this.endInt = endNum;
        this.endFloat = endValue;
    }

    @Override
    public final void onScroll(int value, String text) {
        TextScrollView view = scrollView;
        // Size before rebuilding, compared at the end to detect a changed label count.
        int oldSize = view.getListSize();
        selectedIntPart = Integer.parseInt(text);
        int number = startInt;
        if (value == number) {
            int n = 0;
            int scale = 1;
            ImageUrlList list = new ImageUrlList();
            // Example: startInt 30 and startFloat 30.5 give fraction 0.5 and the labels .5, .6,
            // .7, .8, .9.
            float fraction = startFloat - number;
            float minFraction = AppUtils.formatFloat(scale, fraction, n);
            float limit = 1.0f;
            for (fraction = minFraction; fraction < limit; fraction += 0.1f) {
                String label = "." + Math.round(fraction * 10.0f);
                list.add(new Pair<>(n++, label));
            }

            number = selectedDecimalPart;
            // A previously chosen tenth below the new minimum is raised to it, e.g. 2 becomes 5.
            if (number < Math.round(minFraction * 10.0f)) {
                selectedDecimalPart = Math.round(minFraction * 10.0f);
            }

            view.setList(list);
        } else {
            number = endInt;
            if (value == number) {
                int n = 0;
                int scale = 1;
                ImageUrlList list = new ImageUrlList();
                float maxFraction = AppUtils.formatFloat(scale, endFloat - number, n);
                float from = 0f;
                // Comparing rounded tenths keeps float drift from dropping the last label;
                // endFloat 120.3 with endInt 120 gives .0 to .3.
                for (float fraction = from; Math.round(fraction * 10.0f) <= Math.round(maxFraction * 10.0f); fraction += 0.1f) {
                    String label = "." + Math.round(fraction * 10.0f);
                    list.add(new Pair<>(n++, label));
                }

                n = selectedDecimalPart;
                // A chosen tenth above the maximum is lowered, e.g. 7 becomes 3.
                if (n > Math.round(maxFraction * 10.0f)) {
                    selectedDecimalPart = Math.round(maxFraction * 10.0f);
                }

                view.setList(list);
            } else {
                ImageUrlList list = new ImageUrlList();
                float from = 0f, limit = 1.0f;
                int count = 0;
                // Between the bounds all ten tenths from .0 to .9 are offered.
                for (float fraction = from; fraction < limit; fraction += 0.1f) {
                    String label = "." + Math.round(fraction * 10.0f);
                    list.add(new Pair<>(count++, label));
                }

                view.setList(list);
            }
        }

        int newSize = view.getListSize();
        // IdTask 27 is posted only when the label count changed.
        if (oldSize != newSize) {
            view.post(new IdTask(27, view));
        }
    }
}
