/*
 * Binds one inflated copy of layout activity_nutritionist_add_program_info and holds a typed,
 * final reference to the root and to each of 21 views under it. Both inflate overloads end in
 * bind, the only place an instance is built. bind looks up every required id under the root in a
 * fixed order. It either returns a fully populated binding or throws, naming the first id it could
 * not find. The references never change afterwards, so a binding stays tied to the one view tree
 * it was built from.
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
 * The constructor is private, so instances come only from the static factories.
 */
public final class ActivityNutritionistAddProgramInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned from a lookup that bind has already checked for null, so callers
   * can use the fields without null checks.
   */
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

  /**
   * A view with id program_img whose class is not ProgramPicView makes the assignment in bind fail
   * with a ClassCastException, not a null result.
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
  public final TextView tvProgramType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopPadding;

  /**
   * Parameters follow the order in which bind passes them. A new field needs a parameter here and
   * a lookup in bind, or the argument list stops lining up.
   */
  private ActivityNutritionistAddProgramInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consProgramCircle, @NonNull ConstraintLayout consProgramCover,
      @NonNull ConstraintLayout consProgramIntroduction,
      @NonNull ConstraintLayout consProgramName, @NonNull ConstraintLayout consProgramType,
      @NonNull ConstraintLayout consTop, @NonNull EditText etProgramIntroduction,
      @NonNull EditText etProgramName, @NonNull ImageView ivBack,
      @NonNull ImageView ivProgramCircleArrow, @NonNull ImageView ivProgramCoverArrow,
      @NonNull ImageView ivProgramType, @NonNull ProgramPicView programImg,
      @NonNull TextView tvNextStep, @NonNull TextView tvProgramCircle,
      @NonNull TextView tvProgramIntroduction, @NonNull TextView tvProgramName,
      @NonNull TextView tvProgramType, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewTopPadding) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout parameters from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityNutritionistAddProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityNutritionistAddProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: LayoutInflater.inflate with attach set to true returns the parent
    // rather than the inflated root, and bind needs the layout's own root. A non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_nutritionist_add_program_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so other children that parent already holds are never
    // matched.
    return bind(root);
  }

  /**
   * Also wraps a tree inflated elsewhere from this layout, but its root must be a ConstraintLayout
   * or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityNutritionistAddProgramInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id whose lookup
    // just returned null.
    int id;
    // A break out of this labeled block skips the return and reaches the exception below. The
    // label shares its name with the String declared later, which Java allows because labels and
    // variables are separate namespaces.
    missingId: {
      // Lookups stop at the first miss, so only one absent id is reported even if several are
      // missing.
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

      // Reached only after all 21 lookups returned non-null views.
      return new ActivityNutritionistAddProgramInfoBinding((ConstraintLayout) rootView,
          consProgramCircle, consProgramCover, consProgramIntroduction, consProgramName,
          consProgramType, consTop, etProgramIntroduction, etProgramName, ivBack,
          ivProgramCircleArrow, ivProgramCoverArrow, ivProgramType, programImg, tvNextStep,
          tvProgramCircle, tvProgramIntroduction, tvProgramName, tvProgramType, tvSubTitle, tvTitle,
          viewTopPadding);
    }
    // Converts the numeric id to its package:type/entry resource name. For example, if
    // cons_program_circle is found but cons_program_cover is not, id is R.id.cons_program_cover at
    // the break and the name ends in id/cons_program_cover.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially bound instance is ever returned; a missing view always surfaces as this
    // unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
