/*
 * Wraps the item_img_list layout: it inflates or accepts a root view, finds the iv_img image and
 * tv_no_img text children once, and keeps them as final fields. Both inflate overloads end in
 * bind, so every instance passes the same missing-view check before it is built.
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

public final class ItemImgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once built, because bind throws instead of constructing when a child is absent.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvNoImg;

  private ItemImgListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvNoImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvNoImg = tvNoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent, so the caller must add it to the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so its layout parameters apply to the root.
    // Attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_no_img;
      TextView tvNoImg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImg == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, because it is cast here.
      return new ItemImgListBinding((ConstraintLayout) rootView, ivImg, tvNoImg);
    }
    // id still holds the last ID tried. For example, if iv_img is found but tv_no_img is not, the
    // message names tv_no_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
