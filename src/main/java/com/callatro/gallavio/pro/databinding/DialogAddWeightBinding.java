/*
 * Binds the dialog_add_weight layout, an ImageView, two TextScrollView instances and three
 * TextViews under a ConstraintLayout root, to final fields. inflate passes the new tree to bind.
 * bind checks six ids in order and throws a NullPointerException naming the first one absent;
 * otherwise it builds the instance through the private constructor.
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
import com.callatro.gallavio.pro.view.TextScrollView;

public final class DialogAddWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScale;

  /**
   * textScrollViewLeft and textScrollViewRight share a type, so only their ids tell them apart.
   */
  @NonNull
  public final TextScrollView textScrollViewLeft;

  @NonNull
  public final TextScrollView textScrollViewRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored by position; the two TextScrollView and three TextView parameters have
   * matching types, so a swapped argument in bind would compile and bind the wrong view.
   */
  private DialogAddWeightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivScale,
      @NonNull TextScrollView textScrollViewLeft, @NonNull TextScrollView textScrollViewRight,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivScale = ivScale;
    this.textScrollViewLeft = textScrollViewLeft;
    this.textScrollViewRight = textScrollViewRight;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, parent must be non-null
    // for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_add_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // If both scroll views were absent, the error would name text_scroll_view_left, the first one
    // checked.
    missingId: {
      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.text_scroll_view_left;
      TextScrollView textScrollViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (textScrollViewLeft == null) {
        break missingId;
      }

      id = R.id.text_scroll_view_right;
      TextScrollView textScrollViewRight = ViewBindings.findChildViewById(rootView, id);
      if (textScrollViewRight == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the cast then requires a ConstraintLayout root,
      // or ClassCastException is thrown.
      return new DialogAddWeightBinding((ConstraintLayout) rootView, ivScale, textScrollViewLeft,
          textScrollViewRight, tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the int id into a qualified name, for example one ending in
    // :id/tv_confirm when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
