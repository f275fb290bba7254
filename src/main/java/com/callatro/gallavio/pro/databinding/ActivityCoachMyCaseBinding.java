/*
 * Binds the activity_coach_my_case layout: inflate builds the view tree from the resource and
 * passes its root to bind, which looks up nine required views under it and hands them with the
 * root to the private constructor. A returned instance has every field set, and a failed lookup
 * ends in an exception naming the missing id.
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

/**
 * Created only through inflate or bind; each public field is final and fixed at binding time.
 */
public final class ActivityCoachMyCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivAddCase;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Bound as a plain RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMyCase;

  @NonNull
  public final TextView tvMyCase;

  @NonNull
  public final TextView tvNoData;

  private ActivityCoachMyCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivAddCase, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvMyCase, @NonNull TextView tvMyCase,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.consTop = consTop;
    this.ivAddCase = ivAddCase;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.rvMyCase = rvMyCase;
    this.tvMyCase = tvMyCase;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachMyCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachMyCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value instead of parent, so bind receives the
    // layout root; adding to parent happens next, only when asked.
    View root = inflater.inflate(R.layout.activity_coach_my_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachMyCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block through break skips the return and falls through to the exception, with
    // id naming the view that was null.
    missingId: {
      // Order matters for reporting: with cons_has_data present and cons_no_data absent, id stays
      // R.id.cons_no_data and that is the name thrown.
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

      id = R.id.iv_add_case;
      ImageView ivAddCase = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCase == null) {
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

      id = R.id.rv_my_case;
      RecyclerView rvMyCase = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCase == null) {
        break missingId;
      }

      id = R.id.tv_my_case;
      TextView tvMyCase = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCase == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // All nine lookups passed; the root cast requires the layout's outer view to be a
      // ConstraintLayout.
      return new ActivityCoachMyCaseBinding((ConstraintLayout) rootView, consHasData, consNoData,
          consTop, ivAddCase, ivBack, ivNoData, rvMyCase, tvMyCase, tvNoData);
    }
    // getResourceName yields the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
