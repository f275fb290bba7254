/*
 * Holds typed references to the views of the item_study_my_coach_plan_2 layout: a content area, a
 * delete area with its icon, a done icon, the program picture and four text views. Both inflate
 * overloads build the root and hand it to bind. bind resolves the nine required children by id in
 * the order they are declared and fails on the first gap. Fields are final and assigned once, so a
 * returned instance has every view present.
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

public final class ItemStudyMyCoachPlan2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ProgramPicView programImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEva;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every view; the arguments follow the
   * field order.
   */
  private ItemStudyMyCoachPlan2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consDelete,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDone, @NonNull ProgramPicView programImg,
      @NonNull TextView tvDate, @NonNull TextView tvEva, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consDelete = consDelete;
    this.ivDelete = ivDelete;
    this.ivDone = ivDone;
    this.programImg = programImg;
    this.tvDate = tvDate;
    this.tvEva = tvEva;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyMyCoachPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater has none from which to build layout params for the
    // root, and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyMyCoachPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself. With true it would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_study_my_coach_plan_2, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, so that case
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyMyCoachPlan2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With cons_delete and tv_title
      // both absent, the block breaks at cons_delete and tv_title is never checked.
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_delete;
      ConstraintLayout consDelete = ViewBindings.findChildViewById(rootView, id);
      if (consDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.program_img;
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_eva;
      TextView tvEva = ViewBindings.findChildViewById(rootView, id);
      if (tvEva == null) {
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

      // All nine children were found, but the cast still requires the root itself to be a
      // ConstraintLayout.
      return new ItemStudyMyCoachPlan2Binding((ConstraintLayout) rootView, consContent, consDelete,
          ivDelete, ivDone, programImg, tvDate, tvEva, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
