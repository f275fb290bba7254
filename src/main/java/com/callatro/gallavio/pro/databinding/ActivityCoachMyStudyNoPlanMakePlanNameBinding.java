/*
 * Holds typed references to six views of the activity_coach_my_study_no_plan_make_plan_name
 * layout: a top container, an EditText, a back ImageView and three TextViews, under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind, which checks every
 * id in order and constructs the object only when all six are present; otherwise it throws, naming
 * the first missing id.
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

public final class ActivityCoachMyStudyNoPlanMakePlanNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * The only editable view in this binding; it is bound as EditText, so the view with id et_name
   * must be an EditText or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller; it stores views that bind has already checked for null.
   */
  private ActivityCoachMyStudyNoPlanMakePlanNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull TextView tvNextStep, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvNextStep = tvNextStep;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachMyStudyNoPlanMakePlanNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachMyStudyNoPlanMakePlanNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the returned view is the layout root; a non-null parent only
    // provides its layout params.
    View root = inflater.inflate(R.layout.activity_coach_my_study_no_plan_make_plan_name, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachMyStudyNoPlanMakePlanNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break out at the first null; with both et_name and tv_title
    // missing, the error names et_name.
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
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

      // Reached only when all six views exist; rootView must be a ConstraintLayout or the cast
      // throws.
      return new ActivityCoachMyStudyNoPlanMakePlanNameBinding((ConstraintLayout) rootView, consTop,
          etName, ivBack, tvNextStep, tvSubTitle, tvTitle);
    }
    // Resolves the failing id to its full resource name for the NullPointerException message, for
    // example a name ending in id/tv_next_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
