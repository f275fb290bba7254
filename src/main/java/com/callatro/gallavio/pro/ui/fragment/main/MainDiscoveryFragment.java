/*
 * Hosts one DiscoveryDiscoveryFragment in the fl_container of the fragment_discovery_old layout,
 * below a title view. initView finds the title view, then initData offsets it with
 * ViewUtils.applyTopMargin and either shows the cached child or adds it through the child fragment
 * manager.
 */
package com.callatro.gallavio.pro.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.ui.fragment.discovery.DiscoveryDiscoveryFragment;
import com.callatro.gallavio.pro.util.ViewUtils;

/**
 * 发现
 */
public class MainDiscoveryFragment extends BaseLazyFragment implements View.OnClickListener {

    public TextView titleView;
    public DiscoveryDiscoveryFragment discoveryFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_discovery_old;
    }

    @Override
    public final void initView(View view) {
        titleView = view.findViewById(R.id.rl_top_title);
    }

    @Override
    public final void initData() {
        ViewUtils.applyTopMargin(titleView);

        // The child is kept in a field, so later initData calls reuse one instance instead of
        // creating another.
        if (null == discoveryFragment) {
            discoveryFragment = new DiscoveryDiscoveryFragment();
        }

        // An instance that is already added is only shown again, because adding the same fragment
        // a second time makes the fragment manager throw. commitAllowingStateLoss lets the commit
        // go ahead even after state has been saved.
        if (discoveryFragment.isAdded()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction t = NumberFormatter.newTransaction(childFragmentManager, childFragmentManager);
            t.show(discoveryFragment);
            t.commitAllowingStateLoss();
        } else {
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction t = NumberFormatter.newTransaction(childFragmentManager, childFragmentManager);
            t.add(R.id.fl_container, discoveryFragment, null);
            t.commitAllowingStateLoss();
        }
    }

    @Override
    public final void onClick(View v) {
    }
}
