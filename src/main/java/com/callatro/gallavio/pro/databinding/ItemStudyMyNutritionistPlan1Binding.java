/*
 * Holds typed references to the views of the item_study_my_nutritionist_plan_1 layout: a content
 * area, an arrow icon, a program picture, and text and title views. inflate creates the root, and
 * bind looks up those five children by id in order. bind returns a filled instance or throws for
 * the first id that is absent. Fields are final and set only in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.ProgramPicView;

public final class ItemStudyMyNutritionistPlan1Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ProgramPicView programImg;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemStudyMyNutritionistPlan1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ImageView ivArrow,
      @NonNull ProgramPicView programImg, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.ivArrow = ivArrow;
    this.programImg = programImg;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyMyNutritionistPlan1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the root detached and without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyMyNutritionistPlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the item root rather than parent, and bind searches
    // the right view. Attaching follows separately.
    View root = inflater.inflate(R.layout.item_study_my_nutritionist_plan_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyMyNutritionistPlan1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.program_img;
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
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

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new ItemStudyMyNutritionistPlan1Binding((ConstraintLayout) rootView, consContent,
          ivArrow, programImg, tvText, tvTitle);
    }
    // id still holds the value set before the failing break. For a missing iv_arrow it is
    // R.id.iv_arrow, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
