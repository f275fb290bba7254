/*
 * A horizontally scrolling bar of tabs. Each Tab gets a TabView inside strip, a TabIndicatorLayout
 * that is the scroll view's single child. selectTab keeps at most one tab selected, moves the
 * indicator, updates the selected look and notifies the listeners. setupWithViewPager hooks the
 * bar to a pager: it registers a TabPageChangeListener on the pager, a
 * ViewPagerTabSelectedListener on this layout and a TabDataSetObserver on the adapter, then builds
 * one tab per page. The tabs list and the strip's children stay in the same order, so a tab's
 * position is its index in both.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.view.listeners.TabPageChangeListener;
import ui.tabs.TabDataSetObserver;

/**
 * Horizontally scrolling row of tabs (Tab) with a sliding indicator (TabIndicatorLayout); can
 * follow a ViewPager.
 */
public class MyTabLayout extends HorizontalScrollView {

    /**
     * Listeners are called in reverse order of registration. onTabReselected is optional and fires
     * when the tab that is already selected is selected again.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        default void onTabReselected(Tab tab) {
        }
    }

    /**
     * Mode 0 scrollable (tabs as wide as their content), 1 fixed (tabs share the width).
     */
    public int mode = 1;
    /**
     * 0 fill, 1 center, 2 equal widths.
     */
    public int tabGravity;
    /**
     * 0 bottom, 1 center, 2 top, 3 stretch.
     */
    public int indicatorGravity;
    /**
     * Indicator width in pixels. The constructor sets it to 20 dp.
     */
    public int indicatorWidth;
    public boolean fixedIndicatorWidth;
    public Drawable selectedTabIndicator;
    public final RectF tempRect = new RectF();
    /**
     * Tabs in position order: index i here matches strip child i and Tab.position.
     */
    public final ArrayList<Tab> tabs = new ArrayList<>();
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    /**
     * Holds the TabViews, plus the indicator's paint, position and animator.
     */
    public final TabIndicatorLayout strip;
    /**
     * Null when nothing is selected, for example right after removeAllTabs.
     */
    public Tab selectedTab;
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    /**
     * Kept together with currentVpSelectedListener, so setupWithViewPager can detach both from a
     * previous pager before wiring a new one.
     */
    public TabPageChangeListener pageChangeListener;
    public OnTabSelectedListener currentVpSelectedListener;
    /**
     * Registered on pagerAdapter only while it is non-null. setPagerAdapter unregisters it before
     * replacing the adapter.
     */
    private DataSetObserver pagerAdapterObserver;

    public MyTabLayout(Context context) {
        this(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // setFillViewport stretches the strip to at least the bar's width. Fixed mode needs this
        // so that weighted tabs have width to share.
        setFillViewport(true);
        strip = new TabIndicatorLayout(this, context);
        // Defaults: the indicator is 2 dp high and 20 dp wide, with 1 dp rounded corners.
        strip.selectedIndicatorHeight = dp(2);
        indicatorWidth = dp(20);
        GradientDrawable indicator = new GradientDrawable();
        indicator.setCornerRadius(dp(1));
        selectedTabIndicator = indicator;
        super.addView(strip, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Rounds to whole pixels. At density 2.75, dp(2) = round(5.5) = 6.
     */
    public final int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    public void setSelectedTabIndicatorColor(int color) {
        strip.paint.setColor(color);
        // The strip is invalidated so the new color shows at once.
        strip.invalidate();
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        return tab;
    }

    public void addTab(Tab tab) {
        // The first tab added to an empty layout becomes selected; later ones do not.
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.parent = this;
        // The tab's position is its index in tabs, which holds because addTab appends.
        tab.position = tabs.size();
        tabs.add(tab);
        TabView tabView = new TabView(getContext(), tab);
        tab.view = tabView;
        // Clicking the tab that is already selected counts as a reselect.
        tabView.setOnClickListener(v -> selectTab(tab));
        // The layout params follow the current mode and tabGravity. If either changes later, call
        // updateTabViews to apply it to existing tabs.
        strip.addView(tabView, createTabLayoutParams());
        if (setSelected) {
            selectTab(tab);
        }
    }

    private LinearLayout.LayoutParams createTabLayoutParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        updateTabLayoutParams(lp);
        return lp;
    }

    private void updateTabLayoutParams(LinearLayout.LayoutParams lp) {
        // Only fixed mode with fill gravity shares the width: a zero width with weight 1 on every
        // tab splits the strip evenly. Every other combination sizes tabs to their content.
        if (mode == 1 && tabGravity == 0) {
            lp.width = 0;
            lp.weight = 1;
        } else {
            lp.width = LayoutParams.WRAP_CONTENT;
            lp.weight = 0;
        }
    }

    public Tab getTabAt(int index) {
        // An out-of-range index returns null instead of throwing.
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    /**
     * Steps run in this order: indicator, selected look, onTabUnselected for the old tab, then
     * selectedTab is updated and onTabSelected fires. Listeners therefore see the new tab only
     * after the old one is released. A null tab clears the selection without moving the indicator.
     */
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab current = selectedTab;
        // Selecting the same tab again (including null to null) only fires the reselect callbacks
        // and slides the indicator back to that tab over 300 ms.
        if (current == tab) {
            if (current != null) {
                for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                    selectedListeners.get(i).onTabReselected(current);
                }
                strip.animateIndicatorToPosition(tab.position, 300);
            }
            return;
        }
        int newPosition = tab != null ? tab.position : -1;
        if (updateIndicator) {
            // Coming from no selection, or from a tab whose position was reset to -1, the
            // indicator jumps straight to the new tab. Otherwise it slides there over 300 ms.
            if ((current == null || current.position == -1) && newPosition != -1) {
                setScrollPosition(newPosition, 0f, true, true);
            } else if (newPosition != -1) {
                strip.animateIndicatorToPosition(newPosition, 300);
            }
        }
        if (newPosition != -1) {
            setSelectedTabView(newPosition);
        }
        if (current != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(current);
            }
        }
        selectedTab = tab;
        if (tab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    private void setSelectedTabView(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            // Both selected and activated are set, so state-list drawables keyed on either state
            // follow the selection.
            child.setSelected(i == position);
            child.setActivated(i == position);
        }
    }

    /**
     * Moves the indicator (and the selected look) to position + positionOffset, as a ViewPager
     * scrolls.
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText,
                                  boolean updateIndicatorPosition) {
        // The position is rounded to the page that is mostly in view. For example, position 2 with
        // offset 0.6 gives 3, so the selected look switches halfway through a swipe, while the
        // indicator receives 2 and 0.6 separately.
        int roundedPosition = Math.round(position + positionOffset);
        if (roundedPosition < 0 || roundedPosition >= strip.getChildCount()) {
            return;
        }
        if (updateIndicatorPosition) {
            // A running tap animation is cancelled before the indicator is placed directly from
            // the offsets.
            if (strip.animator != null && strip.animator.isRunning()) {
                strip.animator.cancel();
            }
            strip.selectedPosition = position;
            strip.positionOffset = positionOffset;
            strip.updateIndicatorForOffset();
        }
        View selectedChild = strip.getChildAt(position);
        // In scrollable mode the bar scrolls so that the tab is centred. For example, a tab at
        // left 400 and width 100 in a bar 300 wide gives scrollTo(400 − 100) = 300.
        // HorizontalScrollView clamps any value past either end.
        if (selectedChild != null && mode == 0) {
            scrollTo(selectedChild.getLeft() - (getWidth() - selectedChild.getWidth()) / 2, 0);
        }
        if (updateSelectedText) {
            setSelectedTabView(roundedPosition);
        }
    }

    /**
     * Every tab is detached (view and parent cleared, position set to -1), so Tab objects kept
     * elsewhere no longer point into this layout. No onTabUnselected is fired for the lost
     * selection.
     */
    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab tab : tabs) {
            tab.view = null;
            tab.parent = null;
            tab.position = -1;
        }
        tabs.clear();
        selectedTab = null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // A listener that is already registered is not added again, so it fires once per event.
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    public void clearOnTabSelectedListeners() {
        selectedListeners.clear();
    }

    public void setupWithViewPager(ViewPager pager) {
        // The wiring for a previous pager is removed first, so calling this again does not stack
        // listeners. A null pager drops the adapter and leaves the bar empty.
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (currentVpSelectedListener != null) {
            removeOnTabSelectedListener(currentVpSelectedListener);
            currentVpSelectedListener = null;
        }
        viewPager = pager;
        if (pager == null) {
            setPagerAdapter(null, false);
            return;
        }
        pageChangeListener = new TabPageChangeListener(this);
        pager.addOnPageChangeListener(pageChangeListener);
        currentVpSelectedListener = new ViewPagerTabSelectedListener(pager);
        addOnTabSelectedListener(currentVpSelectedListener);
        setPagerAdapter(pager.getAdapter(), true);
        // Once the tabs are built, the indicator and selected look are placed at the pager's
        // current page without animation.
        setScrollPosition(pager.getCurrentItem(), 0f, true, true);
    }

    public void setPagerAdapter(PagerAdapter adapter, boolean addObserver) {
        // The old observer is unregistered first, so a replaced adapter no longer reports to this
        // layout.
        if (pagerAdapter != null && pagerAdapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        }
        pagerAdapterObserver = null;
        pagerAdapter = adapter;
        if (addObserver && adapter != null) {
            pagerAdapterObserver = new TabDataSetObserver(this, 0);
            adapter.registerDataSetObserver(pagerAdapterObserver);
        }
        // The tabs are rebuilt at once, whether or not an observer was added.
        refreshTabsFromAdapter();
    }

    /**
     * One tab per page of the adapter, titled with the page title.
     */
    public void refreshTabsFromAdapter() {
        // The tabs are rebuilt from scratch. Each one is added unselected, then the pager's
        // current page is selected if it is in range, which fires onTabSelected, and so the
        // pager's listener, for that tab.
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = newTab();
            tab.text = pagerAdapter.getPageTitle(i);
            addTab(tab, false);
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            if (current != getSelectedTabPosition() && current < getTabCount()) {
                selectTab(getTabAt(current));
            }
        }
    }

    /**
     * Reapplies the mode and tabGravity sizing rule to existing tab views. Call this after
     * changing either; pass true to remeasure.
     */
    public void updateTabViews(boolean requestLayout) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            updateTabLayoutParams((LinearLayout.LayoutParams) child.getLayoutParams());
            if (requestLayout) {
                child.requestLayout();
            }
        }
    }

    /**
     * The view of one tab: its custom view, or its icon and text.
     */
    public static final class TabView extends LinearLayout {
        public final Tab tab;
        public TextView textView;
        public ImageView iconView;
        public View customView;

        public TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            updateTabView();
        }

        public void updateTabView() {
            // The view is rebuilt from the Tab's current fields. A custom view replaces the icon
            // and the text entirely.
            removeAllViews();
            customView = tab.customView;
            if (customView != null) {
                // A view can have only one parent, and addView throws if it already has one, so
                // the custom view is first detached from any earlier holder.
                ViewParent parent = customView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(customView);
                }
                addView(customView);
                // The listener lets the indicator follow changes in the custom view's bounds
                // through updateChildView.
                customView.addOnLayoutChangeListener(new TabViewLayoutListener(this, customView));
                textView = null;
                iconView = null;
            } else {
                // The icon sits above the text because the layout is vertical. Without a custom
                // view a text view is always created, even when the text is null.
                if (tab.icon != null) {
                    iconView = new ImageView(getContext());
                    iconView.setImageDrawable(tab.icon);
                    addView(iconView);
                }
                textView = new TextView(getContext());
                textView.setText(tab.text);
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine(true);
                addView(textView);
            }
            setContentDescription(tab.contentDescription);
        }

        /**
         * A child changed its bounds: the indicator follows the content.
         */
        public void updateChildView(View view) {
            // A detached tab (parent cleared by removeAllTabs) has no strip to update.
            if (tab.parent != null) {
                tab.parent.strip.updateIndicatorForOffset();
            }
        }

        /**
         * Width of what the tab shows (from the leftmost to the rightmost visible child).
         */
        public static int getContentWidth(TabView tabView) {
            // left starts at MAX_VALUE to mean "no visible child yet", and stays there if none is
            // visible, giving a width of 0. For example, an icon at 10..40 and text at 0..60 give
            // 60 − 0 = 60.
            int left = Integer.MAX_VALUE;
            int right = 0;
            for (int i = 0; i < tabView.getChildCount(); i++) {
                View child = tabView.getChildAt(i);
                if (child.getVisibility() == VISIBLE) {
                    left = Math.min(left, child.getLeft());
                    right = Math.max(right, child.getRight());
                }
            }
            return left == Integer.MAX_VALUE ? 0 : right - left;
        }
    }
}
