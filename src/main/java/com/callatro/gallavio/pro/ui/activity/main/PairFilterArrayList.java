/*
 * An ArrayList whose search and removal methods accept only null or Pair arguments. Any other type
 * returns false or -1 without scanning, e.g. contains("a") is false.
 */
package com.callatro.gallavio.pro.ui.activity.main;

import android.util.Pair;

import java.util.ArrayList;

public final class PairFilterArrayList extends ArrayList {
    @Override
    public final boolean contains(Object obj) {
        return obj != null && !(obj instanceof Pair) ? false : super.contains((Pair) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        return obj != null && !(obj instanceof Pair) ? -1 : super.indexOf((Pair) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj != null && !(obj instanceof Pair) ? -1 : super.lastIndexOf((Pair) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        return obj != null && !(obj instanceof Pair) ? false : super.remove((Pair) obj);
    }
}
