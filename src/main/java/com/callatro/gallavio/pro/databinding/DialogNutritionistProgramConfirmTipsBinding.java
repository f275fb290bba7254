/*
 * Wraps the confirm-tips dialog layout and gives typed access to its confirm, body and title text
 * views. The inflate overloads inflate the layout and pass it to bind, and bind may also be called
 * on an existing tree. bind finds the three ids in order and throws naming the first missing one,
 * so a returned instance has every field non-null.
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

public final class DialogNutritionistProgramConfirmTipsBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot, and filled by casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There is no cancel view in this holder; tvConfirm is the only action view it exposes.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private DialogNutritionistProgramConfirmTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNutritionistProgramConfirmTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNutritionistProgramConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root; attaching, if asked for, happens
    // below.
    View root = inflater.inflate(R.layout.dialog_nutritionist_program_confirm_tips, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNutritionistProgramConfirmTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the shared throw below, with id holding the id that was just
    // searched.
    missingId: {
      // tv_confirm is checked first, so a layout missing all three views is reported as missing
      // tv_confirm.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // Throws ClassCastException unless the root view is a ConstraintLayout.
      return new DialogNutritionistProgramConfirmTipsBinding((ConstraintLayout) rootView, tvConfirm,
          tvText, tvTitle);
    }
    // Example: if tv_text is absent, id is R.id.tv_text and the exception text ends with its
    // package:id/tv_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
