/*
 * Holds typed references to the views of the activity_coach_my_study_no_plan_make_plan layout: a
 * root ConstraintLayout, two RecyclerViews, three TextViews, an ImageView and further containers.
 * Callers get an instance from inflate, which inflates the layout and passes its root to bind, or
 * from bind directly with a root inflated elsewhere. bind looks up every required id before it
 * constructs the object, so a built instance has all nine child fields non-null, and they stay
 * fixed for its lifetime.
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

public final class ActivityCoachMyStudyNoPlanMakePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consSelectAlready;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAlreadyProgram;

  @NonNull
  public final RecyclerView rvNewProgram;

  @NonNull
  public final TextView tvSelectAlready;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopPadding;

  /**
   * Private, so bind is the only way to build an instance; it only stores views that bind has
   * already checked for null.
   */
  private ActivityCoachMyStudyNoPlanMakePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSelectAlready, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvAlreadyProgram,
      @NonNull RecyclerView rvNewProgram, @NonNull TextView tvSelectAlready,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.consSelectAlready = consSelectAlready;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.rvAlreadyProgram = rvAlreadyProgram;
    this.rvNewProgram = rvNewProgram;
    this.tvSelectAlready = tvSelectAlready;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewTopPadding = viewTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view to hand to setContentView or to add to a container; every child field was
    // found inside this view.
    return rootView;
  }

  @NonNull
  public static ActivityCoachMyStudyNoPlanMakePlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachMyStudyNoPlanMakePlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so that LayoutInflater returns the layout's own root rather than parent; a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_coach_my_study_no_plan_make_plan, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; attaching here rather than in the inflater keeps root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachMyStudyNoPlanMakePlanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup either finds its view and moves on, or breaks out of this block at the first
    // missing one; lookups run in field order, so if both tv_sub_title and tv_title are absent,
    // the error names tv_sub_title.
    missingId: {
      id = R.id.cons_select_already;
      ConstraintLayout consSelectAlready = ViewBindings.findChildViewById(rootView, id);
      if (consSelectAlready == null) {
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

      id = R.id.rv_already_program;
      RecyclerView rvAlreadyProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvAlreadyProgram == null) {
        break missingId;
      }

      id = R.id.rv_new_program;
      RecyclerView rvNewProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvNewProgram == null) {
        break missingId;
      }

      id = R.id.tv_select_already;
      TextView tvSelectAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAlready == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_padding;
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; rootView must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivityCoachMyStudyNoPlanMakePlanBinding((ConstraintLayout) rootView,
          consSelectAlready, consTop, ivBack, rvAlreadyProgram, rvNewProgram, tvSelectAlready,
          tvSubTitle, tvTitle, viewTopPadding);
    }
    // Turns the failing numeric id into its full resource name for the message, so a missing
    // iv_back gives a name that ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
