/*
 * Once a date picker wheel reports it is initialised, this scrolls that wheel to a stored key and
 * refreshes its scroll limit. type picks the wheel by position in the DateSelectView's wheelViews:
 * 0 is the first, 1 the second and any other value the third. index is the key handed to
 * scrollToKey.
 */
package app.view.listeners;

import com.callatro.gallavio.pro.view.DateSelectView;
import com.callatro.gallavio.pro.view.TextScrollView;

import java.util.ArrayList;

public final class ScrollInitListener implements TextScrollView.OnInitListener {

    public final DateSelectView dateSelectView;
    public final int index;
    public final int type;

    public ScrollInitListener(DateSelectView DateSelectView, int index, int type) {
        this.type = type;
        this.dateSelectView   = DateSelectView;
        this.index  = index;
    }

    @Override
    public final void onInit() {
        ArrayList wheelViews;
        // Every branch makes the same two calls on a different wheel. wheelViews must hold at
        // least type + 1 wheels, and three for the default case.
        switch (this.type) {
            case 0:
                wheelViews = this.dateSelectView.wheelViews;
                ((TextScrollView) wheelViews.get(0)).scrollToKey(this.index);
                ((TextScrollView) wheelViews.get(0)).updateMaxScrollOffset();
                return;
            case 1:
                wheelViews = this.dateSelectView.wheelViews;
                ((TextScrollView) wheelViews.get(1)).scrollToKey(this.index);
                ((TextScrollView) wheelViews.get(1)).updateMaxScrollOffset();
                return;
            default:
                wheelViews = this.dateSelectView.wheelViews;
                ((TextScrollView) wheelViews.get(2)).scrollToKey(this.index);
                ((TextScrollView) wheelViews.get(2)).updateMaxScrollOffset();
                return;

        }
    }
}
