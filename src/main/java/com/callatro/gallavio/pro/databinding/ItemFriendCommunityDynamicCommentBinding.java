/*
 * Binds the item_friend_community_dynamic_comment layout: a ConstraintLayout root holding a
 * HeadPicView and three TextViews. Callers get an instance from inflate or bind, and bind returns
 * it only when all four children are found; otherwise it throws naming the first missing one.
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

public final class ItemFriendCommunityDynamicCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  /**
   * Reachable only from bind, which passes references it has already checked for null.
   */
  private ItemFriendCommunityDynamicCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadPicView headPic, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendCommunityDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on the parent directly, so it needs a non-null parent. The
   * parent is passed to the inflater only so the root receives matching layout params.
   */
  @NonNull
  public static ItemFriendCommunityDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_community_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendCommunityDynamicCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The four lookups run in the order head_pic, tv_content, tv_date, tv_nick. That order
      // decides which ID the error reports when several are absent.
      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type is noticed only after all four children have
      // been resolved.
      return new ItemFriendCommunityDynamicCommentBinding((ConstraintLayout) rootView, headPic,
          tvContent, tvDate, tvNick);
    }
    // id still holds the ID of the lookup that failed. For example, if tv_date is absent, the
    // message names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
