/*
 * Wraps a view tree inflated from R.layout.activity_friend_community_person and exposes thirty of
 * its child views as final public fields, so callers reach them without repeated id lookups.
 * Creation runs one way: inflate builds the tree from the layout, bind resolves each required id
 * under the root, and the private constructor only stores what bind found. bind checks the ids in
 * a fixed order and stops at the first one it cannot find. It then throws instead of returning a
 * partly filled object. Apart from these references an instance holds no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The constructor is private and bind calls it only after every lookup has succeeded, so every
 * field of an existing instance is non-null.
 */
public final class ActivityFriendCommunityPersonBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to ConstraintLayout; getRoot hands it out
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.app_bar_layout; like every public field here it is assigned once in the
   * constructor and never replaced.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The eight ConstraintLayout fields from here to consTop are each matched to their own cons_ id
   * and only hold the container reference. Nothing in this class changes their visibility or
   * content.
   */
  @NonNull
  public final ConstraintLayout consAttention;

  @NonNull
  public final ConstraintLayout consCoach;

  @NonNull
  public final ConstraintLayout consData;

  @NonNull
  public final ConstraintLayout consDynamic;

  @NonNull
  public final ConstraintLayout consFans;

  @NonNull
  public final ConstraintLayout consLike;

  @NonNull
  public final ConstraintLayout consPerson;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * Typed as the project's HeadPicView. bind stores the generic lookup result in a variable of
   * this type, so a view of another class under R.id.head_pic throws ClassCastException there, not
   * the missing-view exception.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the widget reference is stored; bind sets no adapter or layout manager, so the code that
   * uses the binding has to supply both.
   */
  @NonNull
  public final RecyclerView rvDynamic;

  /**
   * Typed as the project's MySwipeRefreshLayout, so the view under R.id.swipe_refresh must be that
   * class for bind's assignment to succeed.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionText;

  @NonNull
  public final TextView tvAttentionVal;

  @NonNull
  public final TextView tvByHot;

  @NonNull
  public final TextView tvByTime;

  @NonNull
  public final TextView tvCertCoach;

  @NonNull
  public final TextView tvCoachMore;

  @NonNull
  public final TextView tvCoachText;

  @NonNull
  public final TextView tvCoachTitle;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvFansText;

  @NonNull
  public final TextView tvFansVal;

  @NonNull
  public final TextView tvLikeText;

  @NonNull
  public final TextView tvLikeVal;

  @NonNull
  public final TextView tvNick;

  /**
   * Typed only as View, so any widget class under R.id.view_line, and likewise R.id.view_padding
   * below, is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPadding;

  private ActivityFriendCommunityPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout consAttention,
      @NonNull ConstraintLayout consCoach, @NonNull ConstraintLayout consData,
      @NonNull ConstraintLayout consDynamic, @NonNull ConstraintLayout consFans,
      @NonNull ConstraintLayout consLike, @NonNull ConstraintLayout consPerson,
      @NonNull ConstraintLayout consTop, @NonNull HeadPicView headPic, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvDynamic, @NonNull MySwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAttention, @NonNull TextView tvAttentionText,
      @NonNull TextView tvAttentionVal, @NonNull TextView tvByHot, @NonNull TextView tvByTime,
      @NonNull TextView tvCertCoach, @NonNull TextView tvCoachMore, @NonNull TextView tvCoachText,
      @NonNull TextView tvCoachTitle, @NonNull TextView tvDynamic, @NonNull TextView tvFansText,
      @NonNull TextView tvFansVal, @NonNull TextView tvLikeText, @NonNull TextView tvLikeVal,
      @NonNull TextView tvNick, @NonNull View viewLine, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.consAttention = consAttention;
    this.consCoach = consCoach;
    this.consData = consData;
    this.consDynamic = consDynamic;
    this.consFans = consFans;
    this.consLike = consLike;
    this.consPerson = consPerson;
    this.consTop = consTop;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.rvDynamic = rvDynamic;
    this.swipeRefresh = swipeRefresh;
    this.tvAttention = tvAttention;
    this.tvAttentionText = tvAttentionText;
    this.tvAttentionVal = tvAttentionVal;
    this.tvByHot = tvByHot;
    this.tvByTime = tvByTime;
    this.tvCertCoach = tvCertCoach;
    this.tvCoachMore = tvCoachMore;
    this.tvCoachText = tvCoachText;
    this.tvCoachTitle = tvCoachTitle;
    this.tvDynamic = tvDynamic;
    this.tvFansText = tvFansText;
    this.tvFansVal = tvFansVal;
    this.tvLikeText = tvLikeText;
    this.tvLikeVal = tvLikeVal;
    this.tvNick = tvNick;
    this.viewLine = viewLine;
    this.viewPadding = viewPadding;
  }

  /**
   * Returns the root stored by the constructor, the same object bind received, never a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout attributes therefore get no
   * parent LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFriendCommunityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes become LayoutParams
   * suited to that parent. When attachToParent is true the parent must be non-null, because it is
   * dereferenced.
   */
  @NonNull
  public static ActivityFriendCommunityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_community_person, parent, false);
    // Attaching with addView after inflating, instead of letting the inflater attach, keeps root
    // pointing at the layout's own root view rather than the parent, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView, in the same order as the fields, and builds the
   * binding only if all thirty are found. Either it returns a complete binding or it throws on the
   * first id that is absent.
   */
  @NonNull
  public static ActivityFriendCommunityPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still holding the id that failed. For example, if R.id.cons_coach is not found, id keeps
    // that value and cons_data and every later id are never looked up.
    missingId: {
      // Checked first, so if app_bar_layout and later views are all missing, only app_bar_layout
      // is named in the exception.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cons_attention;
      ConstraintLayout consAttention = ViewBindings.findChildViewById(rootView, id);
      if (consAttention == null) {
        break missingId;
      }

      id = R.id.cons_coach;
      ConstraintLayout consCoach = ViewBindings.findChildViewById(rootView, id);
      if (consCoach == null) {
        break missingId;
      }

      id = R.id.cons_data;
      ConstraintLayout consData = ViewBindings.findChildViewById(rootView, id);
      if (consData == null) {
        break missingId;
      }

      id = R.id.cons_dynamic;
      ConstraintLayout consDynamic = ViewBindings.findChildViewById(rootView, id);
      if (consDynamic == null) {
        break missingId;
      }

      id = R.id.cons_fans;
      ConstraintLayout consFans = ViewBindings.findChildViewById(rootView, id);
      if (consFans == null) {
        break missingId;
      }

      id = R.id.cons_like;
      ConstraintLayout consLike = ViewBindings.findChildViewById(rootView, id);
      if (consLike == null) {
        break missingId;
      }

      id = R.id.cons_person;
      ConstraintLayout consPerson = ViewBindings.findChildViewById(rootView, id);
      if (consPerson == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      MySwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention_text;
      TextView tvAttentionText = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionText == null) {
        break missingId;
      }

      id = R.id.tv_attention_val;
      TextView tvAttentionVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionVal == null) {
        break missingId;
      }

      id = R.id.tv_by_hot;
      TextView tvByHot = ViewBindings.findChildViewById(rootView, id);
      if (tvByHot == null) {
        break missingId;
      }

      id = R.id.tv_by_time;
      TextView tvByTime = ViewBindings.findChildViewById(rootView, id);
      if (tvByTime == null) {
        break missingId;
      }

      id = R.id.tv_cert_coach;
      TextView tvCertCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCertCoach == null) {
        break missingId;
      }

      id = R.id.tv_coach_more;
      TextView tvCoachMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachMore == null) {
        break missingId;
      }

      id = R.id.tv_coach_text;
      TextView tvCoachText = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachText == null) {
        break missingId;
      }

      id = R.id.tv_coach_title;
      TextView tvCoachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_fans_text;
      TextView tvFansText = ViewBindings.findChildViewById(rootView, id);
      if (tvFansText == null) {
        break missingId;
      }

      id = R.id.tv_fans_val;
      TextView tvFansVal = ViewBindings.findChildViewById(rootView, id);
      if (tvFansVal == null) {
        break missingId;
      }

      id = R.id.tv_like_text;
      TextView tvLikeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeText == null) {
        break missingId;
      }

      id = R.id.tv_like_val;
      TextView tvLikeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeVal == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A different root class
      // throws ClassCastException here even after every child was found.
      return new ActivityFriendCommunityPersonBinding((ConstraintLayout) rootView, appBarLayout,
          consAttention, consCoach, consData, consDynamic, consFans, consLike, consPerson, consTop,
          headPic, ivBack, rvDynamic, swipeRefresh, tvAttention, tvAttentionText, tvAttentionVal,
          tvByHot, tvByTime, tvCertCoach, tvCoachMore, tvCoachText, tvCoachTitle, tvDynamic,
          tvFansText, tvFansVal, tvLikeText, tvLikeVal, tvNick, viewLine, viewPadding);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:id/name" form, so the message names the view, e.g. ending in "id/cons_coach".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; reaching this means the
    // inflated layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
