/*
 * Holds typed references to the views of the item_nutritionist_my_program layout so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each of the eleven descendant views by id and builds the binding
 * only when every one is found; otherwise it throws, naming the first absent id. The root must be
 * a ConstraintLayout, and every reference is fixed once the constructor has run.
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

public final class ItemNutritionistMyProgramBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; this is why that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ProgramPicView programImg;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEditContent;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that every instance comes through bind, which has already checked that none of
   * these references is null.
   */
  private ItemNutritionistMyProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consDelete,
      @NonNull ImageView ivDelete, @NonNull ProgramPicView programImg, @NonNull TextView tvCopy,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvEditContent,
      @NonNull TextView tvEditInfo, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consDelete = consDelete;
    this.ivDelete = ivDelete;
    this.programImg = programImg;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvEditContent = tvEditContent;
    this.tvEditInfo = tvEditInfo;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the same view bind was given, so adding it to a container adds the whole item with all
   * the children referenced here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionistMyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionistMyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks for it, because with true it
    // would return the parent instead of the new root and bind would then search the wrong view;
    // the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.item_nutritionist_my_program, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionistMyProgramBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so after a break it names the view that was not found;
    // the lookups run in the order below, and that order decides which id is reported when several
    // are absent.
    missingId: {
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

      id = R.id.program_img;
      ProgramPicView programImg = ViewBindings.findChildViewById(rootView, id);
      if (programImg == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_edit_content;
      TextView tvEditContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemNutritionistMyProgramBinding((ConstraintLayout) rootView, consContent,
          consDelete, ivDelete, programImg, tvCopy, tvDate, tvDay, tvEditContent, tvEditInfo,
          tvTitle, tvType);
    }
    // Example: if only tv_copy is absent, the first four lookups succeed and the fifth breaks out
    // with id equal to R.id.tv_copy, so the message ends with that resource's full
    // package:id/tv_copy name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
