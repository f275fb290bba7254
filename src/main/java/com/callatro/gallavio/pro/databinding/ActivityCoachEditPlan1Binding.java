/*
 * Binds the 18 child views of the activity_coach_edit_plan_1 layout to public final fields. The
 * views are the same as in the add-program-info binding, minus the three program-type views.
 * Control runs the same way: inflate creates the tree, bind looks up each id in order, and the
 * private constructor runs only when every lookup has succeeded. Any missing view stops
 * construction with a NullPointerException carrying its resource name, so a returned binding has
 * no null fields.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.ProgramPicView;

/**
 * Holds direct references into one inflated tree; it performs no lookups after construction, so
 * views replaced later in that tree are not reflected here.
 */
public final class ActivityCoachEditPlan1Binding implements ViewBinding {
  /**
   * The same object bind was given, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consProgramCircle;

  @NonNull
  public final ConstraintLayout consProgramCover;

  @NonNull
  public final ConstraintLayout consProgramIntroduction;

  @NonNull
  public final ConstraintLayout consProgramName;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText etProgramIntroduction;

  @NonNull
  public final EditText etProgramName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProgramCircleArrow;

  @NonNull
  public final ImageView ivProgramCoverArrow;

  @NonNull
  public final ProgramPicView programImg;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvProgramCircle;

  @NonNull
  public final TextView tvProgramIntroduction;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopPadding;

  /**
   * Reached only from bind, after all 18 views have been found, which is why every parameter can
   * be marked non-null.
   */
  private ActivityCoachEditPlan1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consProgramCircle, @NonNull ConstraintLayout consProgramCover,
      @NonNull ConstraintLayout consProgramIntroduction, @NonNull ConstraintLayout consProgramName,
      @NonNull ConstraintLayout consTop, @NonNull EditText etProgramIntroduction,
      @NonNull EditText etProgramName, @NonNull ImageView ivBack,
      @NonNull ImageView ivProgramCircleArrow, @NonNull ImageView ivProgramCoverArrow,
      @NonNull ProgramPicView programImg, @NonNull TextView tvNextStep,
      @NonNull TextView tvProgramCircle, @NonNull TextView tvProgramIntroduction,
      @NonNull TextView tvProgramName, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.consProgramCircle = consProgramCircle;
    this.consProgramCover = consProgramCover;
    this.consProgramIntroduction = consProgramIntroduction;
    this.consProgramName = consProgramName;
    this.consTop = consTop;
    this.etProgramIntroduction = etProgramIntroduction;
    this.etProgramName = etProgramName;
    this.ivBack = ivBack;
    this.ivProgramCircleArrow = ivProgramCircleArrow;
    this.ivProgramCoverArrow = ivProgramCoverArrow;
    this.programImg = programImg;
    this.tvNextStep = tvNextStep;
    this.tvProgramCircle = tvProgramCircle;
    this.tvProgramIntroduction = tvProgramIntroduction;
    this.tvProgramName = tvProgramName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewTopPadding = viewTopPadding;
  }

  /**
   * Always yields the root captured at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent and nothing attached, for a caller that places the root itself.
   */
  @NonNull
  public static ActivityCoachEditPlan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCoachEditPlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout root rather than the parent,
    // while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_coach_edit_plan_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry all 18 ids and whose own type is ConstraintLayout;
   * the first failing lookup in field order decides the error message.
   */
  @NonNull
  public static ActivityCoachEditPlan1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The block either returns a binding or is left by break; the code after it runs only on a
    // missing view.
    missingId: {
      // Each step stores the id before searching, so after a break id names the first view not
      // found. For example, if cons_top and tv_title are both missing, cons_top comes first and is
      // the one reported.
      id = R.id.cons_program_circle;
      ConstraintLayout consProgramCircle = ViewBindings.findChildViewById(rootView, id);
      if (consProgramCircle == null) {
        break missingId;
      }

      id = R.id.cons_program_cover;
      ConstraintLayout consProgramCover = ViewBindings.findChildViewById(rootView, id);
      if (consProgramCover == null) {
        break missingId;
      }

      id = R.id.cons_program_introduction;
      ConstraintLayout consProgramIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (consProgramIntroduction == null) {
        break missingId;
      }

      id = R.id.cons_program_name;
      ConstraintLayout consProgramName = ViewBindings.findChildViewById(rootView, id);
      if (consProgramName == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_program_introduction;
      EditText etProgramIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etProgramIntroduction == null) {
        break missingId;
      }

      id = R.id.et_program_name;
      EditText etProgramName = ViewBindings.findChildViewById(rootView, id);
      if (etProgramName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_program_circle_arrow;
      ImageView ivProgramCircleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramCircleArrow == null) {
        break missingId;
      }

      id = R.id.iv_program_cover_arrow;
      ImageView ivProgramCoverArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramCoverArrow == null) {
        break missingId;
      }

      id = R.id.program_img;
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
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

      id = R.id.tv_program_introduction;
      TextView tvProgramIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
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

      // The root cast is the last step, so a wrong root type surfaces as a ClassCastException only
      // when all child ids are present.
      return new ActivityCoachEditPlan1Binding((ConstraintLayout) rootView, consProgramCircle,
          consProgramCover, consProgramIntroduction, consProgramName, consTop, etProgramIntroduction,
          etProgramName, ivBack, ivProgramCircleArrow, ivProgramCoverArrow, programImg, tvNextStep,
          tvProgramCircle, tvProgramIntroduction, tvProgramName, tvSubTitle, tvTitle,
          viewTopPadding);
    }
    // Maps the id to its package:type/entry resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so inflate and bind declare no exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
