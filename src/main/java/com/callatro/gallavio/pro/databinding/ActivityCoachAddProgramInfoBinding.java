/*
 * Wraps an inflated activity_coach_add_program_info layout in an object whose public final fields
 * hold its 21 child views, so callers get typed references instead of repeated id lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind resolves every id in a
 * fixed order and calls the private constructor only when all of them are found. As a result a
 * binding never exists with a null field; a missing view ends construction with a
 * NullPointerException naming that view's resource. The root itself is kept privately and exposed
 * through getRoot.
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
 * Immutable once built: the private constructor assigns each field exactly once, and each one
 * refers to a view inside the tree returned by getRoot.
 */
public final class ActivityCoachAddProgramInfoBinding implements ViewBinding {
  /**
   * The view that bind received, already cast to ConstraintLayout; every public field refers to a
   * descendant of it.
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
  public final ConstraintLayout consProgramType;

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
  public final ImageView ivProgramType;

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
  public final TextView tvProgramType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopPadding;

  /**
   * Private, so bind is the only way to create an instance, which is what keeps the non-null
   * contract on every field; arguments map one-to-one onto fields.
   */
  private ActivityCoachAddProgramInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consProgramCircle, @NonNull ConstraintLayout consProgramCover,
      @NonNull ConstraintLayout consProgramIntroduction, @NonNull ConstraintLayout consProgramName,
      @NonNull ConstraintLayout consProgramType, @NonNull ConstraintLayout consTop,
      @NonNull EditText etProgramIntroduction, @NonNull EditText etProgramName,
      @NonNull ImageView ivBack, @NonNull ImageView ivProgramCircleArrow,
      @NonNull ImageView ivProgramCoverArrow, @NonNull ImageView ivProgramType,
      @NonNull ProgramPicView programImg, @NonNull TextView tvNextStep,
      @NonNull TextView tvProgramCircle, @NonNull TextView tvProgramIntroduction,
      @NonNull TextView tvProgramName, @NonNull TextView tvProgramType,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.consProgramCircle = consProgramCircle;
    this.consProgramCover = consProgramCover;
    this.consProgramIntroduction = consProgramIntroduction;
    this.consProgramName = consProgramName;
    this.consProgramType = consProgramType;
    this.consTop = consTop;
    this.etProgramIntroduction = etProgramIntroduction;
    this.etProgramName = etProgramName;
    this.ivBack = ivBack;
    this.ivProgramCircleArrow = ivProgramCircleArrow;
    this.ivProgramCoverArrow = ivProgramCoverArrow;
    this.ivProgramType = ivProgramType;
    this.programImg = programImg;
    this.tvNextStep = tvNextStep;
    this.tvProgramCircle = tvProgramCircle;
    this.tvProgramIntroduction = tvProgramIntroduction;
    this.tvProgramName = tvProgramName;
    this.tvProgramType = tvProgramType;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewTopPadding = viewTopPadding;
  }

  /**
   * Returns the same root instance on every call, the view the binding was built from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, giving a detached tree.
   */
  @NonNull
  public static ActivityCoachAddProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent is dereferenced to add the root; a
   * null parent with false is accepted.
   */
  @NonNull
  public static ActivityCoachAddProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // layout params for the root, but LayoutInflater would return the parent instead of the layout
    // root if it attached. The explicit addView below attaches the root while keeping this return
    // value the layout's own top view.
    View root = inflater.inflate(R.layout.activity_coach_add_program_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere, provided its root is a ConstraintLayout and all 21 ids
   * are present.
   */
  @NonNull
  public static ActivityCoachAddProgramInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is written before each lookup, so at a break it holds the first id that was not found.
      // For example, if only tv_title is missing, every earlier lookup succeeds, the break happens
      // with id equal to R.id.tv_title, and the message names tv_title.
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

      id = R.id.cons_program_type;
      ConstraintLayout consProgramType = ViewBindings.findChildViewById(rootView, id);
      if (consProgramType == null) {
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

      id = R.id.iv_program_type;
      ImageView ivProgramType = ViewBindings.findChildViewById(rootView, id);
      if (ivProgramType == null) {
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

      id = R.id.tv_program_type;
      TextView tvProgramType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramType == null) {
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

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than with a missing-view message.
      return new ActivityCoachAddProgramInfoBinding((ConstraintLayout) rootView, consProgramCircle,
          consProgramCover, consProgramIntroduction, consProgramName, consProgramType, consTop,
          etProgramIntroduction, etProgramName, ivBack, ivProgramCircleArrow, ivProgramCoverArrow,
          ivProgramType, programImg, tvNextStep, tvProgramCircle, tvProgramIntroduction,
          tvProgramName, tvProgramType, tvSubTitle, tvTitle, viewTopPadding);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message shows something like id/tv_title instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
