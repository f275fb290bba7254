/*
 * Collects the views of the item_friend_community_attention_dynamic layout. The root doubles as
 * consContent, and twelve more children are found by ID, among them a RecyclerView and a
 * HeadPicView. Callers inflate through either overload or call bind on an existing view. bind
 * first takes the root by cast, then resolves the twelve children in a fixed order and builds the
 * holder only when none is missing. Because consContent is the root itself, changing it changes
 * the view that getRoot returns.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class ItemFriendCommunityAttentionDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child, so hiding or resizing it hides or resizes
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout consContent;

  /**
   * An inner ConstraintLayout that must be present under the root, unlike consContent.
   */
  @NonNull
  public final ConstraintLayout consHeadPic;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLike;

  /**
   * Holds fourteen references that cover thirteen distinct views, because rootView and consContent
   * are the same object.
   */
  private ItemFriendCommunityAttentionDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consHeadPic,
      @NonNull HeadPicView headPic, @NonNull RecyclerView rvImg, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDate, @NonNull TextView tvLikeNum, @NonNull TextView tvNick,
      @NonNull TextView tvReadNum, @NonNull TextView tvTitle, @NonNull TextView tvTopic,
      @NonNull TextView tvType, @NonNull View viewLike) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consHeadPic = consHeadPic;
    this.headPic = headPic;
    this.rvImg = rvImg;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvLikeNum = tvLikeNum;
    this.tvNick = tvNick;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvType = tvType;
    this.viewLike = viewLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendCommunityAttentionDynamicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. Attaching happens through addView when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemFriendCommunityAttentionDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_community_attention_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendCommunityAttentionDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the root by cast instead of by lookup, so it can never trigger the missing-ID
      // path. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // child is searched.
      ConstraintLayout consContent = (ConstraintLayout) rootView;

      // From here on, each lookup can fail. cons_head_pic is checked first, so a row with no
      // children at all reports cons_head_pic.
      id = R.id.cons_head_pic;
      ConstraintLayout consHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (consHeadPic == null) {
        break missingId;
      }

      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.rv_img;
      // The RecyclerView is only located here; its adapter and layout manager are not set.
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_like;
      // A plain View, so any view type with this ID is accepted.
      View viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as consContent, so getRoot() ==
      // consContent holds for every instance.
      return new ItemFriendCommunityAttentionDynamicBinding((ConstraintLayout) rootView, consContent,
          consHeadPic, headPic, rvImg, tvCommentNum, tvDate, tvLikeNum, tvNick, tvReadNum, tvTitle,
          tvTopic, tvType, viewLike);
    }
    // id holds whichever of the twelve lookups failed. For example, if only tv_topic is absent,
    // the message names tv_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
