/*
 * Binds the item_friend_community_attention_recommend_person layout: a ConstraintLayout root with
 * a HeadPicView, an ImageView and three TextViews. inflate builds the view tree and defers to
 * bind. bind checks the five children in order and returns the holder only if every one exists;
 * otherwise it throws with the first missing ID's name.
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

public final class ItemFriendCommunityAttentionRecommendPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, and only after all five lookups succeed.
   */
  private ItemFriendCommunityAttentionRecommendPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadPicView headPic, @NonNull ImageView ivStatus, @NonNull TextView tvAttention,
      @NonNull TextView tvNick, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.ivStatus = ivStatus;
    this.tvAttention = tvAttention;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendCommunityAttentionRecommendPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater solely for layout params. A true attachToParent then calls
   * addView on it, which fails if the parent is null.
   */
  @NonNull
  public static ItemFriendCommunityAttentionRecommendPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_community_attention_recommend_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendCommunityAttentionRecommendPersonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // head_pic is assigned as a HeadPicView, so a view with this ID but another type throws
      // ClassCastException instead of being reported missing.
      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Checked third, so a layout that has head_pic and iv_status but not tv_attention reports
      // tv_attention, even if tv_nick and tv_title are also missing.
      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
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

      // The root cast comes last and throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemFriendCommunityAttentionRecommendPersonBinding((ConstraintLayout) rootView,
          headPic, ivStatus, tvAttention, tvNick, tvTitle);
    }
    // Runs only after a break. getResourceName converts the integer in id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
