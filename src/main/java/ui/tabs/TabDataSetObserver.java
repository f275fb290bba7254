package ui.tabs;

import android.database.DataSetObserver;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.view.MyTabLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Type 0 expects a ViewPager, 1 a TabLayout, and any other value a MyTabLayout. A mismatch fails
 * the cast.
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
            case 0:
                ((ViewPager) viewGroup).g();
                return;
            case 1:
                ((TabLayout) viewGroup).j();
                return;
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
            case 0:
                ((ViewPager) viewGroup).g();
                return;
            case 1:
                ((TabLayout) viewGroup).j();
                return;
            default:
                ((MyTabLayout) viewGroup).refreshTabsFromAdapter();
                return;
        }
    }
}
