/*
 * Shows a list of city entries from the city response in a recycler view; the list stays empty
 * until updateData supplies entries.
 */
package com.callatro.gallavio.pro.ui.fragment.friend;

import app.auth.NumberFormatter;

import app.ui.adapter.FriendRegionAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;

import com.callatro.gallavio.pro.http.bean.general.HttpGetCityBean;

import java.util.ArrayList;
import java.util.List;

public class FriendRegionFragment extends BaseFragment {

  public ConstraintLayout regionLayout;
  public TextView titleView;
  public RecyclerView recyclerView;
  public ArrayList<HttpGetCityBean.DataBean.ListBean> regions;
  public FriendRegionAdapter adapter;

  @Override
  public final int getLayoutId() {
    return R.layout.view_frag_friends_region;
  }

  @Override
  public final void initView(View view) {
    regionLayout = view.findViewById(R.id.regionLayout);
    titleView = view.findViewById(R.id.titleView);
    recyclerView = view.findViewById(R.id.recyclerView);

    regions = new ArrayList<>();
    adapter = new FriendRegionAdapter();
    adapter.context = context;
    // The adapter gets the same regions object, so updateData edits the data the adapter draws
    // from.
    adapter.regions = regions;
    NumberFormatter.setupRecyclerView(recyclerView, 1);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Replaces the whole list with the given entries and redraws. Call it only after initView, since
   * regions and adapter are created there, and the raw List must hold city list beans.
   */
  public final void updateData(List list) {
    regions.clear();
    regions.addAll(list);
    adapter.notifyDataSetChanged();
  }
}
