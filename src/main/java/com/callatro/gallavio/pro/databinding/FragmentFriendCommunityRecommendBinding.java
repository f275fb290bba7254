/*
 * Binds the views of fragment_friend_community_recommend to final fields: eight required children,
 * including two RecyclerViews and an AndroidX SwipeRefreshLayout. inflate builds the layout and
 * hands its root to bind. bind searches for each child in turn and either returns a fully
 * populated binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class FragmentFriendCommunityRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * consHasData and consNoData are both required; a layout lacking either makes bind throw, so
   * neither field is ever null.
   */
  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ConstraintLayout consType;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvType;

  /**
   * This is the library SwipeRefreshLayout, so the view with id swipe_refresh in this layout may
   * be that class or any subclass of it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoData;

  private FragmentFriendCommunityRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ConstraintLayout consType, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rvDynamic, @NonNull RecyclerView rvType,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.consType = consType;
    this.ivNoData = ivNoData;
    this.rvDynamic = rvDynamic;
    this.rvType = rvType;
    this.swipeRefresh = swipeRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendCommunityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendCommunityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root rather than the parent; when
    // attachToParent is true, addView does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_friend_community_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendCommunityRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run from cons_has_data to tv_no_data, and a null result breaks out at once. For
    // example, if tv_no_data is missing, seven views are found before the eighth lookup fails and
    // its id is reported.
    missingId: {
      id = R.id.cons_has_data;
      ConstraintLayout consHasData = ViewBindings.findChildViewById(rootView, id);
      if (consHasData == null) {
        break missingId;
      }

      id = R.id.cons_no_data;
      ConstraintLayout consNoData = ViewBindings.findChildViewById(rootView, id);
      if (consNoData == null) {
        break missingId;
      }

      id = R.id.cons_type;
      ConstraintLayout consType = ViewBindings.findChildViewById(rootView, id);
      if (consType == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // All eight children were found; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentFriendCommunityRecommendBinding((ConstraintLayout) rootView, consHasData,
          consNoData, consType, ivNoData, rvDynamic, rvType, swipeRefresh, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
