/*
 * Binds layout activity_nutritionist_edit_plan_1 and keeps final references to its root and 18
 * required views. The set is the one the add-program-info binding uses, minus the
 * cons_program_type, iv_program_type and tv_program_type entries. inflate produces the view tree
 * and hands it to bind. bind resolves every id and builds the instance through the private
 * constructor, or throws if any view is absent. After construction nothing is reassigned.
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
 * Immutable: every field is final and set once in the constructor.
 */
public final class ActivityNutritionistEditPlan1Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot and never exposed through a public field.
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

  /**
   * bind assigns the lookup result to this type, so the view with id program_img must be a
   * ProgramPicView.
   */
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

  /**
   * Only its presence is checked; bind accepts any View subclass here.
   */
  @NonNull
  public final View viewTopPadding;

  /**
   * The argument order must match the call at the end of bind position by position. Two adjacent
   * parameters of the same type can be swapped without a compile error, so order mistakes show up
   * only at runtime.
   */
  private ActivityNutritionistEditPlan1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consProgramCircle, @NonNull ConstraintLayout consProgramCover,
      @NonNull ConstraintLayout consProgramIntroduction,
      @NonNull ConstraintLayout consProgramName, @NonNull ConstraintLayout consTop,
      @NonNull EditText etProgramIntroduction, @NonNull EditText etProgramName,
      @NonNull ImageView ivBack, @NonNull ImageView ivProgramCircleArrow,
      @NonNull ImageView ivProgramCoverArrow, @NonNull ProgramPicView programImg,
      @NonNull TextView tvNextStep, @NonNull TextView tvProgramCircle,
      @NonNull TextView tvProgramIntroduction, @NonNull TextView tvProgramName,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewTopPadding) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityNutritionistEditPlan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails inside this method at the addView call.
   */
  @NonNull
  public static ActivityNutritionistEditPlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is this layout's root, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_nutritionist_edit_plan_1, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fields and lookups both run in alphabetical order of id. If iv_back and tv_title were both
   * absent, iv_back would be the one reported, because it is checked first.
   */
  @NonNull
  public static ActivityNutritionistEditPlan1Binding bind(@NonNull View rootView) {
    int id;
    // Every failed check jumps here to leave the block with id still pointing at the missing view.
    missingId: {
      id = R.id.cons_program_circle;
      // Returns null when no view under rootView carries this id, which triggers the break below.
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

      // Reached only when all 18 lookups succeeded. The cast requires the root passed in to be a
      // ConstraintLayout.
      return new ActivityNutritionistEditPlan1Binding((ConstraintLayout) rootView,
          consProgramCircle, consProgramCover, consProgramIntroduction, consProgramName, consTop,
          etProgramIntroduction, etProgramName, ivBack, ivProgramCircleArrow, ivProgramCoverArrow,
          programImg, tvNextStep, tvProgramCircle, tvProgramIntroduction, tvProgramName, tvSubTitle,
          tvTitle, viewTopPadding);
    }
    // Reuses the name missingId for the resource name string, for example one ending in
    // id/tv_sub_title when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name, not just the
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
