/*
 * Binds the seventeen child views of the activity_nutritionist_program_report layout to final
 * public fields, including two RecyclerViews, a ProgramPicView and a plain View. inflate builds
 * the layout and hands its root to bind. bind searches for each id in the declared sequence and
 * aborts with a NullPointerException naming the first one it cannot find. A binding therefore only
 * exists when the layout has all seventeen, and getRoot returns the top ConstraintLayout they were
 * found under.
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

public final class ActivityNutritionistProgramReportBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind fills it with the same view it searched
   * under.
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
   * Typed as ProgramPicView, so bind throws ClassCastException if the view with id program_img is
   * of another class.
   */
  @NonNull
  public final ProgramPicView programImg;

  /**
   * Both RecyclerView fields are only located here; no adapter or layout manager is set on them by
   * this class.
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

  /**
   * Declared as plain View, so any view class under view_top_padding satisfies the lookup.
   */
  @NonNull
  public final View viewTopPadding;

  /**
   * All eighteen arguments come from bind, which passes only views it has already null-checked, so
   * the constructor does no checks of its own.
   */
  private ActivityNutritionistProgramReportBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionistProgramReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no container; the view is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistProgramReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root, not the parent. The
    // parent, if any, just gives it matching layout params.
    View root = inflater.inflate(R.layout.activity_nutritionist_program_report, parent, false);
    // Needs a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistProgramReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // throw, with id still set to the lookup that returned null. Lookups go in the order written,
    // so a layout missing both cons_result and tv_done reports only cons_result.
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

      // Last of the seventeen lookups; passing it is what lets control reach the return.
      id = R.id.view_top_padding;
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's top view is of
      // another class, even though every child was already found.
      return new ActivityNutritionistProgramReportBinding((ConstraintLayout) rootView,
          consIntroduction, consRestDay, consResult, consTop, ivBack, ivRest, programImg,
          rvSignInContent, rvSignInDay, tvDone, tvIntroduction, tvIntroductionText, tvRest,
          tvResultText, tvResultTitle, tvSignInContent, viewTopPadding);
    }
    // getResourceName maps the id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
