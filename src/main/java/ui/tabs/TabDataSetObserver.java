package ui.tabs;

import android.database.DataSetObserver;
import android.view.ViewGroup;

import com.callatro.gallavio.pro.view.MyTabLayout;

/**
 * Refreshes the tabs of the MyTabLayout container when its pager adapter's data changes. The
 * container must be a MyTabLayout, or the cast fails.
 */
public final class TabDataSetObserver extends DataSetObserver {
    public final int type;

    public final ViewGroup container;

    public TabDataSetObserver(ViewGroup viewGroup, int i) {
        super();
        this.type = i;
        this.container = viewGroup;
    }

    @Override
    public final void onChanged() {
        int i = this.type;
        ViewGroup viewGroup = this.container;
        switch (i) {
            default:
                ((MyTabLayout) viewGroup).refreshTabsFromAdapter();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        int i = this.type;
        ViewGroup viewGroup = this.container;
        switch (i) {
            default:
                ((MyTabLayout) viewGroup).refreshTabsFromAdapter();
                return;
        }
    }
}
