/*
 * Maps the views of the activity_device_info_synonor layout onto typed fields, among them a
 * RecyclerView and a plain View. Both inflate overloads end in bind, which is also the entry point
 * for a root inflated elsewhere. bind checks eleven ids one after another and passes the views it
 * finds to the private constructor, or throws at the first gap. The root is held privately and
 * returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

/**
 * Holds the views of R.layout.activity_device_info_synonor. All public fields are non-null after
 * bind, because any absent view makes bind throw.
 */
public final class ActivityDeviceInfoSynonorBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout because bind casts the root to it; getRoot returns this same
   * object.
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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDevice;

  /**
   * This class sets no adapter or layout manager on the list; it only hands the found RecyclerView
   * to callers.
   */
  @NonNull
  public final RecyclerView rvOther;

  /**
   * Typed as View, so any widget class under R.id.space passes the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Called only from bind after every lookup succeeded, so each argument is a real view from the
   * same root.
   */
  private ActivityDeviceInfoSynonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consMac, @NonNull ConstraintLayout consName,
      @NonNull ConstraintLayout consVersion, @NonNull ImageView ivBack,
      @NonNull ImageView ivDevice, @NonNull RecyclerView rvOther, @NonNull View space,
      @NonNull TextView tvDelete, @NonNull TextView tvMac, @NonNull TextView tvName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.consMac = consMac;
    this.consName = consName;
    this.consVersion = consVersion;
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.rvOther = rvOther;
    this.space = space;
    this.tvDelete = tvDelete;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoSynonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoSynonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, while parent still supplies layout
    // params; attaching is handled by the next check so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_device_info_synonor, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoSynonorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing view. For
    // example, if rv_other is absent, id holds R.id.rv_other and space through tv_version are not
    // looked up.
    missingId: {
      id = R.id.cons_mac;
      // The search covers rootView's descendants only; a view found under this id but of another
      // class makes the assignment throw ClassCastException.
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

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivityDeviceInfoSynonorBinding((ConstraintLayout) rootView, consMac, consName,
          consVersion, ivBack, ivDevice, rvOther, space, tvDelete, tvMac, tvName, tvVersion);
    }
    // Converts the id to its package:type/entry name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
