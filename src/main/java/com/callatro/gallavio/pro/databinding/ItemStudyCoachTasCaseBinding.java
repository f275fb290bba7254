/*
 * Wraps the item_study_coach_tas_case layout, holding its ConstraintLayout root, the iv_img
 * ImageView, the tv_eva, tv_like and tv_text TextViews and a plain View under view_line. Both
 * inflate overloads end in bind, which searches the five children in a fixed order and throws a
 * NullPointerException naming the first missing id. Because the fields are final and set once in
 * the private constructor, a binding cannot be pointed at a different view tree.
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

public final class ItemStudyCoachTasCaseBinding implements ViewBinding {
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

  @NonNull
  public final View viewLine;

  private ItemStudyCoachTasCaseBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemStudyCoachTasCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCoachTasCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the root take fitting layout params while the call
    // still returns the root.
    View root = inflater.inflate(R.layout.item_study_coach_tas_case, parent, false);
    // A true flag requires a non-null parent, since addView is called on it before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCoachTasCaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The order is iv_img, tv_eva, tv_like, tv_text, view_line; id is stored before each search
      // so a break reports the one that failed.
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
      // Typed as View, so any kind of view with this id is accepted; only its absence stops the
      // binding.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Example: if view_line is the only absent child, the first four lookups succeed and the
      // block breaks before reaching this line, so no binding is built.
      return new ItemStudyCoachTasCaseBinding((ConstraintLayout) rootView, ivImg, tvEva, tvLike,
          tvText, viewLine);
    }
    // The failing id is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
