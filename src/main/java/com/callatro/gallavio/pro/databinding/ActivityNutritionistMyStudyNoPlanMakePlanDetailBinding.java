/*
 * Maps the activity_nutritionist_my_study_no_plan_make_plan_detail layout onto twenty typed final
 * fields plus the root. Either inflate overload creates the tree and passes its root to bind. bind
 * checks each required id in turn and constructs the binding only if every lookup succeeds;
 * otherwise it reports the first missing id by name. Ids such as cons_top and iv_back also appear
 * in the sibling bindings; since each bind searches only under the root it is given, the same id
 * resolves to this layout's view.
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
import com.callatro.gallavio.pro.view.ProgramPicView;

/**
 * A final class with a private constructor, so instances come only from bind and always hold a
 * full set of views.
 */
public final class ActivityNutritionistMyStudyNoPlanMakePlanDetailBinding implements ViewBinding {
  /**
   * The layout's outer view; getRoot() returns it, and bind's cast to ConstraintLayout throws
   * ClassCastException if the root is some other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child fields are assigned once in the constructor and are never null on a returned instance.
   */
  @NonNull
  public final ConstraintLayout consIntroduction;

  @NonNull
  public final ConstraintLayout consProgramCircle;

  @NonNull
  public final ConstraintLayout consRestDay;

  @NonNull
  public final ConstraintLayout consResultImg;

  @NonNull
  public final ConstraintLayout consSignInContent;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRest;

  /**
   * Declared as the app's own picture view, so the cast from findChildViewById's generic result
   * throws ClassCastException if the view under this id has another class.
   */
  @NonNull
  public final ProgramPicView programImg;

  /**
   * The two list views are handed over bare; setting adapters or layout managers is left to the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvSignInContent;

  @NonNull
  public final RecyclerView rvSignInDay;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroductionText;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvProgramCircle;

  @NonNull
  public final TextView tvProgramCircleResult;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvSignInContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive from bind in field order; nine TextView parameters in a row mean a swapped
   * pair would still compile and bind the wrong views.
   */
  private ActivityNutritionistMyStudyNoPlanMakePlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consIntroduction, @NonNull ConstraintLayout consProgramCircle,
      @NonNull ConstraintLayout consRestDay, @NonNull ConstraintLayout consResultImg,
      @NonNull ConstraintLayout consSignInContent, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivRest, @NonNull ProgramPicView programImg,
      @NonNull RecyclerView rvSignInContent, @NonNull RecyclerView rvSignInDay,
      @NonNull TextView tvIntroduction, @NonNull TextView tvIntroductionText,
      @NonNull TextView tvNextStep, @NonNull TextView tvProgramCircle,
      @NonNull TextView tvProgramCircleResult, @NonNull TextView tvRest,
      @NonNull TextView tvSignInContent, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consIntroduction = consIntroduction;
    this.consProgramCircle = consProgramCircle;
    this.consRestDay = consRestDay;
    this.consResultImg = consResultImg;
    this.consSignInContent = consSignInContent;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.ivRest = ivRest;
    this.programImg = programImg;
    this.rvSignInContent = rvSignInContent;
    this.rvSignInDay = rvSignInDay;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionText = tvIntroductionText;
    this.tvNextStep = tvNextStep;
    this.tvProgramCircle = tvProgramCircle;
    this.tvProgramCircleResult = tvProgramCircleResult;
    this.tvRest = tvRest;
    this.tvSignInContent = tvSignInContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionistMyStudyNoPlanMakePlanDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unresolved until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistMyStudyNoPlanMakePlanDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to supply LayoutParams but not attached here; inflating with true would
    // return the parent, and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.activity_nutritionist_my_study_no_plan_make_plan_detail, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a missing id throws with the view already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistMyStudyNoPlanMakePlanDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Order is alphabetical by id name, so with both cons_rest_day and tv_rest missing, the
      // message names cons_rest_day. Similar ids such as tv_introduction and tv_introduction_text
      // are separate entries, each checked on its own.
      id = R.id.cons_introduction;
      ConstraintLayout consIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (consIntroduction == null) {
        break missingId;
      }

      id = R.id.cons_program_circle;
      ConstraintLayout consProgramCircle = ViewBindings.findChildViewById(rootView, id);
      if (consProgramCircle == null) {
        break missingId;
      }

      id = R.id.cons_rest_day;
      ConstraintLayout consRestDay = ViewBindings.findChildViewById(rootView, id);
      if (consRestDay == null) {
        break missingId;
      }

      id = R.id.cons_result_img;
      ConstraintLayout consResultImg = ViewBindings.findChildViewById(rootView, id);
      if (consResultImg == null) {
        break missingId;
      }

      id = R.id.cons_sign_in_content;
      ConstraintLayout consSignInContent = ViewBindings.findChildViewById(rootView, id);
      if (consSignInContent == null) {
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

      id = R.id.iv_rest;
      ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
      if (ivRest == null) {
        break missingId;
      }

      // The only custom view class in this layout; a wrong class under this id fails at the cast
      // rather than at the null check.
      id = R.id.program_img;
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
        break missingId;
      }

      id = R.id.rv_sign_in_content;
      RecyclerView rvSignInContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSignInContent == null) {
        break missingId;
      }

      id = R.id.rv_sign_in_day;
      RecyclerView rvSignInDay = ViewBindings.findChildViewById(rootView, id);
      if (rvSignInDay == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_introduction_text;
      TextView tvIntroductionText = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionText == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_program_circle;
      TextView tvProgramCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramCircle == null) {
        break missingId;
      }

      id = R.id.tv_program_circle_result;
      TextView tvProgramCircleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramCircleResult == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_content;
      TextView tvSignInContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInContent == null) {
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

      // Reached only when all twenty lookups returned views; the root cast is the last thing that
      // can still fail here.
      return new ActivityNutritionistMyStudyNoPlanMakePlanDetailBinding((ConstraintLayout) rootView,
          consIntroduction, consProgramCircle, consRestDay, consResultImg, consSignInContent,
          consTop, ivBack, ivRest, programImg, rvSignInContent, rvSignInDay, tvIntroduction,
          tvIntroductionText, tvNextStep, tvProgramCircle, tvProgramCircleResult, tvRest,
          tvSignInContent, tvSubTitle, tvTitle);
    }
    // id holds the id that failed; getResourceName gives its package:type/entry name, for instance
    // one ending in id/tv_next_step.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the id name replaces a null result, so no caller ever holds
    // a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
