/*
 * Binds the item_me_account_safe_delete layout: it finds the iv_check image and the tv_reason text
 * under a ConstraintLayout root and holds them as final fields. Each inflate overload ends in
 * bind, and bind checks both children before it builds anything.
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

public final class ItemMeAccountSafeDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on every built instance, since bind throws when the view is missing.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvReason;

  private ItemMeAccountSafeDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeAccountSafeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, which the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeAccountSafeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for the root's layout parameters. The explicit
    // addView runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_me_account_safe_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeAccountSafeDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Needs the root itself to be a ConstraintLayout, since it is cast here.
      return new ItemMeAccountSafeDeleteBinding((ConstraintLayout) rootView, ivCheck, tvReason);
    }
    // iv_check is tried first, so a layout missing both children reports iv_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
