/*
 * Holds typed references to the twenty child views of the
 * activity_coach_my_study_no_plan_make_plan_detail layout, under a ConstraintLayout root. The
 * fields are six ConstraintLayout containers, two ImageViews, a ProgramPicView, two RecyclerViews
 * and nine TextViews. inflate creates the layout and delegates to bind; bind also accepts a root
 * inflated elsewhere. bind resolves every id in a fixed order before calling the private
 * constructor, so an instance exists only when the whole view set is present, and the first absent
 * id stops the process with an exception that names it.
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

public final class ActivityCoachMyStudyNoPlanMakePlanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Typed as the app's ProgramPicView, so the view with id program_img must be of that class;
   * findChildViewById returns it through a generic cast, and a different view type fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ProgramPicView programImg;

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
   * Private, so instances come only from bind; the 21 parameters are passed positionally, so their
   * order must match the argument order in bind's return statement exactly, or views of the same
   * type (for example the nine TextViews) would land in the wrong fields without any compile
   * error.
   */
  private ActivityCoachMyStudyNoPlanMakePlanDetailBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the view that the caller sets as content or adds to a container; the twenty child
    // fields all belong to this view.
    return rootView;
  }

  @NonNull
  public static ActivityCoachMyStudyNoPlanMakePlanDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root receives no container layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachMyStudyNoPlanMakePlanDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout root itself; a non-null
    // parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_coach_my_study_no_plan_make_plan_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on parent
    // directly; attaching manually keeps root, not parent, as the argument to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachMyStudyNoPlanMakePlanDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the id of the failed lookup is still available to
    // build the error message.
    int id;
    // Each of the twenty lookups breaks out of this block at its first null, so later ids are
    // never checked; for example, if cons_rest_day is missing, bind stops at the third lookup and
    // reports that id even when others are absent too.
    missingId: {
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

      id = R.id.program_img;
      // The assignment casts the found view to ProgramPicView, so a plain ImageView or other view
      // with this id throws here rather than returning null.
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
        break missingId;
      }

      id = R.id.rv_sign_in_content;
      // The two RecyclerViews are only bound here; adapters and layout managers are not set in
      // this class, so the caller must attach them before items can appear.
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

      // Reached only after all twenty views were found; rootView must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityCoachMyStudyNoPlanMakePlanDetailBinding((ConstraintLayout) rootView,
          consIntroduction, consProgramCircle, consRestDay, consResultImg, consSignInContent,
          consTop, ivBack, ivRest, programImg, rvSignInContent, rvSignInDay, tvIntroduction,
          tvIntroductionText, tvNextStep, tvProgramCircle, tvProgramCircleResult, tvRest,
          tvSignInContent, tvSubTitle, tvTitle);
    }
    // Converts the numeric id held in id into its full resource name, so the message shows an
    // entry such as id/tv_rest rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get an object with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
