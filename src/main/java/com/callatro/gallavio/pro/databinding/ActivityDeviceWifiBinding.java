/*
 * Gives typed access to the views of the activity_device_wifi layout through public final fields.
 * Both inflate variants inflate the layout and pass the new root to bind. bind looks up twelve
 * required IDs in a fixed order, builds the object through the private constructor when all are
 * found, and throws for the first ID it cannot find. getRoot returns the same view bind received,
 * so the layout's root must be a ConstraintLayout.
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

/**
 * All fields are final and set once by the private constructor.
 */
public final class ActivityDeviceWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consConfig;

  @NonNull
  public final ConstraintLayout consConfigFail;

  @NonNull
  public final ConstraintLayout consConnect;

  @NonNull
  public final ConstraintLayout consConnectFail;

  @NonNull
  public final ConstraintLayout consFail;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only with views it has
   * already checked for null.
   */
  private ActivityDeviceWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consConfig, @NonNull ConstraintLayout consConfigFail,
      @NonNull ConstraintLayout consConnect, @NonNull ConstraintLayout consConnectFail,
      @NonNull ConstraintLayout consFail, @NonNull ImageView ivAnim, @NonNull ImageView ivBack,
      @NonNull ImageView ivDevice, @NonNull TextView tvCancel, @NonNull TextView tvRetry,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consConfig = consConfig;
    this.consConfigFail = consConfigFail;
    this.consConnect = consConnect;
    this.consConnectFail = consConnectFail;
    this.consFail = consFail;
    this.ivAnim = ivAnim;
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.tvCancel = tvCancel;
    this.tvRetry = tvRetry;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, which then only supplies layout params.
    // Attaching by hand below keeps root as the layout's own root for bind, where inflate would
    // otherwise return the parent.
    View root = inflater.inflate(R.layout.activity_device_wifi, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are matched by ID alone; a view of the wrong class under a required ID throws
   * ClassCastException at its lookup, not the missing-view exception.
   */
  @NonNull
  public static ActivityDeviceWifiBinding bind(@NonNull View rootView) {
    // Holds the ID tried last, so after a break it names the view that was not found.
    int id;
    // The labeled block is a shared exit: each failed lookup breaks to the single throw after it
    // instead of repeating the error code.
    missingId: {
      id = R.id.cons_config;
      ConstraintLayout consConfig = ViewBindings.findChildViewById(rootView, id);
      if (consConfig == null) {
        break missingId;
      }

      id = R.id.cons_config_fail;
      ConstraintLayout consConfigFail = ViewBindings.findChildViewById(rootView, id);
      if (consConfigFail == null) {
        break missingId;
      }

      id = R.id.cons_connect;
      ConstraintLayout consConnect = ViewBindings.findChildViewById(rootView, id);
      if (consConnect == null) {
        break missingId;
      }

      id = R.id.cons_connect_fail;
      ConstraintLayout consConnectFail = ViewBindings.findChildViewById(rootView, id);
      if (consConnectFail == null) {
        break missingId;
      }

      id = R.id.cons_fail;
      ConstraintLayout consFail = ViewBindings.findChildViewById(rootView, id);
      if (consFail == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast fails with
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityDeviceWifiBinding((ConstraintLayout) rootView, consConfig,
          consConfigFail, consConnect, consConnectFail, consFail, ivAnim, ivBack, ivDevice,
          tvCancel, tvRetry, tvSubTitle, tvTitle);
    }
    // getResourceName returns the qualified form, for example
    // "com.callatro.gallavio.pro:id/cons_config", so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, so no partly filled
    // binding leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
