/*
 * Inflates the item_nutritionist_my_program_2 layout, or wraps an existing root, and exposes six
 * required children as final fields: a nested ConstraintLayout, an ImageView, a ProgramPicView and
 * three TextViews. Both inflate overloads pass the root to bind, which finds each child by ID and
 * builds the instance only when all six are present. Otherwise it throws a NullPointerException
 * with the missing resource name.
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

public final class ItemNutritionistMyProgram2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ProgramPicView programImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  private ItemNutritionistMyProgram2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ImageView ivArrow,
      @NonNull ProgramPicView programImg, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.ivArrow = ivArrow;
    this.programImg = programImg;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionistMyProgram2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionistMyProgram2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root instead of parent. Attaching is
    // left to addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nutritionist_my_program_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionistMyProgram2Binding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still names the failing child. With
    // cons_content and iv_arrow present but program_img absent, the error names program_img.
    int id;
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.program_img;
      // The program_img view must be a ProgramPicView; a view of another class under that ID gives
      // a ClassCastException.
      ProgramPicView programImg = (ProgramPicView) ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout and becomes the value returned by getRoot.
      return new ItemNutritionistMyProgram2Binding((ConstraintLayout) rootView, consContent, ivArrow,
          programImg, tvDate, tvDay, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
