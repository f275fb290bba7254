/*
 * Binds the item_friend_community_recommend layout into one object: the root ConstraintLayout plus
 * nine child views found by ID and held in final fields. Both inflate methods end in bind, and a
 * caller can also pass an already inflated view to bind directly. bind looks up the children in a
 * fixed order and either returns a fully populated binding or throws, so no field of a returned
 * binding is ever null. The fields are set once in the private constructor and never reassigned.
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
import com.callatro.gallavio.pro.view.HeadPicView;

public final class ItemFriendCommunityRecommendBinding implements ViewBinding {
  /**
   * Root of the layout; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consHeadPic;

  @NonNull
  public final ConstraintLayout consLike;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLike;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is a non-null view.
   */
  private ItemFriendCommunityRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consHeadPic, @NonNull ConstraintLayout consLike,
      @NonNull HeadPicView headPic, @NonNull ImageView ivImg, @NonNull ImageView ivLike,
      @NonNull TextView tvLike, @NonNull TextView tvNick, @NonNull TextView tvTitle,
      @NonNull View viewLike) {
    this.rootView = rootView;
    this.consHeadPic = consHeadPic;
    this.consLike = consLike;
    this.headPic = headPic;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.tvLike = tvLike;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
    this.viewLike = viewLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendCommunityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendCommunityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true would return the parent rather than this
    // layout's root, and bind needs the root; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.item_friend_community_recommend, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendCommunityRecommendBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the view that was
    // not found. Lookups stop at the first miss: if both iv_img and tv_title are absent, iv_img is
    // reported because it is searched first.
    missingId: {
      id = R.id.cons_head_pic;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      ConstraintLayout consHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (consHeadPic == null) {
        break missingId;
      }

      id = R.id.cons_like;
      ConstraintLayout consLike = ViewBindings.findChildViewById(rootView, id);
      if (consLike == null) {
        break missingId;
      }

      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_like;
      View viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemFriendCommunityRecommendBinding((ConstraintLayout) rootView, consHeadPic,
          consLike, headPic, ivImg, ivLike, tvLike, tvNick, tvTitle, viewLike);
    }
    // Converts the numeric ID into its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
