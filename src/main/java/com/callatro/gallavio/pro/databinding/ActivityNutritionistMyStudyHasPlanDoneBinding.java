/*
 * Holds typed references to the views of the activity_nutritionist_my_study_has_plan_done layout,
 * so callers can reach them without doing their own id lookups. Both inflate overloads lead into
 * bind. bind looks up each required view by id under the root and then passes all of them to the
 * private constructor. Every field is final and set exactly once, so the object never changes
 * after it is built. If any required view is absent, bind throws instead of returning a partly
 * filled binding, so a layout edit that drops or renames one of these ids fails at bind time.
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

public final class ActivityNutritionistMyStudyHasPlanDoneBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is private and exposed only through getRoot, which
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds the view whose snake_case id matches its name, such as
   * app_bar_layout for appBarLayout or tv_plan_bfr_text for tvPlanBfrText. bind guarantees that
   * none of them is null.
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

  /**
   * Typed as ProgramPicView, so the element with id program_img must be that class or a subclass.
   * Otherwise the typed assignment in bind fails with a ClassCastException.
   */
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

  /**
   * Held as plain View, so a view of any type under this id, or under view_padding below,
   * satisfies bind.
   */
  @NonNull
  public final View viewBottomPadding;

  @NonNull
  public final View viewPadding;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument. Many parameters share the type TextView, so the order here must match the call in
   * bind. Swapping two of them would compile and silently cross the fields.
   */
  private ActivityNutritionistMyStudyHasPlanDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout consInfo,
      @NonNull ConstraintLayout consPlanBfr, @NonNull ConstraintLayout consPlanInfo,
      @NonNull ConstraintLayout consPlanProgress, @NonNull ConstraintLayout consPlanRom,
      @NonNull ConstraintLayout consPlanWeight, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack, @NonNull ProgramPicView programImg, @NonNull TextView tvCircle,
      @NonNull TextView tvDate, @NonNull TextView tvInitWeight, @NonNull TextView tvNeedLoseWeight,
      @NonNull TextView tvPercent, @NonNull TextView tvPlanBfr, @NonNull TextView tvPlanBfrText,
      @NonNull TextView tvPlanProgress, @NonNull TextView tvPlanProgressText,
      @NonNull TextView tvPlanRom, @NonNull TextView tvPlanRomText, @NonNull TextView tvPlanWeight,
      @NonNull TextView tvPlanWeightText, @NonNull TextView tvTitle,
      @NonNull View viewBottomPadding, @NonNull View viewPadding) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, so after inflate it is the layout's top-level
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityNutritionistMyStudyHasPlanDoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container, and the view stays detached until the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistMyStudyHasPlanDoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout_ attributes become matching LayoutParams.
    // attachToRoot is false here, and any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_nutritionist_my_study_has_plan_done, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistMyStudyHasPlanDoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Checks run in field order, so when several of the 26 ids are missing, only the first one
    // listed is reported.
    missingId: {
      // id is assigned before each lookup, so on break it still holds the id that failed. For
      // example, if cons_plan_rom is absent, the block exits with id equal to R.id.cons_plan_rom,
      // and cons_plan_weight and later ids are never searched.
      id = R.id.app_bar_layout;
      // findChildViewById searches the tree under rootView and returns null when no view has the
      // id. A non-null result is cast to the declared type of the local.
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

      // Reached only after all 26 lookups succeed. The cast of rootView throws ClassCastException
      // if the layout's top element is not a ConstraintLayout, and this is checked only after the
      // child lookups.
      return new ActivityNutritionistMyStudyHasPlanDoneBinding((ConstraintLayout) rootView,
          appBarLayout, consInfo, consPlanBfr, consPlanInfo, consPlanProgress, consPlanRom,
          consPlanWeight, consTop, ivBack, programImg, tvCircle, tvDate, tvInitWeight,
          tvNeedLoseWeight, tvPercent, tvPlanBfr, tvPlanBfrText, tvPlanProgress,
          tvPlanProgressText, tvPlanRom, tvPlanRomText, tvPlanWeight, tvPlanWeightText, tvTitle,
          viewBottomPadding, viewPadding);
    }
    // getResourceName turns the numeric id into its name, of the form package:id/tv_title, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout missing a required view fails here, when
    // binding, rather than when one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
