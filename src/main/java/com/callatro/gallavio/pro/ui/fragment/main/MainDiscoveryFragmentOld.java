/*
 * Builds a tab strip and swaps child fragments under it, one child per tab position. initData
 * fills tabTitles, inflates a custom view per tab, registers MainDiscoveryTabListener and shows
 * the fragment for the first title. getTabPosition turns a title into a position from 0 to 3.
 * showTab hides the current child, then shows or adds the cached child for that position and
 * records it in currentFragment. Each child is created lazily once and kept in its own field, so
 * switching tabs only hides and shows fragments. The add-dynamic icon opens AddDynamicActivity.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.ui.activity.main.AddDynamicActivity;
import com.callatro.gallavio.pro.ui.activity.study.StudyTypeList;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityAttentionFragment;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityRecommendFragment;
import com.callatro.gallavio.pro.ui.fragment.discovery.DiscoveryDiscoveryFragment;
import com.callatro.gallavio.pro.util.ViewUtils;
import com.callatro.gallavio.pro.view.Tab;
import com.callatro.gallavio.pro.view.MyTabLayout;

/**
 * 发现
 */
public class MainDiscoveryFragmentOld extends BaseLazyFragment implements View.OnClickListener {

    public ConstraintLayout rootLayout;
    public MyTabLayout tabLayout;
    public java.util.List<String> tabTitles;
    /**
     * Holds the child last shown by showTab. It is null until the first call, and it is the child
     * hidden before the next one is shown.
     */
    public BaseLazyFragment currentFragment;
    public FriendCommunityAttentionFragment attentionFragment;
    public FriendCommunityRecommendFragment recommendFragment;
    /**
     * A second instance of the same class as recommendFragment, used for position 2.
     */
    public FriendCommunityRecommendFragment recommendPriorityFragment;
    public DiscoveryDiscoveryFragment discoveryFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_discovery_old;
    }

    @Override
    public final void initView(View view) {
        rootLayout = view.findViewById(R.id.cl_root);
        tabLayout = view.findViewById(R.id.tab_layout);
        view.findViewById(R.id.iv_top_add_dynamic).setOnClickListener(this);
    }

    @Override
    public final void initData() {
        ViewUtils.applyTopMargin(rootLayout);

        // The list holds only the discovery title, so the loop below builds a single tab.
        StudyTypeList titles = new StudyTypeList();
        titles.add(context.getResources().getString(R.string.friend_community_tab_discovery));
        tabTitles = titles;

        // Existing tabs are removed first, so calling initData again rebuilds the strip instead of
        // appending duplicates.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabTitles.size(); i++) {
            // The view is inflated with a null parent, so the layout params of its root element
            // are not applied from any container.
            View view = LayoutInflater.from(context).inflate(R.layout.view_main_discovery_tab, null);
            TextView tabText = view.findViewById(R.id.tv_title);
            tabText.setText((CharSequence) tabTitles.get(i));
            tabText.setTextColor(ContextCompat.getColor(context, R.color.color_white));
            // The first tab gets bold 21sp text and every other tab gets normal 18sp text;
            // setTextSize(float) takes scaled pixels.
            if (i == 0) {
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
                tabText.setTextSize(21);
            } else {
                tabText.setTypeface(Typeface.DEFAULT);
                tabText.setTextSize(18);
            }
            Tab tab = tabLayout.newTab();
            tab.customView = view;
            tab.updateView();
            // The second argument is true only for the first tab added, while the tab list is
            // still empty.
            tabLayout.addTab(tab, tabLayout.tabs.isEmpty());
        }

        // Clearing the listener list before adding one keeps repeated initData calls from stacking
        // several listeners on the same tab layout.
        tabLayout.selectedListeners.clear();

        tabLayout.addOnTabSelectedListener(new MainDiscoveryTabListener(this));

        // With the single discovery title, getTabPosition returns 3, so showTab shows
        // discoveryFragment.
        showTab(getTabPosition(tabTitles.get(0)));
    }

    /**
     * 根据tab标题获取tab位置
     */
    public final int getTabPosition(String title) {
        // Titles are compared against the current string resources, so matching follows the app's
        // language. The title must not be null. Support maps to 0, recommendation to 1, live to 2
        // and discovery to 3.
        if (title.equals(context.getResources().getString(R.string.friend_community_tab_support))) {
            return 0;
        } else if (title.equals(context.getResources().getString(R.string.friend_community_tab_recommendation))) {
            return 1;
        } else if (title.equals(context.getResources().getString(R.string.friend_community_tab_live))) {
            return 2;
        } else if (title.equals(context.getResources().getString(R.string.friend_community_tab_discovery))) {
            return 3;
        } else {
            // An unknown title also falls back to 3, the discovery position.
            return 3;
        }
    }

    /**
     * 切换显示子Fragment
     */
    public final void showTab(int position) {
        // The previous child is hidden in its own transaction before the new one is chosen. If
        // position names the same child, it is hidden here and shown again below.
        if (null != currentFragment) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction t = NumberFormatter.newTransaction(childFragmentManager, childFragmentManager);
            t.hide(currentFragment);
            t.commitAllowingStateLoss();
        }

        // This local shadows the field, so the field keeps pointing at the old child until the new
        // one has been shown or added.
        BaseLazyFragment currentFragment = null;
        switch (position) {
            case 0:
                // Each position creates its fragment only once and stores it, so a hidden child
                // keeps its state across tab switches.
                if (null == attentionFragment) {
                    attentionFragment = new FriendCommunityAttentionFragment();
                }
                currentFragment = attentionFragment;
                break;
            case 1:
                if (null == recommendFragment) {
                    recommendFragment = new FriendCommunityRecommendFragment();
                    // Positions 1 and 2 use the same class, told apart only by the show-type flag, which is
                    // set once at creation.
                    recommendFragment.setIsShowType(false);
                }
                currentFragment = recommendFragment;
                break;
            case 2:
                if (null == recommendPriorityFragment) {
                    recommendPriorityFragment = new FriendCommunityRecommendFragment();
                    recommendPriorityFragment.setIsShowType(true);
                }
                currentFragment = recommendPriorityFragment;
                break;
            case 3:
                if (null == discoveryFragment) {
                    discoveryFragment = new DiscoveryDiscoveryFragment();
                }
                currentFragment = discoveryFragment;
                break;
            default:
                break;
        }

        // A position outside 0 to 3 returns here with the previous child already hidden and the
        // field still pointing at it.
        if (currentFragment == null) {
            return;
        }

        // An added child is only shown, because adding an already added fragment would throw.
        if (currentFragment.isAdded()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction t = NumberFormatter.newTransaction(childFragmentManager, childFragmentManager);
            t.show(currentFragment);
            t.commitAllowingStateLoss();
        } else {
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction t = NumberFormatter.newTransaction(childFragmentManager, childFragmentManager);
            t.add(R.id.fl_container, currentFragment, null);
            t.commitAllowingStateLoss();
        }
        // The field is recorded last, so the next showTab call hides this child.
        this.currentFragment = currentFragment;
    }

    @Override
    public final void onClick(View v) {
        // Only the add-dynamic icon is registered with this listener, in initView.
        int id = v.getId();
        if (id == R.id.iv_top_add_dynamic) {
            Intent intent = new Intent(context, AddDynamicActivity.class);
            startActivity(intent);
        }
    }
}
