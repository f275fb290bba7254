/*
 * Reacts to tab changes in MainFriendFragmentOld. A selected tab switches content by its raw
 * position, toggles firstTabView and certifiedView, and bolds its title. An unselected tab gets
 * the regular style back. certifiedView depends on coachCertified and nutritionistCertified, which
 * CoachCertCallback and NutritionistCertCallback set.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import androidx.core.content.ContextCompat;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.callatro.gallavio.pro.view.Tab;

public final class MainFriendTabListener implements MyTabLayout.OnTabSelectedListener {
    public final MainFriendFragmentOld fragment;

    public MainFriendTabListener(MainFriendFragmentOld fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(Tab tab) {
        int position = tab.position;
        fragment.switchTab(position);

        if (tab.position == 0) {
            // On other tabs firstTabView becomes INVISIBLE rather than GONE, so it keeps its space
            // in the layout.
            fragment.firstTabView.setVisibility(View.VISIBLE);
        } else {
            fragment.firstTabView.setVisibility(View.INVISIBLE);
        }

        // certifiedView shows only on tab 3 or 4, and only when both flags are true. For example,
        // on tab 3 with coachCertified true and nutritionistCertified false it is GONE.
        if ((tab.position == 3 || tab.position == 4)
                && fragment.coachCertified && fragment.nutritionistCertified) {
            fragment.certifiedView.setVisibility(View.VISIBLE);
        } else {
            fragment.certifiedView.setVisibility(View.GONE);
        }

        View customView = tab.customView;
        TextView textView = customView.findViewById(R.id.tv_title_bold);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // 21 when selected against 18 when unselected; the text color does not change between
        // states.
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
