/*
 * Wraps the text variant of the loading dialog: an inner container, the root container, a
 * RotateProgressView and a label. The inflate overloads inflate the layout and pass it to bind,
 * which callers may also use on an existing tree. bind resolves three ids in order, takes the root
 * container straight from the passed view, and throws naming the first missing id.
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
import com.callatro.gallavio.pro.view.RotateProgressView;

public final class DialogLoadingTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consIn;

  /**
   * Same object as rootView; it is never searched for, so no missing-view error can name it.
   */
  @NonNull
  public final ConstraintLayout consOut;

  @NonNull
  public final RotateProgressView rotateProgressView;

  @NonNull
  public final TextView tvLoading;

  private DialogLoadingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consIn, @NonNull ConstraintLayout consOut,
      @NonNull RotateProgressView rotateProgressView, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.consIn = consIn;
    this.consOut = consOut;
    this.rotateProgressView = rotateProgressView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of the parent; attaching
    // follows separately.
    View root = inflater.inflate(R.layout.dialog_loading_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All three lookups share one failure exit, and id is updated before each search so the
    // message can name it.
    missingId: {
      id = R.id.cons_in;
      ConstraintLayout consIn = ViewBindings.findChildViewById(rootView, id);
      if (consIn == null) {
        break missingId;
      }

      // Reuses the root itself without a check; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout consOut = (ConstraintLayout) rootView;

      id = R.id.rotate_progress_view;
      RotateProgressView rotateProgressView = ViewBindings.findChildViewById(rootView, id);
      if (rotateProgressView == null) {
        break missingId;
      }

      // Checked last: if both rotate_progress_view and tv_loading are missing, only
      // rotate_progress_view is reported.
      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new DialogLoadingTextBinding((ConstraintLayout) rootView, consIn, consOut,
          rotateProgressView, tvLoading);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tv_loading for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
