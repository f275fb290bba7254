/*
 * Holds the views of the activity_device_scan layout as typed fields, including a custom
 * WaterWaveView and a RecyclerView. Both inflate overloads end in bind, and bind also serves a
 * root inflated elsewhere. bind looks up seven ids in order and builds the instance only if all
 * are present. Otherwise it throws naming the first id missing, and getRoot returns the stored
 * root.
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
import com.callatro.gallavio.pro.view.WaterWaveView;

public final class ActivityDeviceScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPlsUpScale;

  @NonNull
  public final TextView tvSearching;

  /**
   * The view under R.id.water_wave_view must be a WaterWaveView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final WaterWaveView waterWaveView;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null.
   */
  private ActivityDeviceScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhone, @NonNull RecyclerView rvDevice, @NonNull TextView tvNextStep,
      @NonNull TextView tvPlsUpScale, @NonNull TextView tvSearching,
      @NonNull WaterWaveView waterWaveView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPhone = ivPhone;
    this.rvDevice = rvDevice;
    this.tvNextStep = tvNextStep;
    this.tvPlsUpScale = tvPlsUpScale;
    this.tvSearching = tvSearching;
    this.waterWaveView = waterWaveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false yields parent layout params without attaching; attaching happens
    // in the next step so bind always gets the same root.
    View root = inflater.inflate(R.layout.activity_device_scan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceScanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first absent view. With
    // rv_device missing, id is R.id.rv_device and the four later ids go unchecked.
    missingId: {
      id = R.id.iv_back;
      // Looks only among rootView's descendants; a view of the wrong class under this id throws
      // ClassCastException on assignment.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_pls_up_scale;
      TextView tvPlsUpScale = ViewBindings.findChildViewById(rootView, id);
      if (tvPlsUpScale == null) {
        break missingId;
      }

      id = R.id.tv_searching;
      TextView tvSearching = ViewBindings.findChildViewById(rootView, id);
      if (tvSearching == null) {
        break missingId;
      }

      id = R.id.water_wave_view;
      WaterWaveView waterWaveView = ViewBindings.findChildViewById(rootView, id);
      if (waterWaveView == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; a root that is not a ConstraintLayout fails the
      // cast.
      return new ActivityDeviceScanBinding((ConstraintLayout) rootView, ivBack, ivPhone, rvDevice,
          tvNextStep, tvPlsUpScale, tvSearching, waterWaveView);
    }
    // getResourceName gives the package:type/entry form of the id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
