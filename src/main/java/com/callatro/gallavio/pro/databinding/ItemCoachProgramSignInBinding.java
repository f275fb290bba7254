/*
 * Holds typed references to the eight child views of the item_coach_program_sign_in layout so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind, and a
 * caller may also pass an already inflated view to bind directly. bind builds the holder only when
 * it finds all eight children; otherwise it throws a NullPointerException that names the first
 * absent ID.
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

public final class ItemCoachProgramSignInBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consDelete;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemCoachProgramSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consDelete,
      @NonNull ImageView ivCircle, @NonNull ImageView ivDelete, @NonNull ImageView ivImg,
      @NonNull TextView tvText, @NonNull TextView tvTime, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consDelete = consDelete;
    this.ivCircle = ivCircle;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until one adds
   * it.
   */
  @NonNull
  public static ItemCoachProgramSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it only supplies layout
   * params; addView does the attaching, and attachToParent true with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ItemCoachProgramSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coach_program_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachProgramSignInBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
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

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind gets a view from another layout.
      return new ItemCoachProgramSignInBinding((ConstraintLayout) rootView, consContent,
          consDelete, ivCircle, ivDelete, ivImg, tvText, tvTime, viewLineBottom);
    }
    // Reached only by a break, so id still holds the failed lookup: with the first four children
    // present and iv_img absent, the message names iv_img in getResourceName's
    // "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
