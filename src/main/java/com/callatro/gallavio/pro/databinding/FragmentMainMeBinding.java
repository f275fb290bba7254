/*
 * Binds the inflated fragment_main_me layout to typed view references. inflate builds the view
 * tree and hands it to bind, which looks up thirteen required children by ID and passes them, with
 * the root, to the private constructor. Every field is final and non-null once an instance exists,
 * so callers can use headPic, the two RecyclerViews and the text views without further lookups.
 * getRoot returns the ConstraintLayout at the top of the tree. A layout missing any one of the
 * thirteen IDs never produces an instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class FragmentMainMeBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and reached only through getRoot, while the child
   * references below are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consMe;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rvMe1;

  @NonNull
  public final RecyclerView rvMe2;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private FragmentMainMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consMe, @NonNull ConstraintLayout consTitle,
      @NonNull HeadPicView headPic, @NonNull ImageView ivArrow, @NonNull ImageView ivMail,
      @NonNull ImageView ivVerify, @NonNull NestedScrollView nestScrollView,
      @NonNull RecyclerView rvMe1, @NonNull RecyclerView rvMe2, @NonNull TextView tvMail,
      @NonNull TextView tvNick, @NonNull TextView tvTitle, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.consMe = consMe;
    this.consTitle = consTitle;
    this.headPic = headPic;
    this.ivArrow = ivArrow;
    this.ivMail = ivMail;
    this.ivVerify = ivVerify;
    this.nestScrollView = nestScrollView;
    this.rvMe1 = rvMe1;
    this.rvMe2 = rvMe2;
    this.tvMail = tvMail;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the XML root's layout_* attributes have no container to resolve against,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent is still used to build layout params. Because the view is added afterwards,
    // passing attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is assigned before each search, so when a break leaves this block, id holds the ID that
    // failed. Example: if cons_me and cons_title are found but head_pic is not, the third check
    // breaks with id equal to R.id.head_pic, and the exception names head_pic.
    missingId: {
      id = R.id.cons_me;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view matches.
      ConstraintLayout consMe = ViewBindings.findChildViewById(rootView, id);
      if (consMe == null) {
        break missingId;
      }

      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_mail;
      ImageView ivMail = ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.rv_me_1;
      RecyclerView rvMe1 = ViewBindings.findChildViewById(rootView, id);
      if (rvMe1 == null) {
        break missingId;
      }

      id = R.id.rv_me_2;
      RecyclerView rvMe2 = ViewBindings.findChildViewById(rootView, id);
      if (rvMe2 == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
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

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentMainMeBinding((ConstraintLayout) rootView, consMe, consTitle, headPic,
          ivArrow, ivMail, ivVerify, nestScrollView, rvMe1, rvMe2, tvMail, tvNick, tvTitle,
          tvUserId);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
