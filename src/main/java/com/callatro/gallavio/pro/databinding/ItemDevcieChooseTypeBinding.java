/*
 * Wraps the item_devcie_choose_type layout, whose root is a CardView, together with its image
 * child and its text child. inflate produces the view and hands it to bind. bind requires both
 * children and otherwise throws, naming whichever ID it failed to find first.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class ItemDevcieChooseTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDeviceType;

  @NonNull
  public final TextView tvDeviceType;

  /**
   * Reached only from bind, after both children were found.
   */
  private ItemDevcieChooseTypeBinding(@NonNull CardView rootView, @NonNull ImageView imgDeviceType,
      @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.imgDeviceType = imgDeviceType;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevcieChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ItemDevcieChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_devcie_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevcieChooseTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This lookup runs first, so if both children are absent the error names img_device_type.
      id = R.id.img_device_type;
      ImageView imgDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // Both this cast and getRoot depend on the layout root being a CardView; any other root type
      // throws ClassCastException here.
      return new ItemDevcieChooseTypeBinding((CardView) rootView, imgDeviceType, tvDeviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
