/*
 * Groups the fifteen required child views of the activity_auth_pwd layout as final fields beside
 * its ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks the children up in a fixed order and calls the private constructor only when every
 * one was found. A missing view ends in a NullPointerException naming the first absent id, so a
 * returned binding never holds a null field.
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

public final class ActivityAuthPwdBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, for example to pass to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consInput1;

  @NonNull
  public final ConstraintLayout consInput2;

  @NonNull
  public final EditText etInput1;

  @NonNull
  public final EditText etInput2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivInput1;

  @NonNull
  public final ImageView ivInput1End;

  @NonNull
  public final ImageView ivInput2;

  @NonNull
  public final ImageView ivInput2End;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityAuthPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consInput1, @NonNull ConstraintLayout consInput2,
      @NonNull EditText etInput1, @NonNull EditText etInput2, @NonNull ImageView ivBack,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivInput1, @NonNull ImageView ivInput1End,
      @NonNull ImageView ivInput2, @NonNull ImageView ivInput2End, @NonNull TextView tvConfirm,
      @NonNull TextView tvSend, @NonNull TextView tvSkip, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consInput1 = consInput1;
    this.consInput2 = consInput2;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivInput1 = ivInput1;
    this.ivInput1End = ivInput1End;
    this.ivInput2 = ivInput2;
    this.ivInput2End = ivInput2End;
    this.tvConfirm = tvConfirm;
    this.tvSend = tvSend;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, and the root is added by the explicit
    // addView below. A true attachToParent therefore needs a non-null parent for that call.
    View root = inflater.inflate(R.layout.activity_auth_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below; reaching the
    // return inside it means all fifteen lookups succeeded. id is overwritten before each lookup,
    // so after a break it names the view that failed.
    missingId: {
      id = R.id.cons_input_1;
      // findChildViewById searches the views under rootView, not rootView itself, so the root's
      // own id cannot satisfy any of these lookups.
      ConstraintLayout consInput1 = ViewBindings.findChildViewById(rootView, id);
      if (consInput1 == null) {
        break missingId;
      }

      id = R.id.cons_input_2;
      ConstraintLayout consInput2 = ViewBindings.findChildViewById(rootView, id);
      if (consInput2 == null) {
        break missingId;
      }

      id = R.id.et_input_1;
      EditText etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.et_input_2;
      EditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_input_1;
      ImageView ivInput1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInput1 == null) {
        break missingId;
      }

      id = R.id.iv_input_1_end;
      ImageView ivInput1End = ViewBindings.findChildViewById(rootView, id);
      if (ivInput1End == null) {
        break missingId;
      }

      id = R.id.iv_input_2;
      ImageView ivInput2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInput2 == null) {
        break missingId;
      }

      id = R.id.iv_input_2_end;
      ImageView ivInput2End = ViewBindings.findChildViewById(rootView, id);
      if (ivInput2End == null) {
        break missingId;
      }

      // tv_confirm and tv_title are the same R.id constants the other auth bindings use; which
      // view is found depends only on the root being searched.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout, or the cast throws ClassCastException before
      // any binding is made.
      return new ActivityAuthPwdBinding((ConstraintLayout) rootView, consInput1, consInput2,
          etInput1, etInput2, ivBack, ivConfirm, ivInput1, ivInput1End, ivInput2, ivInput2End,
          tvConfirm, tvSend, tvSkip, tvSubTitle, tvTitle);
    }
    // Example: a layout lacking only tv_skip passes the first twelve checks and reaches here with
    // id equal to R.id.tv_skip, so the message names tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
