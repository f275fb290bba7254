/*
 * Holds typed references to the views of the fragment_coach_my_study_no_plan_3 layout, so fragment
 * code can reach them without doing its own lookups. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child in a fixed order and either calls the private constructor with all of them or
 * throws on the first one not found. Every instance therefore has all eighteen child fields set,
 * plus the root, and none of these references change after construction.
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

public final class FragmentCoachMyStudyNoPlan3Binding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind casts the view
   * it is given to ConstraintLayout, so a layout whose root is any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * consHasData and consNoData must both exist in the layout; bind fails if either is absent, so
   * both are non-null in every instance.
   */
  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ImageView ivNoData;

  /**
   * The four RecyclerView fields come back from bind as plain references; no adapter or layout
   * manager is set here, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvBodySituation;

  @NonNull
  public final RecyclerView rvFatReason;

  @NonNull
  public final RecyclerView rvHealthSituation;

  @NonNull
  public final RecyclerView rvSportSituation;

  @NonNull
  public final TextView tvBodySituation;

  @NonNull
  public final TextView tvContinueSet;

  @NonNull
  public final TextView tvFatReason;

  @NonNull
  public final TextView tvHealthSituation;

  @NonNull
  public final TextView tvHopeSlimWay;

  @NonNull
  public final TextView tvHopeSlimWayText;

  @NonNull
  public final TextView tvMakeLater;

  @NonNull
  public final TextView tvMakePlan;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRemindTest;

  @NonNull
  public final TextView tvSportSituation;

  /**
   * Private, so an instance can only come from bind or from the inflate methods that end in it; it
   * only stores the references it is given.
   */
  private FragmentCoachMyStudyNoPlan3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consNoData,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvBodySituation,
      @NonNull RecyclerView rvFatReason, @NonNull RecyclerView rvHealthSituation,
      @NonNull RecyclerView rvSportSituation, @NonNull TextView tvBodySituation,
      @NonNull TextView tvContinueSet, @NonNull TextView tvFatReason,
      @NonNull TextView tvHealthSituation, @NonNull TextView tvHopeSlimWay,
      @NonNull TextView tvHopeSlimWayText, @NonNull TextView tvMakeLater,
      @NonNull TextView tvMakePlan, @NonNull TextView tvNoData, @NonNull TextView tvRemindTest,
      @NonNull TextView tvSportSituation) {
    this.rootView = rootView;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.ivNoData = ivNoData;
    this.rvBodySituation = rvBodySituation;
    this.rvFatReason = rvFatReason;
    this.rvHealthSituation = rvHealthSituation;
    this.rvSportSituation = rvSportSituation;
    this.tvBodySituation = tvBodySituation;
    this.tvContinueSet = tvContinueSet;
    this.tvFatReason = tvFatReason;
    this.tvHealthSituation = tvHealthSituation;
    this.tvHopeSlimWay = tvHopeSlimWay;
    this.tvHopeSlimWayText = tvHopeSlimWayText;
    this.tvMakeLater = tvMakeLater;
    this.tvMakePlan = tvMakePlan;
    this.tvNoData = tvNoData;
    this.tvRemindTest = tvRemindTest;
    this.tvSportSituation = tvSportSituation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root is inflated without parent-supplied layout params
   * and is left unattached.
   */
  @NonNull
  public static FragmentCoachMyStudyNoPlan3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachMyStudyNoPlan3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build matching layout params, and the manual addView below does the attaching,
    // so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_coach_my_study_no_plan_3, parent, false);
    // If attachToParent is true and parent is null, parent.addView is called on null and throws
    // NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachMyStudyNoPlan3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception; only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.cons_has_data;
      // findChildViewById infers its return type from the assignment, so a view with this id but
      // of another class causes a ClassCastException here rather than a null.
      ConstraintLayout consHasData = ViewBindings.findChildViewById(rootView, id);
      if (consHasData == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported: if cons_has_data is found but
      // cons_no_data is not, the exception names cons_no_data and none of the sixteen later views
      // is searched for.
      id = R.id.cons_no_data;
      ConstraintLayout consNoData = ViewBindings.findChildViewById(rootView, id);
      if (consNoData == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_body_situation;
      RecyclerView rvBodySituation = ViewBindings.findChildViewById(rootView, id);
      if (rvBodySituation == null) {
        break missingId;
      }

      id = R.id.rv_fat_reason;
      RecyclerView rvFatReason = ViewBindings.findChildViewById(rootView, id);
      if (rvFatReason == null) {
        break missingId;
      }

      id = R.id.rv_health_situation;
      RecyclerView rvHealthSituation = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthSituation == null) {
        break missingId;
      }

      id = R.id.rv_sport_situation;
      RecyclerView rvSportSituation = ViewBindings.findChildViewById(rootView, id);
      if (rvSportSituation == null) {
        break missingId;
      }

      id = R.id.tv_body_situation;
      TextView tvBodySituation = ViewBindings.findChildViewById(rootView, id);
      if (tvBodySituation == null) {
        break missingId;
      }

      id = R.id.tv_continue_set;
      TextView tvContinueSet = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueSet == null) {
        break missingId;
      }

      id = R.id.tv_fat_reason;
      TextView tvFatReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFatReason == null) {
        break missingId;
      }

      id = R.id.tv_health_situation;
      TextView tvHealthSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSituation == null) {
        break missingId;
      }

      id = R.id.tv_hope_slim_way;
      TextView tvHopeSlimWay = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeSlimWay == null) {
        break missingId;
      }

      id = R.id.tv_hope_slim_way_text;
      TextView tvHopeSlimWayText = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeSlimWayText == null) {
        break missingId;
      }

      id = R.id.tv_make_later;
      TextView tvMakeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeLater == null) {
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

      id = R.id.tv_remind_test;
      TextView tvRemindTest = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTest == null) {
        break missingId;
      }

      id = R.id.tv_sport_situation;
      TextView tvSportSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSituation == null) {
        break missingId;
      }

      return new FragmentCoachMyStudyNoPlan3Binding((ConstraintLayout) rootView, consHasData,
          consNoData, ivNoData, rvBodySituation, rvFatReason, rvHealthSituation, rvSportSituation,
          tvBodySituation, tvContinueSet, tvFatReason, tvHealthSituation, tvHopeSlimWay,
          tvHopeSlimWayText, tvMakeLater, tvMakePlan, tvNoData, tvRemindTest, tvSportSituation);
    }
    // getResourceName turns the numeric id back into its full resource name of the form
    // package:type/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
