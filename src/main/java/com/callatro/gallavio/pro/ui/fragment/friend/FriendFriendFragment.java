/*
 * Shows the friends area as a pager with a single tab, titled with the my-friends string, whose
 * page is a FriendComprehensiveFragment. The tab strip is linked to the pager so the title appears
 * above it.
 */
package com.callatro.gallavio.pro.ui.fragment.friend;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.ui.activity.study.StudyTypeList;
import com.google.android.material.tabs.TabLayout;

import app.support.FragmentTabAdapter;

public class FriendFriendFragment extends BaseLazyFragment {

  public TabLayout tabLayout;
  public ViewPager viewPager;
  public StudyTypeList titleList;
  public StudyTypeList fragmentList;

  @Override
  public final int getLayoutId() {
    return R.layout.view_frag_friend_friend;
  }

  @Override
  public final void initView(View view) {
    tabLayout = view.findViewById(R.id.tabLayout);
    viewPager = view.findViewById(R.id.viewPager);
  }

  @Override
  public final void initData() {
    fragmentList = new StudyTypeList();
    // This is the pager's only page; the child fragment manager ties it to this fragment, and the
    // default offscreen limit is enough for a single page.
    fragmentList.add(new FriendComprehensiveFragment());

    titleList = new StudyTypeList();
    titleList.add(context.getResources().getString(R.string.string_my_friends));

    FragmentTabAdapter fragTabAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragmentList, titleList);
    viewPager.setAdapter(fragTabAdapter);
    tabLayout.setupWithViewPager(viewPager);
  }
}
