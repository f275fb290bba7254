/*
 * Holds typed references to the views of the item_study_my_coach_plan_1 layout. Both inflate
 * overloads build the layout's root and pass it to bind. bind looks up the five required children
 * by id in a fixed order, then either returns a filled instance or throws for the first id it
 * cannot find. All fields are final and set only by the private constructor, so bind is the one
 * way to get an instance.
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

public final class ItemStudyMyCoachPlan1Binding implements ViewBinding {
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

  private ItemStudyMyCoachPlan1Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemStudyMyCoachPlan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView is then called on it.
   */
  @NonNull
  public static ItemStudyMyCoachPlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not the parent, and that root is
    // what bind needs. parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_study_my_coach_plan_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyMyCoachPlan1Binding bind(@NonNull View rootView) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // five lookups succeed.
      return new ItemStudyMyCoachPlan1Binding((ConstraintLayout) rootView, consContent, ivArrow,
          programImg, tvText, tvTitle);
    }
    // Reached only by a break, so id holds the id that failed. If tv_text is absent, for instance,
    // the message ends with its name in package:id/tv_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
