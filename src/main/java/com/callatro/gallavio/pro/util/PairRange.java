/*
 * List of Pair entries, each holding an integer and its text label, for consecutive numbers.
 */
package com.callatro.gallavio.pro.util;

import android.util.Pair;

import java.util.ArrayList;

import app.auth.NumberFormatter;

public final class PairRange extends ArrayList {
    public final int count;

    public PairRange(int count1) {
        super();
        int number;
        this.count = count1;
        for (number = 1; number <= this.count; number++) {
            this.add(new Pair(number, String.valueOf(number)));
        }
    }

    /**
     * Here count is an inclusive upper bound, not a size: start 3 and count 5 give 3, 4, 5; a
     * start above count gives an empty list.
     */
    public PairRange(int start, int count) {
        super();
        this.count = count;
        for (; start <= this.count; start++) {
            this.add(new Pair(start, NumberFormatter.concat(start, "")));
        }

    }
}
