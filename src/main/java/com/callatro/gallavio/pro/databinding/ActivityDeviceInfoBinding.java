/*
 * Wraps the views of R.layout.activity_device_info in typed final fields, so callers reach each
 * view without their own lookups. Both inflate overloads end in bind, and bind also accepts a root
 * inflated elsewhere. bind looks up twelve child ids in a fixed order. It either builds the
 * instance through the private constructor or throws with the name of the first id it could not
 * find. getRoot returns the root view, for example to pass to setContentView.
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

public final class ActivityDeviceInfoBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consMac;

  @NonNull
  public final ConstraintLayout consName;

  @NonNull
  public final ConstraintLayout consVersion;

  @NonNull
  public final ConstraintLayout consWifi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWifi;

  /**
   * Declared as plain View, so the lookup for R.id.view_wifi_top succeeds whatever widget class
   * carries that id.
   */
  @NonNull
  public final View viewWifiTop;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null.
   */
  private ActivityDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consMac, @NonNull ConstraintLayout consName,
      @NonNull ConstraintLayout consVersion, @NonNull ConstraintLayout consWifi,
      @NonNull ImageView ivBack, @NonNull ImageView ivDevice, @NonNull TextView tvDelete,
      @NonNull TextView tvMac, @NonNull TextView tvName, @NonNull TextView tvVersion,
      @NonNull TextView tvWifi, @NonNull View viewWifiTop) {
    this.rootView = rootView;
    this.consMac = consMac;
    this.consName = consName;
    this.consVersion = consVersion;
    this.consWifi = consWifi;
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.tvDelete = tvDelete;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.tvWifi = tvWifi;
    this.viewWifiTop = viewWifiTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view; attaching is done separately below, so bind receives the same root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id names the first view not
    // found. For example, with cons_mac present and cons_name absent, id ends as R.id.cons_name
    // and the later ids are never checked.
    missingId: {
      id = R.id.cons_mac;
      // findChildViewById searches the children of rootView, not rootView itself, so a root that
      // is not a ViewGroup finds nothing and the first lookup breaks; a match of the wrong class
      // fails the assignment's cast with ClassCastException.
      ConstraintLayout consMac = ViewBindings.findChildViewById(rootView, id);
      if (consMac == null) {
        break missingId;
      }

      id = R.id.cons_name;
      ConstraintLayout consName = ViewBindings.findChildViewById(rootView, id);
      if (consName == null) {
        break missingId;
      }

      id = R.id.cons_version;
      ConstraintLayout consVersion = ViewBindings.findChildViewById(rootView, id);
      if (consVersion == null) {
        break missingId;
      }

      id = R.id.cons_wifi;
      ConstraintLayout consWifi = ViewBindings.findChildViewById(rootView, id);
      if (consWifi == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.view_wifi_top;
      View viewWifiTop = ViewBindings.findChildViewById(rootView, id);
      if (viewWifiTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityDeviceInfoBinding((ConstraintLayout) rootView, consMac, consName,
          consVersion, consWifi, ivBack, ivDevice, tvDelete, tvMac, tvName, tvVersion, tvWifi,
          viewWifiTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
