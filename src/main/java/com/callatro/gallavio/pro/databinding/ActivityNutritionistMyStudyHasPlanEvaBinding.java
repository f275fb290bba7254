/*
 * Binds the views of the activity_nutritionist_my_study_has_plan_eva layout to typed final fields.
 * inflate creates the view tree and hands it to bind. bind looks up 13 ids under the root and
 * builds the object through the private constructor. If any id is missing, bind throws, so a
 * returned binding has every field set.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.ProgramPicView;

public final class ActivityNutritionistMyStudyHasPlanEvaBinding implements ViewBinding {
  /**
   * The top-level view, reachable only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consEva;

  @NonNull
  public final ConstraintLayout consPlan;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * Typed EditText, so the view with id et_eva must be an EditText or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etEva;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearStar;

  /**
   * Typed as the app's ProgramPicView, so the same type rule applies to the element with id
   * program_img.
   */
  @NonNull
  public final ProgramPicView programImg;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvPlanText;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudyEva;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so instances come only from bind after all 13 views were found. Several TextView
   * parameters sit side by side, so their order must match the call in bind.
   */
  private ActivityNutritionistMyStudyHasPlanEvaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consEva, @NonNull ConstraintLayout consPlan,
      @NonNull ConstraintLayout consTop, @NonNull EditText etEva, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearStar, @NonNull ProgramPicView programImg,
      @NonNull TextView tvPlanDate, @NonNull TextView tvPlanText, @NonNull TextView tvPlanTitle,
      @NonNull TextView tvScore, @NonNull TextView tvStudyEva, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.consEva = consEva;
    this.consPlan = consPlan;
    this.consTop = consTop;
    this.etEva = etEva;
    this.ivBack = ivBack;
    this.linearStar = linearStar;
    this.programImg = programImg;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanText = tvPlanText;
    this.tvPlanTitle = tvPlanTitle;
    this.tvScore = tvScore;
    this.tvStudyEva = tvStudyEva;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityNutritionistMyStudyHasPlanEvaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistMyStudyHasPlanEvaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams for the root. Attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.activity_nutritionist_my_study_has_plan_eva, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistMyStudyHasPlanEvaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in field order, and the id is set before each one. If et_eva were missing, the
    // block would exit with id equal to R.id.et_eva, and iv_back and later ids would not be
    // searched.
    missingId: {
      id = R.id.cons_eva;
      ConstraintLayout consEva = ViewBindings.findChildViewById(rootView, id);
      if (consEva == null) {
        break missingId;
      }

      id = R.id.cons_plan;
      ConstraintLayout consPlan = ViewBindings.findChildViewById(rootView, id);
      if (consPlan == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_eva;
      EditText etEva = ViewBindings.findChildViewById(rootView, id);
      if (etEva == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_star;
      LinearLayout linearStar = ViewBindings.findChildViewById(rootView, id);
      if (linearStar == null) {
        break missingId;
      }

      id = R.id.program_img;
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
        break missingId;
      }

      id = R.id.tv_plan_date;
      TextView tvPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_plan_text;
      TextView tvPlanText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanText == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_study_eva;
      TextView tvStudyEva = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyEva == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found a view. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityNutritionistMyStudyHasPlanEvaBinding((ConstraintLayout) rootView, consEva,
          consPlan, consTop, etEva, ivBack, linearStar, programImg, tvPlanDate, tvPlanText,
          tvPlanTitle, tvScore, tvStudyEva, tvWord);
    }
    // Converts the failing id to its package:id/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
