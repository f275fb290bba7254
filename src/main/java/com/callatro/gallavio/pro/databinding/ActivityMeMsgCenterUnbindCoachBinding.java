/*
 * Exposes the views of the activity_me_msg_center_unbind_coach layout through final fields.
 * inflate creates the tree and passes its root to bind; bind locates six required children by id
 * and builds the object only when all exist. If any is absent, bind throws and reports the first
 * missing id in its lookup order. The root stays reachable through getRoot.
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

public final class ActivityMeMsgCenterUnbindCoachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consUnbind;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnbindText;

  @NonNull
  public final TextView tvUnbindTitle;

  /**
   * Only bind reaches this constructor, and only with views it has already found, so no field is
   * ever null.
   */
  private ActivityMeMsgCenterUnbindCoachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ConstraintLayout consUnbind,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvUnbindText,
      @NonNull TextView tvUnbindTitle) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.consUnbind = consUnbind;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvUnbindText = tvUnbindText;
    this.tvUnbindTitle = tvUnbindTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMsgCenterUnbindCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeMsgCenterUnbindCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the layout root itself is returned; a supplied parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.activity_me_msg_center_unbind_coach, parent, false);
    // Manual attach keeps the return value the layout root; with attachToParent true, parent must
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeMsgCenterUnbindCoachBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so breaking out leaves the id of the first missing
    // view; for example, a tree lacking both cons_unbind and tv_unbind_title reports only
    // cons_unbind.
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.cons_unbind;
      ConstraintLayout consUnbind = ViewBindings.findChildViewById(rootView, id);
      if (consUnbind == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unbind_text;
      TextView tvUnbindText = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindText == null) {
        break missingId;
      }

      id = R.id.tv_unbind_title;
      TextView tvUnbindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindTitle == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the cast needs the root view to be a
      // ConstraintLayout.
      return new ActivityMeMsgCenterUnbindCoachBinding((ConstraintLayout) rootView, consTop,
          consUnbind, ivBack, tvTitle, tvUnbindText, tvUnbindTitle);
    }
    // Maps the id to its resource name so the message shows something like package:id/tv_title
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
