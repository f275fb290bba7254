/*
 * Maps the activity_device_home layout onto five typed fields: a back image, the LinearLayout
 * layoutAddDevice, the RecyclerView rvDevice and two text views. Either inflate overload inflates
 * the layout and passes its root to bind, which finds each id in order and fails at the first one
 * absent. Because every field is final, the binding never changes after bind returns it.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

/**
 * Only bind can create instances, since the constructor is private, so each one has all five
 * views.
 */
public final class ActivityDeviceHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Unlike the other children, this one is a LinearLayout; the element with id layout_add_device
   * must be that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutAddDevice;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAdd;

  /**
   * Stores the five views bind has verified, without checking them again.
   */
  private ActivityDeviceHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutAddDevice, @NonNull RecyclerView rvDevice,
      @NonNull TextView tvTitle, @NonNull TextView tvToAdd) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutAddDevice = layoutAddDevice;
    this.rvDevice = rvDevice;
    this.tvTitle = tvTitle;
    this.tvToAdd = tvToAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root gets no container layout params.
   */
  @NonNull
  public static ActivityDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root; addView attaches it only
   * when attachToParent is true, and a null parent then throws.
   */
  @NonNull
  public static ActivityDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all five ids.
   */
  @NonNull
  public static ActivityDeviceHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Breaking out skips the return and goes to the throw with id still set to the failed lookup,
    // so the message names that missing view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_add_device;
      LinearLayout layoutAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDevice == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_add;
      TextView tvToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvToAdd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new ActivityDeviceHomeBinding((ConstraintLayout) rootView, ivBack, layoutAddDevice,
          rvDevice, tvTitle, tvToAdd);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
