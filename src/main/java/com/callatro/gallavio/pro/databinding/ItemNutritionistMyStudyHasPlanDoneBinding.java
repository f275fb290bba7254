/*
 * Binds the item_nutritionist_my_study_has_plan_done layout: a ConstraintLayout root with nine
 * required descendants, among them a ProgramPicView and seven text views. Either inflate overload
 * ends in bind. bind resolves the nine ids in a fixed order, builds the binding from them and the
 * cast root, and throws on the first id that resolves to nothing.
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

public final class ItemNutritionistMyStudyHasPlanDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike in the day item binding, this group is found by id lookup rather than taken from the
   * root, so the layout must give it the cons_content id.
   */
  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ProgramPicView programImg;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSeeEva;

  @NonNull
  public final TextView tvSeePlan;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemNutritionistMyStudyHasPlanDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ProgramPicView programImg,
      @NonNull TextView tvCircle, @NonNull TextView tvDate, @NonNull TextView tvPercent,
      @NonNull TextView tvSeeEva, @NonNull TextView tvSeePlan, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.programImg = programImg;
    this.tvCircle = tvCircle;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvSeeEva = tvSeeEva;
    this.tvSeePlan = tvSeePlan;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanDoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the check below so that bind
    // always receives the freshly inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_nutritionist_my_study_has_plan_done, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionistMyStudyHasPlanDoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the failing id; the only other
    // way out is the return at the end, taken when all nine were found.
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.program_img;
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_see_eva;
      TextView tvSeeEva = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeEva == null) {
        break missingId;
      }

      id = R.id.tv_see_plan;
      TextView tvSeePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePlan == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root goes first; a root of any other class throws ClassCastException here, after
      // all nine ids have been found.
      return new ItemNutritionistMyStudyHasPlanDoneBinding((ConstraintLayout) rootView, consContent,
          programImg, tvCircle, tvDate, tvPercent, tvSeeEva, tvSeePlan, tvText, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends with
    // id/tv_see_plan when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
