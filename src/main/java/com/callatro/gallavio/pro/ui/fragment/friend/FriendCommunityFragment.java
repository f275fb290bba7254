/*
 * Hosts the community area as three swipeable tabs under a tab strip, plus an add button. initData
 * builds three child fragments, two of them instances of the same recommend class configured by
 * setIsShowType. It puts them, with three titles, into a FragmentTabAdapter on the child fragment
 * manager and links the tab strip to the pager.
 */
package com.callatro.gallavio.pro.ui.fragment.friend;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.ui.activity.main.AddDynamicActivity;
import com.callatro.gallavio.pro.ui.activity.study.StudyTypeList;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityAttentionFragment;
import com.callatro.gallavio.pro.ui.fragment.community.FriendCommunityRecommendFragment;
import com.callatro.gallavio.pro.view.MyTabLayout;

import app.support.FragmentTabAdapter;

public class FriendCommunityFragment extends BaseLazyFragment implements View.OnClickListener {

  public MyTabLayout tabLayout;
  public ViewPager viewPager;
  public ImageView addButton;
  public StudyTypeList titleList;
  public StudyTypeList fragmentList;
  public FriendCommunityAttentionFragment attentionFragment;
  public FriendCommunityRecommendFragment recommendFragment;
  public FriendCommunityRecommendFragment latestFragment;

  @Override
  public final int getLayoutId() {
    return R.layout.view_frag_friend_community;
  }

  @Override
  public final void initView(View view) {
    tabLayout = view.findViewById(R.id.tabLayout);
    viewPager = view.findViewById(R.id.viewPager);
    addButton = view.findViewById(R.id.btn_plus);
  }

  @Override
  public final void initData() {
    addButton.setOnClickListener(this);

    fragmentList = new StudyTypeList();
    attentionFragment = new FriendCommunityAttentionFragment();
    recommendFragment = new FriendCommunityRecommendFragment();
    latestFragment = new FriendCommunityRecommendFragment();

    // The same fragment class backs two tabs. This flag alone decides whether it shows recommended
    // or latest (hot, with the topic strip) posts, and it must be set before the adapter creates
    // the pages.
    recommendFragment.setIsShowType(false);
    latestFragment.setIsShowType(true);

    fragmentList.add(attentionFragment);
    fragmentList.add(recommendFragment);
    fragmentList.add(latestFragment);

    titleList = new StudyTypeList();
    // Titles are added in the same order as the fragments in fragmentList: attention first, then
    // recommend, then latest. Keep both lists in the same order when adding or moving a tab.
    titleList.add(context.getResources().getString(R.string.string_plan_dz));
    titleList.add(context.getResources().getString(R.string.string_plan_tj));
    titleList.add(context.getResources().getString(R.string.string_plan_zd));

    // The adapter uses getChildFragmentManager because the pages are nested inside this fragment,
    // which ties them to this fragment's lifecycle.
    FragmentTabAdapter fragTabAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragmentList, titleList);
    viewPager.setAdapter(fragTabAdapter);
    // The large offscreen limit keeps all three tab fragments alive once they are created, so
    // switching tabs does not rebuild them.
    viewPager.setOffscreenPageLimit(1000);
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public final void onClick(View view) {
    switch (view.getId()) {
      // The plus button opens AddDynamicActivity with no extras, and no result is awaited.
      case R.id.btn_plus:
        Intent intent = new Intent(context, AddDynamicActivity.class);
        startActivity(intent);
        break;
    }
  }
}
