/*
 * Turns the activity_device_scan_synonor layout into typed fields: three image views, a progress
 * bar and four text views. Callers inflate through either overload, which both end in bind, or
 * call bind on an existing root. bind fetches eight ids in a fixed order and stops at the first
 * one it cannot find, throwing NullPointerException with that id's name. When all are found, the
 * private constructor stores them and getRoot returns the root.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

/**
 * Holds the views of R.layout.activity_device_scan_synonor. After bind returns, all public fields
 * refer to views found in that layout.
 */
public final class ActivityDeviceScanSynonorBinding implements ViewBinding {
  /**
   * Private root, typed ConstraintLayout because bind casts to it; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgConnectSuccess;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDevice;

  /**
   * The view under R.id.progress_bar must be a ProgressBar or subclass, or the lookup's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMatchErrorTips;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSearchDeviceTips;

  @NonNull
  public final TextView tvSearching;

  /**
   * Only bind calls this, after all eight lookups returned views, so every argument is non-null.
   */
  private ActivityDeviceScanSynonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgConnectSuccess, @NonNull ImageView ivBack, @NonNull ImageView ivDevice,
      @NonNull ProgressBar progressBar, @NonNull TextView tvMatchErrorTips,
      @NonNull TextView tvRetry, @NonNull TextView tvSearchDeviceTips,
      @NonNull TextView tvSearching) {
    this.rootView = rootView;
    this.imgConnectSuccess = imgConnectSuccess;
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.progressBar = progressBar;
    this.tvMatchErrorTips = tvMatchErrorTips;
    this.tvRetry = tvRetry;
    this.tvSearchDeviceTips = tvSearchDeviceTips;
    this.tvSearching = tvSearching;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceScanSynonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceScanSynonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params while leaving the view
    // detached; attaching is done by the check below.
    View root = inflater.inflate(R.layout.activity_device_scan_synonor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceScanSynonorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a break exits, id holds the first missing view. For
    // example, if tv_retry is absent, id is R.id.tv_retry and the two later ids are never looked
    // up.
    missingId: {
      id = R.id.img_connect_success;
      // findChildViewById searches the children of rootView, so a root that is not a ViewGroup
      // finds nothing and fails at this first id.
      ImageView imgConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectSuccess == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_match_error_tips;
      TextView tvMatchErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_search_device_tips;
      TextView tvSearchDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDeviceTips == null) {
        break missingId;
      }

      id = R.id.tv_searching;
      TextView tvSearching = ViewBindings.findChildViewById(rootView, id);
      if (tvSearching == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityDeviceScanSynonorBinding((ConstraintLayout) rootView, imgConnectSuccess,
          ivBack, ivDevice, progressBar, tvMatchErrorTips, tvRetry, tvSearchDeviceTips,
          tvSearching);
    }
    // Converts the id to its package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
