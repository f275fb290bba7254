/*
 * Links the activity_device layout to typed fields for nine child views, including the
 * RecyclerView rvDevice and the views grouped under consNoDevice. Both inflate overloads inflate
 * the layout without attaching it through the inflater, optionally add it to a parent, and then
 * call bind. bind searches for each id in a fixed order and throws at the first absent one; only
 * when all nine are found does it build the binding. The binding holds final references only, so
 * its fields stay the same views for its whole life.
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
 * The private constructor means instances exist only through bind, each with all nine views set.
 */
public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consNoDevice;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final ImageView ivToAdd;

  /**
   * rvDevice receives no adapter from this class; the code using the binding supplies it.
   */
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAdd;

  /**
   * Only assigns the views; bind has already confirmed that none is null.
   */
  private ActivityDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consNoDevice, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoDevice, @NonNull ImageView ivToAdd,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvNoDevice, @NonNull TextView tvTitle,
      @NonNull TextView tvToAdd) {
    this.rootView = rootView;
    this.consNoDevice = consNoDevice;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.ivNoDevice = ivNoDevice;
    this.ivToAdd = ivToAdd;
    this.rvDevice = rvDevice;
    this.tvNoDevice = tvNoDevice;
    this.tvTitle = tvTitle;
    this.tvToAdd = tvToAdd;
  }

  /**
   * Always the same root that bind wrapped.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root lacks layout params a container would have given
   * it.
   */
  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so it returns the layout root itself; addView then attaches
   * it only when asked, and attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a ConstraintLayout that holds all nine ids.
   */
  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks to the throw with id left at that view's id; for example, a missing
    // iv_to_add is found missing after four earlier lookups pass, and its name appears in the
    // message.
    missingId: {
      id = R.id.cons_no_device;
      ConstraintLayout consNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (consNoDevice == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_device;
      ImageView ivNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDevice == null) {
        break missingId;
      }

      id = R.id.iv_to_add;
      ImageView ivToAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivToAdd == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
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

      // The ConstraintLayout cast happens only after every child is found, so a root of another
      // type fails here.
      return new ActivityDeviceBinding((ConstraintLayout) rootView, consNoDevice, consTop, ivBack,
          ivNoDevice, ivToAdd, rvDevice, tvNoDevice, tvTitle, tvToAdd);
    }
    // The id's resource name, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
