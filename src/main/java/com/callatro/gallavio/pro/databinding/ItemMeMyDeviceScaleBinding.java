/*
 * Inflates the item_me_my_device_scale layout, or wraps an already inflated root, and exposes its
 * ten required child views as final typed fields beside the root ConstraintLayout. One of those
 * children is a RssiView. Both inflate overloads end in bind, which looks each child up by ID and
 * calls the private constructor only after all ten are found. A missing child aborts with a
 * NullPointerException naming the resource ID, and no field changes after construction.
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
import com.callatro.gallavio.pro.view.RssiView;

/**
 * 秤
 */
public final class ItemMeMyDeviceScaleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a layout with a
   * different top-level view type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consDelete;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RssiView rssiView;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  private ItemMeMyDeviceScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consDelete,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDelete, @NonNull ImageView ivImg,
      @NonNull ImageView ivSelect, @NonNull ImageView ivType, @NonNull RssiView rssiView,
      @NonNull TextView tvMac, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consDelete = consDelete;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.ivType = ivType;
    this.rssiView = rssiView;
    this.tvMac = tvMac;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMyDeviceScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMyDeviceScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, which is what bind needs; parent still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_me_my_device_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMyDeviceScaleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a null result leaves the labelled block it still
    // holds the failing ID. Lookups run in a fixed order and only the first missing view is
    // reported: with cons_content present and cons_delete absent, the message names cons_delete.
    int id;
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_delete;
      ConstraintLayout consDelete = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (consDelete == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rssi_view;
      // The cast needs the rssi_view child to be a RssiView. A view of another class under that ID
      // throws ClassCastException, not the missing-view error.
      RssiView rssiView = (RssiView) ViewBindings.findChildViewById(rootView, id);
      if (rssiView == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMeMyDeviceScaleBinding((ConstraintLayout) rootView, consContent, consDelete,
          ivArrow, ivDelete, ivImg, ivSelect, ivType, rssiView, tvMac, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
