/*
 * Holds typed references to the views of the activity_me_msg_center layout: a title bar, a frame,
 * a swipe-refresh container, a tab strip and five mail-related text views. The inflate overloads
 * create the view tree and pass its root to bind. bind looks up every required child in a fixed
 * order and builds the object only when all are found; otherwise it throws, naming the first id
 * that was not found. After construction the object only hands out these references and the root.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;
import com.callatro.gallavio.pro.view.MyTabLayout;

public final class ActivityMeMsgCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TextView tvMailComment;

  @NonNull
  public final TextView tvMailFriend;

  @NonNull
  public final TextView tvMailLike;

  @NonNull
  public final TextView tvMailOther;

  @NonNull
  public final TextView tvMailSystem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   */
  private ActivityMeMsgCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBack, @NonNull MySwipeRefreshLayout swipeRefresh,
      @NonNull MyTabLayout tabLayout, @NonNull TextView tvMailComment,
      @NonNull TextView tvMailFriend, @NonNull TextView tvMailLike, @NonNull TextView tvMailOther,
      @NonNull TextView tvMailSystem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tvMailComment = tvMailComment;
    this.tvMailFriend = tvMailFriend;
    this.tvMailLike = tvMailLike;
    this.tvMailOther = tvMailOther;
    this.tvMailSystem = tvMailSystem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, for cases such as setContentView where the
    // caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root rather than the
    // parent. The parent, if any, only contributes layout params at this point.
    View root = inflater.inflate(R.layout.activity_me_msg_center, parent, false);
    // Attaches after inflation so the returned binding still wraps the layout root; a parent is
    // needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeMsgCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for any missing view: each lookup sets id first, and
    // break jumps to the error path with that id still set.
    missingId: {
      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // findChildViewById is generic, so the result is cast to the declared type. If a view with
      // this id exists but is not a MySwipeRefreshLayout, this fails with ClassCastException
      // instead of the missing-view error.
      MySwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_mail_comment;
      TextView tvMailComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMailComment == null) {
        break missingId;
      }

      id = R.id.tv_mail_friend;
      TextView tvMailFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvMailFriend == null) {
        break missingId;
      }

      id = R.id.tv_mail_like;
      TextView tvMailLike = ViewBindings.findChildViewById(rootView, id);
      if (tvMailLike == null) {
        break missingId;
      }

      id = R.id.tv_mail_other;
      TextView tvMailOther = ViewBindings.findChildViewById(rootView, id);
      if (tvMailOther == null) {
        break missingId;
      }

      id = R.id.tv_mail_system;
      TextView tvMailSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvMailSystem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root must itself be a
      // ConstraintLayout for this cast to succeed.
      return new ActivityMeMsgCenterBinding((ConstraintLayout) rootView, consTitle, frameLayout,
          ivBack, swipeRefresh, tabLayout, tvMailComment, tvMailFriend, tvMailLike, tvMailOther,
          tvMailSystem, tvTitle);
    }
    // Converts the numeric id into its resource name so the exception reads, for example,
    // package:id/tab_layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
