/*
 * Binds the activity_device_select layout to four typed views: a top container, a back icon, a
 * device list and a title. Both inflate overloads inflate the layout and hand the root to bind.
 * bind checks the four ids in order and either builds the object or throws naming the first one
 * missing. getRoot returns the stored root.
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

public final class ActivityDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all four views are found.
   */
  private ActivityDeviceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvDevices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.rvDevices = rvDevices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the next check does the attaching.
    View root = inflater.inflate(R.layout.activity_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup means a break leaves it on the first missing view; if
    // rv_devices is absent, id is R.id.rv_devices and tv_title is not checked.
    missingId: {
      id = R.id.cons_top;
      // The search covers only rootView's descendants; a view of another class under this id
      // throws ClassCastException.
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityDeviceSelectBinding((ConstraintLayout) rootView, consTop, ivBack,
          rvDevices, tvTitle);
    }
    // Builds the exception text from the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
