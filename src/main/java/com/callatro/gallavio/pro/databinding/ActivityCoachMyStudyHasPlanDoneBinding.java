/*
 * Holds typed references to the views of the activity_coach_my_study_has_plan_done layout so
 * callers avoid repeated lookups by ID. Callers get an instance through one of the inflate
 * methods, which build the view tree from that layout resource and hand its root to bind, or they
 * call bind directly on a tree they already hold. bind looks up each of the 26 required
 * descendants in a fixed order. It either passes all of them to the private constructor or throws
 * an exception naming the first ID it could not find. The finished binding exposes the views as
 * final public fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.ProgramPicView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every reference is fixed at construction, so one binding describes exactly one inflated tree and
 * has to be created again if that tree is replaced.
 */
public final class ActivityCoachMyStudyHasPlanDoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; all the public views below are descendants of
   * this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and receives a view that bind has already checked for null, so it
   * can be used directly without a null test.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ConstraintLayout consPlanBfr;

  @NonNull
  public final ConstraintLayout consPlanInfo;

  @NonNull
  public final ConstraintLayout consPlanProgress;

  @NonNull
  public final ConstraintLayout consPlanRom;

  @NonNull
  public final ConstraintLayout consPlanWeight;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgramPicView programImg;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInitWeight;

  @NonNull
  public final TextView tvNeedLoseWeight;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPlanBfr;

  @NonNull
  public final TextView tvPlanBfrText;

  @NonNull
  public final TextView tvPlanProgress;

  @NonNull
  public final TextView tvPlanProgressText;

  @NonNull
  public final TextView tvPlanRom;

  @NonNull
  public final TextView tvPlanRomText;

  @NonNull
  public final TextView tvPlanWeight;

  @NonNull
  public final TextView tvPlanWeightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomPadding;

  @NonNull
  public final View viewPadding;

  /**
   * Private so that bind is the only way to create an instance, which is what guarantees that no
   * argument is null; the constructor only stores them.
   */
  private ActivityCoachMyStudyHasPlanDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout consInfo,
      @NonNull ConstraintLayout consPlanBfr, @NonNull ConstraintLayout consPlanInfo,
      @NonNull ConstraintLayout consPlanProgress, @NonNull ConstraintLayout consPlanRom,
      @NonNull ConstraintLayout consPlanWeight, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack, @NonNull ProgramPicView programImg, @NonNull TextView tvCircle,
      @NonNull TextView tvDate, @NonNull TextView tvInitWeight, @NonNull TextView tvNeedLoseWeight,
      @NonNull TextView tvPercent, @NonNull TextView tvPlanBfr, @NonNull TextView tvPlanBfrText,
      @NonNull TextView tvPlanProgress, @NonNull TextView tvPlanProgressText,
      @NonNull TextView tvPlanRom, @NonNull TextView tvPlanRomText, @NonNull TextView tvPlanWeight,
      @NonNull TextView tvPlanWeightText, @NonNull TextView tvTitle, @NonNull View viewBottomPadding,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.consInfo = consInfo;
    this.consPlanBfr = consPlanBfr;
    this.consPlanInfo = consPlanInfo;
    this.consPlanProgress = consPlanProgress;
    this.consPlanRom = consPlanRom;
    this.consPlanWeight = consPlanWeight;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.programImg = programImg;
    this.tvCircle = tvCircle;
    this.tvDate = tvDate;
    this.tvInitWeight = tvInitWeight;
    this.tvNeedLoseWeight = tvNeedLoseWeight;
    this.tvPercent = tvPercent;
    this.tvPlanBfr = tvPlanBfr;
    this.tvPlanBfrText = tvPlanBfrText;
    this.tvPlanProgress = tvPlanProgress;
    this.tvPlanProgressText = tvPlanProgressText;
    this.tvPlanRom = tvPlanRom;
    this.tvPlanRomText = tvPlanRomText;
    this.tvPlanWeight = tvPlanWeight;
    this.tvPlanWeightText = tvPlanWeightText;
    this.tvTitle = tvTitle;
    this.viewBottomPadding = viewBottomPadding;
    this.viewPadding = viewPadding;
  }

  /**
   * Satisfies ViewBinding, so code holding any binding can reach the top-level view, typed here as
   * the layout's ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then gets no layout
   * parameters from a parent until it is added to one.
   */
  @NonNull
  public static ActivityCoachMyStudyHasPlanDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachMyStudyHasPlanDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that the inflater returns the layout's own root rather
    // than the parent; a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_coach_my_study_has_plan_done, parent, false);
    // Attachment is done by hand here, so passing attachToParent as true requires a non-null
    // parent for addView to be called on.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a required view is missing the exception comes after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already built tree whose root is a ConstraintLayout containing all 26 required
   * IDs, whether or not the inflate methods built it.
   */
  @NonNull
  public static ActivityCoachMyStudyHasPlanDoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the constructor call and
    // lands on the error path below, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that a break reports this exact ID; lookups run in this
      // order and stop at the first null, so if tv_date and tv_title were both absent only tv_date
      // would be named.
      id = R.id.app_bar_layout;
      // findChildViewById searches only among rootView's descendants, and its result is assigned
      // to the declared type, so a view with this ID but another class fails with
      // ClassCastException here instead of being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cons_info;
      ConstraintLayout consInfo = ViewBindings.findChildViewById(rootView, id);
      if (consInfo == null) {
        break missingId;
      }

      id = R.id.cons_plan_bfr;
      ConstraintLayout consPlanBfr = ViewBindings.findChildViewById(rootView, id);
      if (consPlanBfr == null) {
        break missingId;
      }

      id = R.id.cons_plan_info;
      ConstraintLayout consPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (consPlanInfo == null) {
        break missingId;
      }

      id = R.id.cons_plan_progress;
      ConstraintLayout consPlanProgress = ViewBindings.findChildViewById(rootView, id);
      if (consPlanProgress == null) {
        break missingId;
      }

      id = R.id.cons_plan_rom;
      ConstraintLayout consPlanRom = ViewBindings.findChildViewById(rootView, id);
      if (consPlanRom == null) {
        break missingId;
      }

      id = R.id.cons_plan_weight;
      ConstraintLayout consPlanWeight = ViewBindings.findChildViewById(rootView, id);
      if (consPlanWeight == null) {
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

      id = R.id.program_img;
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_init_weight;
      TextView tvInitWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvInitWeight == null) {
        break missingId;
      }

      id = R.id.tv_need_lose_weight;
      TextView tvNeedLoseWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedLoseWeight == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_plan_bfr;
      TextView tvPlanBfr = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBfr == null) {
        break missingId;
      }

      id = R.id.tv_plan_bfr_text;
      TextView tvPlanBfrText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBfrText == null) {
        break missingId;
      }

      id = R.id.tv_plan_progress;
      TextView tvPlanProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanProgress == null) {
        break missingId;
      }

      id = R.id.tv_plan_progress_text;
      TextView tvPlanProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanProgressText == null) {
        break missingId;
      }

      id = R.id.tv_plan_rom;
      TextView tvPlanRom = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRom == null) {
        break missingId;
      }

      id = R.id.tv_plan_rom_text;
      TextView tvPlanRomText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRomText == null) {
        break missingId;
      }

      id = R.id.tv_plan_weight;
      TextView tvPlanWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanWeight == null) {
        break missingId;
      }

      id = R.id.tv_plan_weight_text;
      TextView tvPlanWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanWeightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_padding;
      View viewBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPadding == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new ActivityCoachMyStudyHasPlanDoneBinding((ConstraintLayout) rootView, appBarLayout,
          consInfo, consPlanBfr, consPlanInfo, consPlanProgress, consPlanRom, consPlanWeight,
          consTop, ivBack, programImg, tvCircle, tvDate, tvInitWeight, tvNeedLoseWeight, tvPercent,
          tvPlanBfr, tvPlanBfrText, tvPlanProgress, tvPlanProgressText, tvPlanRom, tvPlanRomText,
          tvPlanWeight, tvPlanWeightText, tvTitle, viewBottomPadding, viewPadding);
    }
    // getResourceName turns the numeric ID into its readable package:id/entry form, so a missing
    // view_padding gives a message ending in id/view_padding.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown as the failure type even though nothing has been
    // dereferenced, so that is the type to catch for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
