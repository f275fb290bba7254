/*
 * Drives a MyTabLayout from ViewPager callbacks and remembers the last two scroll states. Settling
 * (2) right after dragging (1) is a user swipe, while settling right after idle (0) is a page
 * change set in code. The layout is held through a WeakReference, so events that arrive after it
 * has been collected are dropped.
 */
package app.view.listeners;

import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.view.MyTabLayout;

import java.lang.ref.WeakReference;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final WeakReference<MyTabLayout> tabLayoutRef;
    public int previousState;
    public int scrollState;

    public TabPageChangeListener(MyTabLayout tlm) {
        this.tabLayoutRef = new WeakReference<>(tlm);
    }


    @Override
    public final void onPageScrollStateChanged(int state) {
        // The prior state is kept because the two booleans below compare it with the new one.
        this.previousState = this.scrollState;
        this.scrollState = state;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        MyTabLayout tl = this.tabLayoutRef.get();
        if (tl != null) {
            boolean bool1;
            boolean bool2;

            // bool1 becomes false while settling that did not follow a drag, and bool2 becomes
            // false while settling straight from idle. For example, a setCurrentItem call from
            // idle gives previous 0 and state 2, so both are false.
            int i = this.scrollState;
            if (i != 2 || this.previousState == 1) {
                bool1 = true;
            } else {
                bool1 = false;
            }

            if (i != 2 || this.previousState != 0) {
                bool2 = true;
            } else {
                bool2 = false;
            }


            tl.setScrollPosition(position
                    , positionOffset
                    , bool1
                    , bool2
            );
        }
    }

    @Override
    public final void onPageSelected(int position) {
        MyTabLayout tl = this.tabLayoutRef.get();
        // Nothing happens when the tab is already selected or when the position has no tab.
        if (tl != null
                && tl.getSelectedTabPosition() != position
                && position < tl.getTabCount()) {

            int i = this.scrollState;
            // The indicator is updated on selection only when idle or when settling from idle; it
            // is not updated for previous 1 with state 2.
            boolean updateIndicator = (i == 0
                    || (i == 2 && this.previousState == 0));
            tl.selectTab(tl.getTabAt(position), updateIndicator);
        }
    }
}
