/*
 * Binds the activity_coach_program_report layout to typed fields so callers can reach its
 * seventeen child views without looking them up. Each inflate overload builds the view tree from
 * that layout and hands the root to bind. bind finds every required child by id, stops at the
 * first one that is absent, and otherwise passes all of them to the private constructor. The
 * object holds only final references, so it never changes after creation, and getRoot returns the
 * same ConstraintLayout root that bind received.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a binding that exists therefore has every field set.
 */
public final class ActivityCoachProgramReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type comes from the cast
   * in bind, not from a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consIntroduction;

  @NonNull
  public final ConstraintLayout consRestDay;

  @NonNull
  public final ConstraintLayout consResult;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRest;

  /**
   * The field's type is the custom ProgramPicView, so the layout element with id program_img must
   * be of that class, or the assignment in bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ProgramPicView programImg;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; whoever holds the binding has to
   * supply both before anything is listed.
   */
  @NonNull
  public final RecyclerView rvSignInContent;

  @NonNull
  public final RecyclerView rvSignInDay;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroductionText;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvResultText;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvSignInContent;

  @NonNull
  public final View viewTopPadding;

  /**
   * Does no checking of its own and only stores the views; bind has already made sure none of them
   * is null.
   */
  private ActivityCoachProgramReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consIntroduction, @NonNull ConstraintLayout consRestDay,
      @NonNull ConstraintLayout consResult, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivRest, @NonNull ProgramPicView programImg,
      @NonNull RecyclerView rvSignInContent, @NonNull RecyclerView rvSignInDay,
      @NonNull TextView tvDone, @NonNull TextView tvIntroduction,
      @NonNull TextView tvIntroductionText, @NonNull TextView tvRest,
      @NonNull TextView tvResultText, @NonNull TextView tvResultTitle,
      @NonNull TextView tvSignInContent, @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.consIntroduction = consIntroduction;
    this.consRestDay = consRestDay;
    this.consResult = consResult;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.ivRest = ivRest;
    this.programImg = programImg;
    this.rvSignInContent = rvSignInContent;
    this.rvSignInDay = rvSignInDay;
    this.tvDone = tvDone;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionText = tvIntroductionText;
    this.tvRest = tvRest;
    this.tvResultText = tvResultText;
    this.tvResultTitle = tvResultTitle;
    this.tvSignInContent = tvSignInContent;
    this.viewTopPadding = viewTopPadding;
  }

  /**
   * Returns the same root object on every call; it is the view to attach or display, with all the
   * fields below it in the tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from any parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityCoachProgramReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater in every case, so the result is the layout's own root and not the
   * parent; the parent, when given, only supplies layout params. If attachToParent is true, parent
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCoachProgramReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coach_program_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root whose tree contains all seventeen ids; no view is created
   * here, only found.
   */
  @NonNull
  public static ActivityCoachProgramReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // break leaves the block and skips the return, landing on the throw with id still set to the
    // failed lookup. For example, if cons_introduction is found but cons_rest_day is not, id holds
    // R.id.cons_rest_day when the break runs, and the message names that id.
    missingId: {
      id = R.id.cons_introduction;
      ConstraintLayout consIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (consIntroduction == null) {
        break missingId;
      }

      id = R.id.cons_rest_day;
      ConstraintLayout consRestDay = ViewBindings.findChildViewById(rootView, id);
      if (consRestDay == null) {
        break missingId;
      }

      id = R.id.cons_result;
      ConstraintLayout consResult = ViewBindings.findChildViewById(rootView, id);
      if (consResult == null) {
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

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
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

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tv_result_text;
      TextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_content;
      TextView tvSignInContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInContent == null) {
        break missingId;
      }

      id = R.id.view_top_padding;
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityCoachProgramReportBinding((ConstraintLayout) rootView, consIntroduction,
          consRestDay, consResult, consTop, ivBack, ivRest, programImg, rvSignInContent, rvSignInDay,
          tvDone, tvIntroduction, tvIntroductionText, tvRest, tvResultText, tvResultTitle,
          tvSignInContent, viewTopPadding);
    }
    // Turns the int id into its full resource name so the message shows a readable id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
