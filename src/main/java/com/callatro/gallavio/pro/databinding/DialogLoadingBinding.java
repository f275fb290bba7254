/*
 * Wraps the loading dialog layout and gives typed access to an inner container, the root container
 * and a RotateProgressView. The inflate overloads build the tree and hand it to bind, which can
 * also be called on an existing tree. bind searches for two ids and throws with the name of the
 * one that is absent.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.RotateProgressView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consIn;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout consOut;

  @NonNull
  public final RotateProgressView rotateProgressView;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consIn, @NonNull ConstraintLayout consOut,
      @NonNull RotateProgressView rotateProgressView) {
    this.rootView = rootView;
    this.consIn = consIn;
    this.consOut = consOut;
    this.rotateProgressView = rotateProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root; attaching is done below
    // only on request.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return to the code that throws, reporting whichever id was
    // assigned last.
    missingId: {
      id = R.id.cons_in;
      ConstraintLayout consIn = ViewBindings.findChildViewById(rootView, id);
      if (consIn == null) {
        break missingId;
      }

      // This step has no lookup or null check, so it cannot fail; id keeps R.id.cons_in until the
      // next assignment.
      ConstraintLayout consOut = (ConstraintLayout) rootView;

      id = R.id.rotate_progress_view;
      RotateProgressView rotateProgressView = ViewBindings.findChildViewById(rootView, id);
      if (rotateProgressView == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException if the root is not a ConstraintLayout.
      return new DialogLoadingBinding((ConstraintLayout) rootView, consIn, consOut,
          rotateProgressView);
    }
    // Only reached with id set to cons_in or rotate_progress_view, because those are the only ids
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
