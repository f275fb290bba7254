/*
 * Gives typed access to the views of the activity_nutritionist_my_case layout through the same
 * inflate-then-bind path. The inflate methods create the layout and hand its root to bind, which
 * resolves each child id and builds the binding only once every one is found. consHasData and
 * consNoData are both required and both bound, so every instance carries both containers, and bind
 * does not change the visibility of either.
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
 * Constructible only through bind, and its fields are final and non-null once built.
 */
public final class ActivityNutritionistMyCaseBinding implements ViewBinding {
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
   * Bound as a plain RecyclerView. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMyCase;

  @NonNull
  public final TextView tvMyCase;

  @NonNull
  public final TextView tvNoData;

  private ActivityNutritionistMyCaseBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityNutritionistMyCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so parent only supplies layout params, and attaching
   * happens through addView. attachToParent true with a null parent throws at that call.
   */
  @NonNull
  public static ActivityNutritionistMyCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nutritionist_my_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistMyCaseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, reported below.
    int id;
    // Lookups run top to bottom, and the first null leaves the block with id naming that view. For
    // example, a layout lacking both cons_no_data and iv_add_case reports only cons_no_data.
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

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all children were found.
      return new ActivityNutritionistMyCaseBinding((ConstraintLayout) rootView, consHasData,
          consNoData, consTop, ivAddCase, ivBack, ivNoData, rvMyCase, tvMyCase, tvNoData);
    }
    // The resource name of the first missing id becomes the exception message. No partial binding
    // is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
