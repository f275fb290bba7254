/*
 * Wraps a tree inflated from R.layout.activity_friend_search and exposes eight of its child views,
 * including the EditText field and the ImageViews beside it. inflate builds the tree and hands the
 * root to bind. bind looks up each id in order and throws on the first one it cannot find, so a
 * constructed binding never has a null field. The binding only holds references and adds no
 * listeners or text of its own.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class ActivityFriendSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consSearch;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * Only the EditText reference is stored; no text watcher or input settings are applied here, so
   * whatever reads the typed query must attach them.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound to R.id.tv_user_not_exists like the others. bind never changes its visibility, so
   * showing or hiding it is left to the caller.
   */
  @NonNull
  public final TextView tvUserNotExists;

  /**
   * Stores the root and the eight found views. It checks nothing, because bind has already
   * rejected each null.
   */
  private ActivityFriendSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSearch, @NonNull ConstraintLayout consTop,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSearch, @NonNull TextView tvTitle, @NonNull TextView tvUserNotExists) {
    this.rootView = rootView;
    this.consSearch = consSearch;
    this.consTop = consTop;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.tvTitle = tvTitle;
    this.tvUserNotExists = tvUserNotExists;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation. Attaching is done afterwards with
   * addView, so a true attachToParent with a null parent fails on that call.
   */
  @NonNull
  public static ActivityFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is cons_search, cons_top, et_search, iv_back, iv_delete, iv_search,
    // tv_title, tv_user_not_exists. If et_search is missing, the block is left with id =
    // R.id.et_search and the five later ids are not checked.
    missingId: {
      id = R.id.cons_search;
      ConstraintLayout consSearch = ViewBindings.findChildViewById(rootView, id);
      if (consSearch == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_not_exists;
      TextView tvUserNotExists = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNotExists == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or
      // ClassCastException is thrown even though every child was found.
      return new ActivityFriendSearchBinding((ConstraintLayout) rootView, consSearch, consTop,
          etSearch, ivBack, ivDelete, ivSearch, tvTitle, tvUserNotExists);
    }
    // Reached only after a break, so id holds the first missing id; its resource name in
    // "package:id/name" form becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
