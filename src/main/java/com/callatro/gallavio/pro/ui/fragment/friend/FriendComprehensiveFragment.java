/*
 * Lists the user's friends with their latest scale readings, read from the local friend scale
 * table. initView sets up the list, the adapter, the refresh listener and the click listener, then
 * calls loadData, which broadcast 1011 also triggers. loadData turns each stored row into a
 * FriendComprehensiveBean in the shared beans list. It fills the evaluation fields only for
 * friends who allow viewing and switches between the content and empty layouts. Row clicks go to
 * FriendComprehensiveListener, which reads the same beans list.
 */
package com.callatro.gallavio.pro.ui.fragment.friend;

import app.auth.NumberFormatter;

import app.callback.DeviceSelectClickListener;

import app.ui.adapter.FriendComprehensiveAdapter;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseFragment;
import com.callatro.gallavio.pro.greendao.bean.FriendScaleDataBean;
import com.callatro.gallavio.pro.greendao.dao.FriendScaleDataBeanDao;
import com.callatro.gallavio.pro.ui.bean.friend.FriendComprehensiveBean;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleTypeBean;
import com.callatro.gallavio.pro.util.ScaleUtils;
import com.callatro.gallavio.pro.util.AppUtils;

import freemarker.ext.beans.Repositories;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FriendComprehensiveFragment extends BaseFragment {

  public SwipeRefreshLayout refreshLayout;
  public RecyclerView recyclerView;
  public FriendComprehensiveAdapter adapter;
  public ArrayList<FriendComprehensiveBean> beans;
  public ConstraintLayout contentLayout;
  public ConstraintLayout emptyLayout;

  @Override
  public final int getLayoutId() {
    return R.layout.view_frag_friend_comprehensive;
  }

  @Override
  public final void initView(View view) {
    refreshLayout = view.findViewById(R.id.refreshLayout);
    recyclerView = view.findViewById(R.id.recyclerView);
    contentLayout = view.findViewById(R.id.contentLayout);
    emptyLayout = view.findViewById(R.id.emptyLayout);

    refreshLayout.setOnRefreshListener(new DeviceSelectClickListener(19, this));

    beans = new ArrayList<>();
    adapter = new FriendComprehensiveAdapter();
    // The adapter holds the same beans list object, so loadData can clear and refill it and then
    // just call notifyDataSetChanged.
    adapter.context = context;
    adapter.beans = beans;
    NumberFormatter.setupRecyclerView(recyclerView, 1);
    recyclerView.setAdapter(adapter);

    adapter.listener = new FriendComprehensiveListener(this);
    loadData();
  }

  @Override
  public final void onBroadcastReceived(Intent data, int code) {
    switch (code) {
      case 1011:
        loadData();
        break;
    }
  }

  public final void loadData() {
    // The spinner is stopped at once because the load below reads the local database
    // synchronously, with no network wait.
    refreshLayout.setRefreshing(false);

    // The pattern puts two spaces between the date and the time and formats in the device's
    // default time zone.
    final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.US);
    beans.clear();
    // Rows are sorted by AllowView descending and then by UploadTime descending, so friends who
    // allow viewing come first, each group with the newest upload first.
    List<FriendScaleDataBean> list = Repositories.friendScaleDataRepository.dao.queryBuilder()
        .orderDesc(FriendScaleDataBeanDao.Properties.AllowView, FriendScaleDataBeanDao.Properties.UploadTime)
        .list();

    for (FriendScaleDataBean bean : list) {
      FriendComprehensiveBean friendComprehensiveBean = new FriendComprehensiveBean();
      friendComprehensiveBean.setImg(bean.getHeadPicUrl());
      friendComprehensiveBean.setNick(bean.getNick());
      friendComprehensiveBean.setRemark(bean.getAlias());
      friendComprehensiveBean.setId(bean.getAddedAccountId());
      friendComprehensiveBean.setAccountNo(bean.getAccountNo());

      friendComprehensiveBean.setAddedAccountId(bean.getAddedAccountId());
      friendComprehensiveBean.setCreateTime(bean.getCreateTime());
      // A null auth status or null auth, update or upload time is replaced by 0 before it is
      // copied.
      friendComprehensiveBean.setAuthStatus(bean.getAuthStatus() != null ? bean.getAuthStatus() : 0);
      friendComprehensiveBean.setAuthTime(bean.getAuthTime() != null ? bean.getAuthTime() : 0);

      friendComprehensiveBean.setUpdateTime(bean.getUpdateTime() != null ? bean.getUpdateTime() : 0);
      friendComprehensiveBean.setUploadTime(bean.getUploadTime() != null ? bean.getUploadTime() : 0);

      final long now = System.currentTimeMillis();

      final long time = bean.getCreateTime();
      // The shown time is the upload time when present, otherwise the update time.
      final long updateTime = bean.getUploadTime() == null ? bean.getUpdateTime() : bean.getUploadTime();

      friendComprehensiveBean.setVal(bean.getWeight());
      friendComprehensiveBean.setDay(df.format(new Date(updateTime)));
      // Evaluation, colour and body figures are set only when the friend allows viewing and a type
      // bean is found; openDetail later branches on the eva drawable id set here.
      if (bean.getAllowView()) {
        // A missing weight result is passed as 0.
        ScaleTypeBean typeBean = ScaleUtils.getScaleTypeBean(context, 0, bean.getWeightResult() == null ? 0 : bean.getWeightResult(), 18);
        if (typeBean != null) {
          friendComprehensiveBean.setEvaStr(typeBean.getEvaStr());
          friendComprehensiveBean.setValColor(typeBean.getEvaColor());
          friendComprehensiveBean.setEvaColor(R.color.color_ffe4d6);
          friendComprehensiveBean.setEvaDrawableId(typeBean.getShareSingleDrawableId());
          friendComprehensiveBean.setWeight(bean.getWeightChange());
          // Null fat, rom and BMI values become 0 before formatFloat formats them.
          friendComprehensiveBean.setFatWeight(AppUtils.formatFloat(1, ScaleUtils.floatOrZero(bean.getFatWeight()), 0));
          friendComprehensiveBean.setRomWeight(AppUtils.formatFloat(1, ScaleUtils.floatOrZero(bean.getRomWeight()), 0));
          friendComprehensiveBean.setBmi(AppUtils.formatFloat(1, ScaleUtils.floatOrZero(bean.getBmi()), 0));
          friendComprehensiveBean.setBmiResult(ScaleUtils.intOrZero(bean.getBmiResult()));
          friendComprehensiveBean.setRomWeightResult(ScaleUtils.intOrZero(bean.getRomWeightResult()));
          friendComprehensiveBean.setFatWeightResult(ScaleUtils.intOrZero(bean.getFatWeightResult()));
          friendComprehensiveBean.setTargetWeight(bean.getTargetWeight());
        }
      }
      beans.add(friendComprehensiveBean);
    }
    adapter.notifyDataSetChanged();

    // An empty table shows the empty layout and hides the list; one or more rows show the list.
    if (list.size() > 0) {
      contentLayout.setVisibility(View.VISIBLE);
      emptyLayout.setVisibility(View.GONE);
    } else {
      contentLayout.setVisibility(View.GONE);
      emptyLayout.setVisibility(View.VISIBLE);
    }
  }
}
