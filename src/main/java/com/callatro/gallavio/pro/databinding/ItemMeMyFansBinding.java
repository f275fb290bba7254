/*
 * Inflates the item_me_my_fans layout, or wraps an existing root, and exposes three required
 * children, a HeadPicView and two TextViews, as final fields. Both inflate overloads pass through
 * bind, which finds each child by ID and builds the instance only when all three exist. Otherwise
 * it throws a NullPointerException with the missing resource name.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class ItemMeMyFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvNick;

  private ItemMeMyFansBinding(@NonNull ConstraintLayout rootView, @NonNull HeadPicView headPic,
      @NonNull TextView tvAttention, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.tvAttention = tvAttention;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root, not parent. addView below
    // then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_me_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMyFansBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it identifies the missing child.
    // head_pic is checked first, then tv_attention, then tv_nick.
    int id;
    missingId: {
      id = R.id.head_pic;
      HeadPicView headPic = (HeadPicView) ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new ItemMeMyFansBinding((ConstraintLayout) rootView, headPic, tvAttention, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
