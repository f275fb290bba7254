/*
 * Forwards a ViewPager's adapter swap to a MyTabLayout, passing the pending flag along. This
 * happens only while the layout is still bound to the same pager.
 */
package app.view.listeners;

import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.view.MyTabLayout;

import androidx.viewpager.widget.PagerAdapter;

public final class TabAdapterChangeListener implements ViewPager.OnAdapterChangeListener {

    public final MyTabLayout tabLayout;
    /**
     * pending is false unless set from outside, and it is handed to setPagerAdapter as the second
     * argument.
     */
    public boolean pending;

    public TabAdapterChangeListener(MyTabLayout tlm) {
        this.tabLayout = tlm;

    }

    @Override
    public final void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter,
                                       PagerAdapter newAdapter) {
        MyTabLayout tl = this.tabLayout;
        if (tl.viewPager == pager) {
            tl.setPagerAdapter(newAdapter, this.pending);
        }
    }
}
