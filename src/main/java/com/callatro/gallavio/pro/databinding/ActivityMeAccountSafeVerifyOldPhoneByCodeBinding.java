/*
 * Gives typed access to the views of the layout activity_me_account_safe_verify_old_phone_by_code.
 * Both inflate methods end in bind, which looks up fourteen child views by id under the inflated
 * root and stops at the first one it cannot find. When all fourteen are found, bind hands them to
 * the private constructor. The resulting object keeps each reference in a final field, so callers
 * read views from it instead of repeating id lookups, and getRoot returns the inflated root.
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

public final class ActivityMeAccountSafeVerifyOldPhoneByCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consPhone;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consVerify;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVerifyEnd;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNumberLose;

  @NonNull
  public final TextView tvPhoneVal;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final View viewPadding;

  /**
   * Private, so the only way to get an instance is through bind, which passes views here only
   * after checking that each one is non-null.
   */
  private ActivityMeAccountSafeVerifyOldPhoneByCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consPhone, @NonNull ConstraintLayout consTop,
      @NonNull ConstraintLayout consVerify, @NonNull EditText etVerify, @NonNull ImageView ivBack,
      @NonNull ImageView ivVerifyEnd, @NonNull TextView tvNextStep, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneNumberLose, @NonNull TextView tvPhoneVal, @NonNull TextView tvSend,
      @NonNull TextView tvTitle, @NonNull TextView tvVerify, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.consPhone = consPhone;
    this.consTop = consTop;
    this.consVerify = consVerify;
    this.etVerify = etVerify;
    this.ivBack = ivBack;
    this.ivVerifyEnd = ivVerifyEnd;
    this.tvNextStep = tvNextStep;
    this.tvPhone = tvPhone;
    this.tvPhoneNumberLose = tvPhoneNumberLose;
    this.tvPhoneVal = tvPhoneVal;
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

  @NonNull
  public static ActivityMeAccountSafeVerifyOldPhoneByCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAccountSafeVerifyOldPhoneByCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // parent's type without adding the view. The return value is therefore the layout's own root,
    // which is what bind expects, and not the parent.
    View root = inflater.inflate(R.layout.activity_me_account_safe_verify_old_phone_by_code, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAccountSafeVerifyOldPhoneByCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, which skips the return and leaves id holding the
    // absent view's id. Lookups run in the order written, so only the first absent view is
    // reported.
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

      id = R.id.iv_verify_end;
      ImageView ivVerifyEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyEnd == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_lose;
      TextView tvPhoneNumberLose = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberLose == null) {
        break missingId;
      }

      id = R.id.tv_phone_val;
      TextView tvPhoneVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneVal == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; a root of any other type
      // fails here with a ClassCastException, not with the missing-view error below.
      return new ActivityMeAccountSafeVerifyOldPhoneByCodeBinding((ConstraintLayout) rootView,
          consPhone, consTop, consVerify, etVerify, ivBack, ivVerifyEnd, tvNextStep, tvPhone,
          tvPhoneNumberLose, tvPhoneVal, tvSend, tvTitle, tvVerify, viewPadding);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so if tv_send were absent the message would end in that entry name rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
