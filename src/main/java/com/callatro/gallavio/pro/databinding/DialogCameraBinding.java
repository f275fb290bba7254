/*
 * Binds the dialog_camera layout, exposing two nested ConstraintLayout containers and three text
 * views as typed fields. inflate builds the views and forwards the root to bind, which finds each
 * child in a fixed order and stops at the first one missing. Only a fully resolved set of five
 * views reaches the private constructor, so callers can use the fields without null checks.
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

public final class DialogCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCamera;

  @NonNull
  public final ConstraintLayout consCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvTakePhone;

  /**
   * Stores the root and the five children; no lookups or checks happen here.
   */
  private DialogCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCamera, @NonNull ConstraintLayout consCancel,
      @NonNull TextView tvCancel, @NonNull TextView tvGallery, @NonNull TextView tvTakePhone) {
    this.rootView = rootView;
    this.consCamera = consCamera;
    this.consCancel = consCancel;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
    this.tvTakePhone = tvTakePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camera, parent, false);
    if (attachToParent) {
      // addView runs only on request; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cons_camera;
      // The lookup result is cast to the declared type at this assignment, so a view with this id
      // that is not a ConstraintLayout throws ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout consCamera = ViewBindings.findChildViewById(rootView, id);
      if (consCamera == null) {
        break missingId;
      }

      id = R.id.cons_cancel;
      ConstraintLayout consCancel = ViewBindings.findChildViewById(rootView, id);
      if (consCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_take_phone;
      TextView tvTakePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhone == null) {
        break missingId;
      }

      // rootView is cast only now, after all five children were found.
      return new DialogCameraBinding((ConstraintLayout) rootView, consCamera, consCancel, tvCancel,
          tvGallery, tvTakePhone);
    }
    // If cons_camera and tv_gallery were both absent, only cons_camera would be reported, because
    // the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
