/*
 * Steps the strip's ViewPager by one page on each click: direction 0 moves to the previous page,
 * any other value to the next. The pager is read from tabStrip.a at each click. ViewPager clamps
 * an index past either end, so a tap at the first or last page leaves it there.
 */
package ui.tabs;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class TabStripClickListener implements View.OnClickListener {
    public final int direction;
    public final PagerTabStrip tabStrip;

    public TabStripClickListener(PagerTabStrip strip, int position) {
        direction = position;
        tabStrip = strip;
    }

    @Override
    public final void onClick(View view) {
        switch (this.direction) {
            case 0:
                PagerTabStrip pagerTabStrip = tabStrip;
                ViewPager viewPager = pagerTabStrip.a;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            default:
                PagerTabStrip pagerTabStrip2 = tabStrip;
                ViewPager viewPager2 = pagerTabStrip2.a;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
        }
    }
}
