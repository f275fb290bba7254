/*
 * Wraps the activity_me_account_safe_verify_new_phone layout, holding its fourteen required
 * children in final fields next to its ConstraintLayout root. The ids form two matching sets,
 * phone and verify, each with a ConstraintLayout, an EditText, an ImageView and a TextView.
 * Alongside them are header, send, confirm and padding views. Callers get an instance only from
 * bind, called directly or through either inflate method. bind either finds every child or throws
 * a NullPointerException naming the first absent id.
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

public final class ActivityMeAccountSafeVerifyNewPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consPhone;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consVerify;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoneEnd;

  @NonNull
  public final ImageView ivVerifyEnd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  /**
   * Typed as View, so any widget with the view_padding id satisfies the lookup.
   */
  @NonNull
  public final View viewPadding;

  /**
   * Stores each reference as given; bind has already rejected nulls, so no field is null after
   * construction.
   */
  private ActivityMeAccountSafeVerifyNewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consPhone, @NonNull ConstraintLayout consTop,
      @NonNull ConstraintLayout consVerify, @NonNull EditText etPhone, @NonNull EditText etVerify,
      @NonNull ImageView ivBack, @NonNull ImageView ivPhoneEnd, @NonNull ImageView ivVerifyEnd,
      @NonNull TextView tvConfirm, @NonNull TextView tvPhone, @NonNull TextView tvSend,
      @NonNull TextView tvTitle, @NonNull TextView tvVerify, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.consPhone = consPhone;
    this.consTop = consTop;
    this.consVerify = consVerify;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.ivBack = ivBack;
    this.ivPhoneEnd = ivPhoneEnd;
    this.ivVerifyEnd = ivVerifyEnd;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form with no parent and no attaching, equivalent to inflate(inflater, null,
   * false).
   */
  @NonNull
  public static ActivityMeAccountSafeVerifyNewPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAccountSafeVerifyNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind sees the layout root.
    // Parent is still supplied so the root's layout params are made for that container.
    View root = inflater.inflate(R.layout.activity_me_account_safe_verify_new_phone, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAccountSafeVerifyNewPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set. For example, if iv_phone_end is
    // absent, the six lookups before it succeed, the error names iv_phone_end, and later ids are
    // never checked.
    missingId: {
      id = R.id.cons_phone;
      ConstraintLayout consPhone = ViewBindings.findChildViewById(rootView, id);
      if (consPhone == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.cons_verify;
      ConstraintLayout consVerify = ViewBindings.findChildViewById(rootView, id);
      if (consVerify == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_phone_end;
      ImageView ivPhoneEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneEnd == null) {
        break missingId;
      }

      id = R.id.iv_verify_end;
      ImageView ivVerifyEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyEnd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // All fourteen views were found; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityMeAccountSafeVerifyNewPhoneBinding((ConstraintLayout) rootView, consPhone,
          consTop, consVerify, etPhone, etVerify, ivBack, ivPhoneEnd, ivVerifyEnd, tvConfirm,
          tvPhone, tvSend, tvTitle, tvVerify, viewPadding);
    }
    // Looks up the name of the failing id so the message shows a resource name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
