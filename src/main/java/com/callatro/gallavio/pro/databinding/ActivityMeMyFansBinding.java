/*
 * Binds the nine child views of the layout activity_me_my_fans to typed final fields so code can
 * use them without id lookups. inflate creates the tree from that layout and forwards its root to
 * bind, and bind can also take a tree inflated elsewhere. Either way the binding is built only
 * when every id resolves; otherwise a NullPointerException names the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;

public final class ActivityMeMyFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * consHasData and consNoData are both required, so the layout must contain both at once; the
   * binding does not choose which one is visible.
   */
  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  /**
   * rvFans is a plain RecyclerView, and no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvFans;

  /**
   * Typed as the app's MySwipeRefreshLayout, so the swipe_refresh view must be that class or a
   * subclass.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  private ActivityMeMyFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rvFans, @NonNull MySwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.rvFans = rvFans;
    this.swipeRefresh = swipeRefresh;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), which gives a detached root without parent layout
   * params.
   */
  @NonNull
  public static ActivityMeMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent receives the
   * root through addView after inflation and before bind.
   */
  @NonNull
  public static ActivityMeMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeMyFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Ids are tried alphabetically, so with both rv_fans and tv_title missing, the error names
    // rv_fans.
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

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_fans;
      RecyclerView rvFans = ViewBindings.findChildViewById(rootView, id);
      if (rvFans == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      MySwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast then requires the layout root to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new ActivityMeMyFansBinding((ConstraintLayout) rootView, consHasData, consNoData,
          consTop, ivBack, ivNoData, rvFans, swipeRefresh, tvNoData, tvTitle);
    }
    // The name has the form "package:id/entry", e.g. "com.callatro.gallavio.pro:id/rv_fans".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
