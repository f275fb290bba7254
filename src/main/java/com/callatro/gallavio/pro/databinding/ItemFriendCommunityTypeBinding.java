/*
 * Binds the item_friend_community_type layout, whose root ConstraintLayout also serves as
 * consContent, together with the tv_type TextView found below it. The inflate methods inflate the
 * layout and hand it to bind, which either returns a complete binding or throws.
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

public final class ItemFriendCommunityTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final TextView tvType;

  private ItemFriendCommunityTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendCommunityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendCommunityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because attachToRoot true would return the parent instead of
    // this layout's root. addView below attaches the view when asked, and a non-null parent is
    // then required.
    View root = inflater.inflate(R.layout.item_friend_community_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendCommunityTypeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below.
    int id;
    missingId: {
      // consContent is the root itself rather than a looked-up child, because findChildViewById
      // only searches below the root. This cast runs before any lookup and throws
      // ClassCastException if the root is not a ConstraintLayout. As a result, getRoot and
      // consContent return the same object.
      ConstraintLayout consContent = (ConstraintLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemFriendCommunityTypeBinding((ConstraintLayout) rootView, consContent, tvType);
    }
    // tv_type is the only ID looked up, so it is the only name this message can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
