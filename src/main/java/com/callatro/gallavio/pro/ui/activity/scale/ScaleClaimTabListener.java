/*
 * Styles the custom tab views of the scale claim screen as tabs are selected and unselected.
 * Selection first tells the activity to switch content, found by looking up the tab's title. Then
 * it makes the label bold at 17sp, while an unselected label goes back to the default typeface at
 * 16sp. Both states use the same colour, so weight and size are the only visual difference.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import androidx.core.content.ContextCompat;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.Tab;
import com.callatro.gallavio.pro.view.MyTabLayout;

public final class ScaleClaimTabListener implements MyTabLayout.OnTabSelectedListener {
    public final ScaleClaimActivity activity;

    public ScaleClaimTabListener(ScaleClaimActivity activity){
        this.activity=activity;
    }

    @Override
    public void onTabUnselected(Tab tab) {
        // Each tab must carry a custom view containing R.id.tv_tab; the cast and the calls below
        // assume it is present.
        View tabView = tab.customView;
        TextView tv_tab = (TextView) tabView.findViewById(R.id.tv_tab);
        tv_tab.setTypeface(Typeface.DEFAULT);
        tv_tab.setTextSize(16f);
        int index = ScaleClaimActivity.defaultTab;
        tv_tab.setTextColor(ContextCompat.getColor(activity.contextActivity, R.color.textColor3));
        // The label is reset from tabTitles at the tab's position, and the view is then reattached
        // to the tab.
        tv_tab.setText(activity.tabTitles.get(tab.position));
        tab.setCustomView(tabView);
    }

    @Override
    public void onTabSelected(Tab tab) {
        // The content switch uses the index that getTabIndex returns for the title, not the tab
        // position, so tab order and content order may differ.
        activity.switchTab(activity.getTabIndex(activity.tabTitles.get(tab.position)));

        View tabView = tab.customView;
        TextView tv_tab = (TextView) tabView.findViewById(R.id.tv_tab);
        tv_tab.setTypeface(Typeface.DEFAULT_BOLD);
        tv_tab.setTextSize(17f);
        tv_tab.setTextColor(ContextCompat.getColor(activity.contextActivity, R.color.textColor3));
        tv_tab.setText(activity.tabTitles.get(tab.position));
        tab.setCustomView(tabView);
    }
}
