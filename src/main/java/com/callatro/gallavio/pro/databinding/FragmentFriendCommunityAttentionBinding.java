/*
 * Gives typed access to the six required child views of fragment_friend_community_attention, among
 * them an AppBarLayout, two RecyclerViews and a MySwipeRefreshLayout. inflate produces the root
 * and passes it to bind, which looks up each child by id and throws on the first one that is
 * absent. Only a complete set of views reaches the private constructor.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentFriendCommunityAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material AppBarLayout, so the app_bar_layout view must be of that class for the
   * cast in bind to pass.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout consRecommend;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvRecommend;

  private FragmentFriendCommunityAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout consRecommend,
      @NonNull RecyclerView rvDynamic, @NonNull RecyclerView rvRecommend,
      @NonNull MySwipeRefreshLayout swipeRefresh, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.consRecommend = consRecommend;
    this.rvDynamic = rvDynamic;
    this.rvRecommend = rvRecommend;
    this.swipeRefresh = swipeRefresh;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendCommunityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendCommunityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the inflated root as the value passed to bind; when
    // attaching is asked for, it is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend_community_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendCommunityAttentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The first failed lookup breaks out with its id still held in id. For example, if only
    // rv_recommend is missing, app_bar_layout, cons_recommend and rv_dynamic are found, the break
    // happens at rv_recommend, and the message names it.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cons_recommend;
      ConstraintLayout consRecommend = ViewBindings.findChildViewById(rootView, id);
      if (consRecommend == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      MySwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all six lookups have succeeded.
      return new FragmentFriendCommunityAttentionBinding((ConstraintLayout) rootView, appBarLayout,
          consRecommend, rvDynamic, rvRecommend, swipeRefresh, tvRecommend);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
