/*
 * Binds the item_me_account_safe_three_party layout to three children: the iv_img image and the
 * tv_app_name and tv_bind text views. bind finds them in that order under a ConstraintLayout root,
 * and both inflate overloads route through it. The resulting fields are final and never null, so
 * callers can use them without checks.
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

public final class ItemMeAccountSafeThreePartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled once in bind; the constructor is private, so bind is the only way to get an instance.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBind;

  private ItemMeAccountSafeThreePartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvAppName, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvAppName = tvAppName;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeAccountSafeThreePartyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeAccountSafeThreePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root. The separate addView lets attachToParent
    // control attaching, and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.item_me_account_safe_three_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeAccountSafeThreePartyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a ConstraintLayout for
      // the cast.
      return new ItemMeAccountSafeThreePartyBinding((ConstraintLayout) rootView, ivImg, tvAppName,
          tvBind);
    }
    // id tracks the failing lookup. With iv_img and tv_app_name present but tv_bind absent, the
    // message carries tv_bind's name in package:id/tv_bind form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
