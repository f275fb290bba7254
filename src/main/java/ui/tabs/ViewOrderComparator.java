/*
 * Sorts several kinds of items with one comparator chosen by mode: PageItemInfo by position, int
 * arrays by their first element, n_2 objects by a four-step key, and views by the float F_2.m
 * returns, largest first.
 */
package ui.tabs;

import android.view.View;

import androidx.core.view.F_2;
import androidx.core.view.Q_2;
import androidx.recyclerview.widget.n_2;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class ViewOrderComparator implements Comparator {
    public final int mode;

    public ViewOrderComparator(int i) {
        mode = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0:
                PageItemInfo item1 = (PageItemInfo) a;
                PageItemInfo item2 = (PageItemInfo) b;
                // Ascending position: 3 against 5 gives -2, so position 3 sorts first.
                return item1.position - item2.position;

            case 1:
                int[] inclusive1 = (int[]) a;
                int[] inclusive2 = (int[]) b;
                return inclusive1[0] - inclusive2[0];

            case 2:
                n_2 dependency1 = (n_2) a;
                n_2 dependency2 = (n_2) b;
                // Items with a null d go last. Among the rest, items whose a is true go first,
                // then larger b goes first, and ties fall back to smaller c first.
                boolean hasEmptyState1 = dependency1.d == null;
                boolean hasEmptyState2 = dependency2.d == null;
                if (hasEmptyState1 != hasEmptyState2) {
                    return hasEmptyState1 ? 1 : -1;
                } else if (dependency1.a != dependency2.a) {
                    return dependency1.a ? -1 : 1;
                } else {
                    int positionDiff = dependency2.b - dependency1.b;
                    if (positionDiff != 0) {
                        return positionDiff;
                    }
                    return dependency1.c - dependency2.c;
                }
            default:
                View item3 = (View) a;
                View item4 = (View) b;
                WeakHashMap weakHashMap = Q_2.a;
                float z1 = F_2.m(item3);
                float z2 = F_2.m(item4);
                // Descending order: the view with the greater value sorts ahead, and equal values
                // compare as 0.
                if (z1 > z2) {
                    return -1;
                }
                return z1 < z2 ? 1 : 0;
        }
    }
}
