/*
 * Relays layout changes to a TabView. Each time the listened-to view lays out while the stored
 * view is visible, tabView.updateChildView receives that stored view.
 */
package com.callatro.gallavio.pro.view;

import android.view.View;

public final class TabViewLayoutListener implements View.OnLayoutChangeListener {

    public final MyTabLayout.TabView tabView;
    public final View view;

    public TabViewLayoutListener(MyTabLayout.TabView tabView, View view) {
        this.tabView = tabView;
        this.view = view;
    }


    @Override
    public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // Hidden or gone views are skipped; which view triggered the callback is not checked.
        if (this.view.getVisibility() == View.VISIBLE) {
            tabView.updateChildView(this.view);
        }
    }

}
