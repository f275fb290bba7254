/*
 * Gives direct typed access to the views of the activity_coach_my_study_has_plan_eva layout. The
 * inflate methods build the tree from that resource and pass its root to bind. bind finds each of
 * the 13 required views in turn and hands them to the private constructor, or throws an exception
 * naming the first one it cannot find. The result keeps the views as final public fields, among
 * them an EditText and a LinearLayout, and returns the ConstraintLayout root from getRoot.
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

/**
 * One instance belongs to one inflated tree; inflating the layout again needs a new binding, since
 * the fields cannot be reassigned.
 */
public final class ActivityCoachMyStudyHasPlanEvaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consEva;

  @NonNull
  public final ConstraintLayout consPlan;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * etEva is the only EditText among the bound views; the binding keeps just the reference, so any
   * typed text is read from the view itself.
   */
  @NonNull
  public final EditText etEva;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearStar;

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
   * Only bind calls this, after every lookup has returned a view, which is why no argument is
   * null.
   */
  private ActivityCoachMyStudyHasPlanEvaBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityCoachMyStudyHasPlanEvaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachMyStudyHasPlanEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root; attaching is done separately
    // below, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coach_my_study_has_plan_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachMyStudyHasPlanEvaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the error path, skipping the constructor,
    // while id still holds the ID that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if et_eva and tv_word were
      // both absent the exception would name et_eva.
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

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though all 13 views were found.
      return new ActivityCoachMyStudyHasPlanEvaBinding((ConstraintLayout) rootView, consEva,
          consPlan, consTop, etEva, ivBack, linearStar, programImg, tvPlanDate, tvPlanText,
          tvPlanTitle, tvScore, tvStudyEva, tvWord);
    }
    // Resolves the failing numeric ID to its package:id/entry name for the message, for example
    // one ending in id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
