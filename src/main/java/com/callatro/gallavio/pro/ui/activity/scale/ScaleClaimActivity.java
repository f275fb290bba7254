/*
 * Hosts two claim tabs, an auto-match list and a to-be-claimed list, each in its own fragment
 * inside one frame. Both fragments are added hidden in onCreate. switchTab then hides the current
 * one and shows or adds the target, keeping currentFragment as the visible one. Tab titles map to
 * indexes through getTabIndex, and the screen opens on the last title, the to-be-claimed tab. The
 * select-all icon shows only on that tab and toggles the choice flag of every item in its list.
 * Leaving the screen sends two broadcasts.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.auth.NumberFormatter;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleClaimToBeBean;
import com.callatro.gallavio.pro.ui.fragment.scale.ScaleClaimAutoMatchFragment;
import com.callatro.gallavio.pro.ui.fragment.scale.ScaleClaimToBeFragment;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.callatro.gallavio.pro.view.Tab;

import java.util.ArrayList;

public class ScaleClaimActivity extends BaseActivity implements View.OnClickListener {

    // Header

    public ImageView backIcon;
    /**
     * Visible only while the to-be tab, index 1, is showing.
     */
    public ImageView selectAllIcon;

    // Tabs

    public MyTabLayout tabLayout;
    public View        tabDivider;

    public static final int defaultTab = 0;
    public              ArrayList<String> tabTitles;

    public ScaleClaimAutoMatchFragment autoMatchFragment;
    public ScaleClaimToBeFragment      toBeFragment;
    /**
     * The fragment currently shown; switchTab hides it before showing another.
     */
    public BaseFragment                currentFragment;

    public final void switchTab(int target) {
        if (this.currentFragment != null) {
            // commitAllowingStateLoss lets the switch run even after state has been saved, though
            // such a change may not survive a restore.
            FragmentManager     fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = NumberFormatter.createTransaction(
                    fragmentManager,
                    fragmentManager
            );
            fragmentTransaction.hide(this.currentFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }

        BaseFragment fragment = null;

        // A fragment is created here only if it is null; onCreate normally creates both.
        switch (target) {
            case 0:
                if (this.autoMatchFragment == null)
                    this.autoMatchFragment = new ScaleClaimAutoMatchFragment();
                fragment = this.autoMatchFragment;
                this.selectAllIcon.setVisibility(View.GONE);
                break;

            case 1:
                if (this.toBeFragment == null)
                    this.toBeFragment = new ScaleClaimToBeFragment();
                fragment = this.toBeFragment;
                this.selectAllIcon.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

        // Any target other than 0 or 1 returns here after the current fragment has already been
        // hidden, leaving currentFragment unchanged.
        if (fragment == null) return;

        FragmentManager manager = this.getSupportFragmentManager();
        // Commits run asynchronously. Flushing them first lets isAdded see the adds queued in
        // onCreate, so a fragment is not added twice.
        manager.executePendingTransactions();

        if (fragment.isAdded()) {
            FragmentManager                fm = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.show(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            FragmentManager     fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = NumberFormatter.createTransaction(
                    fragmentManager,
                    fragmentManager
            );
            fragmentTransaction.add(R.id.activity_scale_claim_fl, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }

        this.currentFragment = fragment;
    }

    /**
     * Maps a title to an index: text_209 gives 1, while text_88 and any other text give 0.
     */
    public final int getTabIndex(String args) {
        if (!args.equals(this.contextActivity.getResources().getString(R.string.text_88))) {
            return args.equals(this.contextActivity.getResources().getString(R.string.text_209))
                    ? 1
                    : 0;
        } else {
            return 0;
        }
    }

    @Override
    public final void onDestroy() {
        // Both broadcasts go out before super.onDestroy, while the activity is not yet torn down.
        this.startIntent(new BroadcastIntent(1008, new ArrayList<>()));
        this.startIntent(new BroadcastIntent(1059, new ArrayList<>()));
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_back) {
            this.finish();
        } else if (id == R.id.scale_claim_select_all_icon) {
            // Acts only when the to-be fragment is the visible one.
            if (this.toBeFragment != null && this.currentFragment == this.toBeFragment) {

                // Toggle rule: if every item is chosen, all are cleared; otherwise all are chosen.
                // Three items with two chosen become three chosen, and an empty list leaves select
                // true with nothing to change.
                boolean select = true;

                for (ScaleClaimToBeBean bean : this.toBeFragment.dataList) {
                    if (!bean.isChoose()) {
                        select = false;
                        break;
                    }
                }

                for (ScaleClaimToBeBean bean : this.toBeFragment.dataList) {
                    bean.setChoose(!select);
                }
                this.toBeFragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_claim);

        this.backIcon      = findViewById(R.id.common_back);
        this.selectAllIcon = findViewById(R.id.scale_claim_select_all_icon);
        this.tabLayout     = findViewById(R.id.activity_scale_claim_tab);
        FrameLayout frameLayout = findViewById(R.id.activity_scale_claim_fl);
        this.tabDivider    = findViewById(R.id.tab_divider);

        this.backIcon.setOnClickListener(this);
        this.selectAllIcon.setOnClickListener(this);

        this.tabTitles = new ArrayList();

        // Both fragments are created and added hidden up front, so switchTab later only has to
        // show or hide them.
        this.autoMatchFragment = new ScaleClaimAutoMatchFragment();
        this.toBeFragment      = new ScaleClaimToBeFragment();

        FragmentManager     fm0 = getSupportFragmentManager();
        FragmentTransaction ft0 = NumberFormatter.createTransaction(fm0, fm0);
        ft0.add(R.id.activity_scale_claim_fl, this.autoMatchFragment);
        ft0.hide(this.autoMatchFragment);
        // A plain commit is used here; the state-loss variant matters only after state is saved,
        // which cannot have happened yet during onCreate.
        ft0.commit();

        FragmentManager                fm1 = this.getSupportFragmentManager();
        FragmentTransaction ft1 = fm1.beginTransaction();
        ft1.add(R.id.activity_scale_claim_fl, this.toBeFragment);
        ft1.hide(this.toBeFragment);
        ft1.commit();

        Resources res = this.contextActivity.getResources();
        tabDivider.setVisibility(View.VISIBLE);
        this.tabTitles.clear();
        this.tabTitles.add(res.getString(R.string.text_88));
        this.tabTitles.add(res.getString(R.string.text_209));
        this.tabLayout.removeAllTabs();

        for (int i = 0; i < this.tabTitles.size(); ++i) {
            View     tabView = LayoutInflater.from(
                    this.contextActivity
            ).inflate(R.layout.pager_top_tab, null);
            TextView tabText = tabView.findViewById(R.id.home_event_tab_txt);
            tabText.setText((CharSequence) this.tabTitles.get(i));
            tabText.setTextColor(
                    ContextCompat.getColor(
                            this.contextActivity,
                            2131034162
                    )
            );

            // The tab whose title maps to index 1 is drawn bold at 17sp; the others are regular at
            // 16sp.
            if (this.getTabIndex(this.tabTitles.get(i)) == 1) {
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
                tabText.setTextSize(17.0F);
            } else {
                tabText.setTypeface(Typeface.DEFAULT);
                tabText.setTextSize(16.0F);
            }

            MyTabLayout   tab = this.tabLayout;
            Tab newTab = tab.newTab();
            newTab.customView = tabView;
            newTab.updateView();
            // The second argument is true only for the first tab added, while the tab list is
            // still empty.
            tab.addTab(newTab, tab.tabs.isEmpty());
        }

        // Clears selectedListeners before the claim listener is added.
        this.tabLayout.selectedListeners.clear();
        this.tabLayout.addOnTabSelectedListener(new ScaleClaimTabListener(this));

        // Opens on the last title, text_209, so getTabIndex gives 1 and the to-be tab shows first.
        this.switchTab(
                this.getTabIndex(
                        this.tabTitles.get(
                                this.tabTitles.size() - 1
                        )
                )
        );

        MyTabLayout   layout = this.tabLayout;
        // Selects the matching tab so the tab strip agrees with the fragment shown.
        layout.selectTab(layout.getTabAt(this.tabTitles.size() - 1), true);
    }
}
