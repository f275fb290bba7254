/*
 * Holds typed references to the views of the fragment_study_my_nutritionist_plan_1 layout, whose
 * root is a ConstraintLayout. Both inflate overloads funnel into bind, which checks each required
 * child id in turn and builds the binding only if all of them exist. If one is absent, bind throws
 * with the first missing id's name. Once built, the object just hands out the references it
 * stores.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.ProgramPicView;

/**
 * Built only by bind through the private constructor. All fields are final, so a binding never
 * changes which views it points at.
 */
public final class FragmentStudyMyNutritionistPlan1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * A custom view type; the lookup in bind accepts it like any other View subclass, but fails with
   * ClassCastException if the id holds a different class.
   */
  @NonNull
  public final ProgramPicView programImg;

  @NonNull
  public final TextView tvPlanCircle;

  @NonNull
  public final TextView tvPlanIntroduction;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanOverview;

  @NonNull
  public final TextView tvWeight;

  /**
   * Typed as plain View, so any view class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private FragmentStudyMyNutritionistPlan1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout consTop,
      @NonNull ProgramPicView programImg, @NonNull TextView tvPlanCircle,
      @NonNull TextView tvPlanIntroduction, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanOverview, @NonNull TextView tvWeight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.consTop = consTop;
    this.programImg = programImg;
    this.tvPlanCircle = tvPlanCircle;
    this.tvPlanIntroduction = tvPlanIntroduction;
    this.tvPlanName = tvPlanName;
    this.tvPlanOverview = tvPlanOverview;
    this.tvWeight = tvWeight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyMyNutritionistPlan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentStudyMyNutritionistPlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root itself, with layout params
    // taken from parent when one is given. The optional attach is then done by hand.
    View root = inflater.inflate(R.layout.fragment_study_my_nutritionist_plan_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast to one when the binding is built. The
   * order of lookups decides which id is reported: if both tv_plan_name and tv_weight are missing,
   * tv_plan_name is named.
   */
  @NonNull
  public static FragmentStudyMyNutritionistPlan1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id holding the view that
      // failed.
      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.program_img;
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
        break missingId;
      }

      id = R.id.tv_plan_circle;
      TextView tvPlanCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCircle == null) {
        break missingId;
      }

      id = R.id.tv_plan_introduction;
      TextView tvPlanIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_overview;
      TextView tvPlanOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanOverview == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded, so no field of the binding is null.
      return new FragmentStudyMyNutritionistPlan1Binding((ConstraintLayout) rootView, consBottom,
          consTop, programImg, tvPlanCircle, tvPlanIntroduction, tvPlanName, tvPlanOverview,
          tvWeight, viewLine);
    }
    // Only reached through a break. The int id is converted to its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
