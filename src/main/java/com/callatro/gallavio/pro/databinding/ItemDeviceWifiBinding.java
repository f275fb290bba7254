/*
 * Gives typed access to three children of the item_device_wifi layout, one image and two text
 * views, under a ConstraintLayout root. inflate creates the view, adds it to the parent only when
 * asked, then calls bind. bind either returns a fully populated holder or throws on the first
 * child it cannot find.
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

public final class ItemDeviceWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRssi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPwd;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private ItemDeviceWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRssi,
      @NonNull TextView tvName, @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.ivRssi = ivRssi;
    this.tvName = tvName;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout params of the inflated root. Passing attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceWifiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order iv_rssi, tv_name, tv_pwd, so a layout missing both text views is
      // reported as missing tv_name.
      id = R.id.iv_rssi;
      ImageView ivRssi = ViewBindings.findChildViewById(rootView, id);
      if (ivRssi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // The root is cast last, after all three children have been found.
      return new ItemDeviceWifiBinding((ConstraintLayout) rootView, ivRssi, tvName, tvPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
