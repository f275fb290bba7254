/*
 * Styles the tabs of MainDiscoveryFragmentOld's MyTabLayout. Selecting a tab maps its title to a
 * content position, shows that content, and bolds and enlarges the title. Unselecting restores the
 * default typeface and smaller size. Both paths rewrite the tv_title_bold view inside the tab's
 * custom view and set it back on the tab.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import androidx.core.content.ContextCompat;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.callatro.gallavio.pro.view.Tab;

public final class MainDiscoveryTabListener implements MyTabLayout.OnTabSelectedListener {
    public final MainDiscoveryFragmentOld fragment;

    public MainDiscoveryTabListener(MainDiscoveryFragmentOld fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(Tab tab) {
        // The content index comes from the tab's title through getTabPosition rather than from
        // tab.position, so tab order and content order need not match.
        int position = fragment.getTabPosition(fragment.tabTitles.get(tab.position));

        fragment.showTab(position);

        View customView = tab.customView;
        TextView textView = customView.findViewById(R.id.tv_title_bold);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // Selected titles use size 21 and unselected ones 18, in sp. The color is the same in both
        // states, so only weight and size mark the selection.
        textView.setTextSize(21);
        textView.setTextColor(ContextCompat.getColor(fragment.context, 2131034162));
        textView.setText(fragment.tabTitles.get(tab.position));
        tab.setCustomView(customView);
    }

    @Override
    public final void onTabUnselected(Tab tab) {
        View customView = tab.customView;
        TextView textView = customView.findViewById(R.id.tv_title_bold);
        textView.setTypeface(Typeface.DEFAULT);
        textView.setTextSize(18);
        textView.setTextColor(ContextCompat.getColor(fragment.context, 2131034162));
        textView.setText(fragment.tabTitles.get(tab.position));
        tab.setCustomView(customView);
    }


}
