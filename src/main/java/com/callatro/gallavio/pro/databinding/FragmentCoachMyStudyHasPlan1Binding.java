/*
 * Binds the views of the fragment_coach_my_study_has_plan_1 layout to typed fields. Either inflate
 * overload creates the layout and hands its root to bind. bind looks up the ten required children
 * by ID and throws a NullPointerException naming the first one that is absent; otherwise it calls
 * the private constructor with the root and every child. All references are final, so the fields
 * never change and getRoot returns the same ConstraintLayout that was bound.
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

public final class FragmentCoachMyStudyHasPlan1Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null, since bind creates no instance until that field's lookup has
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ConstraintLayout consRestDay;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivRest;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final TextView tvMakePlan;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRest;

  /**
   * Private, so bind is the only way to build an instance; the arguments follow the order of the
   * lookups in bind.
   */
  private FragmentCoachMyStudyHasPlan1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ConstraintLayout consRestDay, @NonNull ImageView ivNoData,
      @NonNull ImageView ivRest, @NonNull RecyclerView rvDay, @NonNull RecyclerView rvSignIn,
      @NonNull TextView tvMakePlan, @NonNull TextView tvNoData, @NonNull TextView tvRest) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.consRestDay = consRestDay;
    this.ivNoData = ivNoData;
    this.ivRest = ivRest;
    this.rvDay = rvDay;
    this.rvSignIn = rvSignIn;
    this.tvMakePlan = tvMakePlan;
    this.tvNoData = tvNoData;
    this.tvRest = tvRest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCoachMyStudyHasPlan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachMyStudyHasPlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params of the root, and the addView below does the
    // attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coach_my_study_has_plan_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachMyStudyHasPlan1Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still set to the failed ID. For example, if iv_rest is
    // absent, the four lookups before it succeed, id becomes R.id.iv_rest, and control skips to
    // the error path.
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

      id = R.id.cons_rest_day;
      ConstraintLayout consRestDay = ViewBindings.findChildViewById(rootView, id);
      if (consRestDay == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_rest;
      ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
      if (ivRest == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_sign_in;
      RecyclerView rvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_make_plan;
      TextView tvMakePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMakePlan == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentCoachMyStudyHasPlan1Binding((ConstraintLayout) rootView, consHasData,
          consNoData, consRestDay, ivNoData, ivRest, rvDay, rvSignIn, tvMakePlan, tvNoData, tvRest);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message ends in, for
    // example, id/iv_rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
