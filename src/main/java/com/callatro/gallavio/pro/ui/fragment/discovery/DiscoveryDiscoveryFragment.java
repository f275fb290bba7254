/*
 * Shows the discovery tab: a banner carousel, four entry tiles and a list of topics, all filled
 * from the local discovery table. initView looks up the views. initData then wires the click and
 * refresh listeners, creates the two lists and their adapters, and loads data once through
 * refreshData. refreshData rebuilds both lists in place and tells the adapters, which were given
 * those same list objects, to redraw. Broadcast 1020 leads back to the same reload.
 */
package com.callatro.gallavio.pro.ui.fragment.discovery;

import adapter.MultiTypeAdapter;

import app.ui.adapter2.BannerPagerAdapter;

import listener.DiscoveryListener;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.greendao.bean.DiscoveryBean;
import com.callatro.gallavio.pro.greendao.dao.DiscoveryBeanDao;
import com.callatro.gallavio.pro.ui.activity.discovery.DiscoveryActivity;
import com.callatro.gallavio.pro.ui.bean.main.CardImgPagerBean;
import com.callatro.gallavio.pro.ui.bean.main.HotTopicBean;

import app.auth.NumberFormatter;

import freemarker.ext.beans.Repositories;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryDiscoveryFragment extends BaseLazyFragment implements View.OnClickListener {

  public ViewPager viewPager;
  public RecyclerView recyclerView;
  public ArrayList<CardImgPagerBean> carouselList;
  public BannerPagerAdapter carouselAdapter;
  public ArrayList<HotTopicBean> topicList;
  public MultiTypeAdapter topicAdapter;
  public ConstraintLayout carouselLayout;
  public ConstraintLayout entryLayout1;
  public ConstraintLayout entryLayout2;
  public ConstraintLayout entryLayout3;
  public ConstraintLayout entryLayout4;
  public SwipeRefreshLayout refreshLayout;

  @Override
  public final int getLayoutId() {
    return R.layout.view_frag_discovery_discovery;
  }

  @Override
  public final void initView(View view) {
    viewPager = view.findViewById(R.id.bannerViewPager);
    recyclerView = view.findViewById(R.id.topicRecyclerView);
    carouselLayout = view.findViewById(R.id.carouselLayout);

    entryLayout1 = view.findViewById(R.id.entryLayout1);
    entryLayout2 = view.findViewById(R.id.entryLayout2);
    entryLayout3 = view.findViewById(R.id.entryLayout3);
    entryLayout4 = view.findViewById(R.id.entryLayout4);

    refreshLayout = view.findViewById(R.id.refreshLayout);
  }

  @Override
  public final void initData() {
    entryLayout1.setOnClickListener(this);
    entryLayout2.setOnClickListener(this);
    entryLayout3.setOnClickListener(this);
    entryLayout4.setOnClickListener(this);

    carouselList = new ArrayList<>();
    carouselAdapter = new BannerPagerAdapter(context, carouselList);
    // The banner adapter, the topic adapter and the refresh layout each get a DiscoveryListener
    // bound to this fragment, told apart only by the int 0, 1 or 2.
    carouselAdapter.tag = new DiscoveryListener(this, 0);
    viewPager.setAdapter(carouselAdapter);

    // dp2px turns the 10 dp gap into pixels for the current screen density, so the spacing between
    // banner pages looks the same on each device.
    viewPager.setPageMargin(dp2px(10.0F));
    // A limit of 1000 pages on each side keeps every banner page alive once it is created, instead
    // of rebuilding pages as the user swipes.
    viewPager.setOffscreenPageLimit(1000);
    viewPager.setCurrentItem(0);

    topicList = new ArrayList<>();
    topicAdapter = new MultiTypeAdapter(context, topicList, 7);
    topicAdapter.tag = new DiscoveryListener(this, 1);
    NumberFormatter.setupRecyclerView(recyclerView, 1);
    recyclerView.setAdapter(topicAdapter);

    refreshLayout.setOnRefreshListener(new DiscoveryListener(this, 2));
    refreshData();
  }

  public final void refreshData() {
    // carouselList is null until initData runs, so a broadcast that arrives earlier is ignored
    // rather than touching views and adapters that are not yet set.
    if (carouselList == null) return;

    carouselLayout.setVisibility(View.VISIBLE);
    carouselList.clear();
    // Carousel rows are those with ShowInCarousel equal to 1, highest Sort first; for example,
    // rows with Sort 5, 9 and 2 appear in the order 9, 5, 2.
    List<DiscoveryBean> carouselDB = Repositories.discoveryRepository.discoveryDao.queryBuilder()
        .where(DiscoveryBeanDao.Properties.ShowInCarousel.eq(1))
        .orderDesc(DiscoveryBeanDao.Properties.Sort).list();
    for (int i = 0; i < carouselDB.size(); i++) {
      DiscoveryBean bean = carouselDB.get(i);
      carouselList.add(new CardImgPagerBean(bean.getCarouselImgUrl(), bean.getContentUrl()));
    }
    carouselAdapter.notifyDataSetChanged();

    topicList.clear();
    // The topic query has no filter, so it lists every discovery row, including the carousel ones,
    // again ordered by Sort descending.
    List<DiscoveryBean> topicDB = Repositories.discoveryRepository.discoveryDao.queryBuilder()
        .orderDesc(DiscoveryBeanDao.Properties.Sort).list();
    for (int i = 0; i < topicDB.size(); i++) {
      DiscoveryBean bean = topicDB.get(i);
      HotTopicBean hotTopicBean = new HotTopicBean(
          bean.getCoverImgUrl(),
          bean.getTitle(),
          bean.getSubTitle(),
          bean.getContentUrl()
      );
      topicList.add(hotTopicBean);
    }
    topicAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onBroadcastReceived(Intent data, int requestCode) {
    switch (requestCode) {
      // Only code 1020 reloads the lists; other codes are ignored.
      case 1020:
        refreshData();
        break;
    }
  }

  @Override
  public final void onClick(View view) {
    switch (view.getId()) {
      // Each entry tile opens DiscoveryActivity with a type extra equal to its own number, 1 to 4;
      // clicks on other views do nothing.
      case R.id.entryLayout1:
        Intent intent1 = new Intent(context, DiscoveryActivity.class);
        intent1.putExtra("type", 1);
        startActivity(intent1);
        break;
      case R.id.entryLayout2:
        Intent intent2 = new Intent(context, DiscoveryActivity.class);
        intent2.putExtra("type", 2);
        startActivity(intent2);
        break;
      case R.id.entryLayout3:
        Intent intent3 = new Intent(context, DiscoveryActivity.class);
        intent3.putExtra("type", 3);
        startActivity(intent3);
        break;
      case R.id.entryLayout4:
        Intent intent4 = new Intent(context, DiscoveryActivity.class);
        intent4.putExtra("type", 4);
        startActivity(intent4);
        break;
    }
  }
}
