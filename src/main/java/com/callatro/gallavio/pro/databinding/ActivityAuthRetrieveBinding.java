/*
 * Binds the activity_auth_retrieve layout to typed fields: twenty-one required child views (four
 * ConstraintLayouts, four EditTexts, ten ImageViews and three TextViews) held beside the
 * ConstraintLayout root. Either inflate overload produces a root and passes it to bind, and bind
 * may also be called directly on a root inflated elsewhere. bind checks the children in a fixed
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the first missing id's name.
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

public final class ActivityAuthRetrieveBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it, and every field below was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns each lookup to its declared type, so a view of another class under one of these
   * ids fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ConstraintLayout consCode;

  @NonNull
  public final ConstraintLayout consPhone;

  @NonNull
  public final ConstraintLayout consPwd1;

  @NonNull
  public final ConstraintLayout consPwd2;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCodeEnd;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneEnd;

  @NonNull
  public final ImageView ivPwd1;

  @NonNull
  public final ImageView ivPwd1End;

  @NonNull
  public final ImageView ivPwd2;

  @NonNull
  public final ImageView ivPwd2End;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once every one of the twenty-one lookups has returned a view; the
   * arguments follow the field order.
   */
  private ActivityAuthRetrieveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCode, @NonNull ConstraintLayout consPhone,
      @NonNull ConstraintLayout consPwd1, @NonNull ConstraintLayout consPwd2,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPwd1,
      @NonNull EditText etPwd2, @NonNull ImageView ivBack, @NonNull ImageView ivCode,
      @NonNull ImageView ivCodeEnd, @NonNull ImageView ivConfirm, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPhoneEnd, @NonNull ImageView ivPwd1, @NonNull ImageView ivPwd1End,
      @NonNull ImageView ivPwd2, @NonNull ImageView ivPwd2End, @NonNull TextView tvConfirm,
      @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consCode = consCode;
    this.consPhone = consPhone;
    this.consPwd1 = consPwd1;
    this.consPwd2 = consPwd2;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivCodeEnd = ivCodeEnd;
    this.ivConfirm = ivConfirm;
    this.ivPhone = ivPhone;
    this.ivPhoneEnd = ivPhoneEnd;
    this.ivPwd1 = ivPwd1;
    this.ivPwd1End = ivPwd1End;
    this.ivPwd2 = ivPwd2;
    this.ivPwd2End = ivPwd2End;
    this.tvConfirm = tvConfirm;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root joins it solely through the
    // addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth_retrieve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthRetrieveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step stores the id before looking it up, so any break leaves id naming exactly the view
    // that was not found. A successful run never leaves the block, because it returns the new
    // binding from inside.
    missingId: {
      id = R.id.cons_code;
      ConstraintLayout consCode = ViewBindings.findChildViewById(rootView, id);
      if (consCode == null) {
        break missingId;
      }

      id = R.id.cons_phone;
      ConstraintLayout consPhone = ViewBindings.findChildViewById(rootView, id);
      if (consPhone == null) {
        break missingId;
      }

      id = R.id.cons_pwd1;
      ConstraintLayout consPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (consPwd1 == null) {
        break missingId;
      }

      id = R.id.cons_pwd2;
      ConstraintLayout consPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (consPwd2 == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The EditText lookups follow the four ConstraintLayout lookups; a missing container is
      // reported before any of these fields is checked.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd1;
      EditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      // iv_back, iv_confirm, tv_confirm, tv_send and tv_title reuse the same R.id constants as the
      // other auth bindings; the search is limited to this root's descendants, so only this
      // layout's views can match.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_code_end;
      ImageView ivCodeEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeEnd == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone_end;
      ImageView ivPhoneEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneEnd == null) {
        break missingId;
      }

      id = R.id.iv_pwd1;
      ImageView ivPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd1 == null) {
        break missingId;
      }

      id = R.id.iv_pwd1_end;
      ImageView ivPwd1End = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd1End == null) {
        break missingId;
      }

      id = R.id.iv_pwd2;
      ImageView ivPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd2 == null) {
        break missingId;
      }

      id = R.id.iv_pwd2_end;
      ImageView ivPwd2End = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd2End == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root only; the children were already typed by
      // their lookups.
      return new ActivityAuthRetrieveBinding((ConstraintLayout) rootView, consCode, consPhone,
          consPwd1, consPwd2, etCode, etPhone, etPwd1, etPwd2, ivBack, ivCode, ivCodeEnd,
          ivConfirm, ivPhone, ivPhoneEnd, ivPwd1, ivPwd1End, ivPwd2, ivPwd2End, tvConfirm, tvSend,
          tvTitle);
    }
    // If only iv_pwd2_end is absent, the first seventeen checks pass and id holds R.id.iv_pwd2_end
    // here, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding;
    // the name comes from the root's own Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
