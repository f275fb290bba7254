/*
 * Binds the item_study_nutritionist_tas_case row layout to one image view, three text views and a
 * plain View. inflate creates the tree from that layout and passes the root to bind. bind finds
 * the five required children by id, in order, and returns an immutable holder exposing them as
 * public final fields. Any absent child stops binding with a NullPointerException naming the first
 * missing id. The root must be a ConstraintLayout.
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

public final class ItemStudyNutritionistTasCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvEva;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvText;

  /**
   * Held as a plain View, so any view class with the view_line id is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemStudyNutritionistTasCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvEva, @NonNull TextView tvLike,
      @NonNull TextView tvText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvEva = tvEva;
    this.tvLike = tvLike;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must attach
   * it.
   */
  @NonNull
  public static ItemStudyNutritionistTasCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyNutritionistTasCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent can supply layout params; the explicit addView below
    // attaches the root only on request.
    View root = inflater.inflate(R.layout.item_study_nutritionist_tas_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order iv_img, tv_eva, tv_like, tv_text, view_line. For example, if tv_like and
   * view_line are both absent, the exception names tv_like, because the block is left there.
   */
  @NonNull
  public static ItemStudyNutritionistTasCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_eva;
      TextView tvEva = ViewBindings.findChildViewById(rootView, id);
      if (tvEva == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All five children were found when this runs; the cast needs a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ItemStudyNutritionistTasCaseBinding((ConstraintLayout) rootView, ivImg, tvEva,
          tvLike, tvText, viewLine);
    }
    // Only the id of the first failed lookup reaches this point, and it is shown by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
