/*
 * ArrayList whose indexOf, lastIndexOf, remove and contains can refuse arguments that are not
 * Pairs. In modes 5 and 6, a non-null argument that is not a Pair is not searched for: the result
 * is -1 or false straight away. Null and Pair arguments, and every argument in other modes, get
 * the normal ArrayList behaviour.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import android.util.Pair;

import java.util.ArrayList;

public final class PairFilterList extends ArrayList {
    /**
     * Fixed at construction. Only the values 5 and 6 change behaviour, and they behave the same.
     */
    public final int filterMode;

    public PairFilterList(int mode) {
        super();
        filterMode = mode;
    }

    @Override
    public int indexOf(Object o) {
        int index;
        switch (filterMode) {
            default:
                index = super.indexOf(o);
                break;
            case 5:
                // For example, in mode 5 indexOf("x") returns -1 even if the raw list holds "x". A
                // null argument falls through and is searched normally.
                if (o != null && !(o instanceof Pair)) {
                    index = -1;
                    break;
                }

                index = super.indexOf((Pair) o);
                break;
            case 6:
                if (o != null && !(o instanceof Pair)) {
                    index = -1;
                    break;
                }
                index = super.indexOf((Pair) o);
                break;
        }
        return index;
    }

    @Override
    public int lastIndexOf(Object o) {
        int index;
        switch (filterMode) {
            default:
                index = super.lastIndexOf(o);
                break;
            case 5:
                if (o != null && !(o instanceof Pair)) {
                    index = -1;
                    break;
                }
                index = super.lastIndexOf((Pair) o);
                break;
            case 6:
                if (o != null && !(o instanceof Pair)) {
                    index = -1;
                    break;
                }
                index = super.lastIndexOf((Pair) o);
                break;
        }
        return index;
    }

    @Override
    public boolean remove(Object o) {
        boolean found;
        switch (filterMode) {
            default:
                found = super.remove(o);
                break;
            case 5:
                if (o != null && !(o instanceof Pair)) {
                    found = false;
                    break;
                }
                found = super.remove((Pair) o);
                break;
            case 6:
                if (o != null && !(o instanceof Pair)) {
                    found = false;
                    break;
                }
                found = super.remove((Pair) o);
                break;
        }
        return found;
    }

    @Override
    public boolean contains(Object o) {
        boolean found;
        switch (filterMode) {
            default:
                found = super.contains(o);
                break;
            case 5:
                if (o != null && !(o instanceof Pair)) {
                    found = false;
                    break;
                }

                found = super.contains((Pair) o);
                break;
            case 6:
                if (o != null && !(o instanceof Pair)) {
                    found = false;
                    break;
                }
                found = super.contains((Pair) o);
                break;
        }
        return found;
    }
}
