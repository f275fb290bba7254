/*
 * Gives typed access to the views of the layout activity_me_account_safe_verify_old_phone_by_pwd.
 * Each inflate path finishes by calling bind, which resolves fifteen child views by id in a fixed
 * order and gives up at the first id that yields no view. If every lookup succeeds, the views go
 * to the private constructor and are held in final fields. Callers then read the views straight
 * from those fields, while getRoot exposes the inflated root.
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

public final class ActivityMeAccountSafeVerifyOldPhoneByPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consPhone;

  @NonNull
  public final ConstraintLayout consPwd;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoneEnd;

  @NonNull
  public final ImageView ivPwdEnd;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLinePhone;

  @NonNull
  public final View viewLinePwd;

  @NonNull
  public final View viewPadding;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so none of the
   * public fields is ever null.
   */
  private ActivityMeAccountSafeVerifyOldPhoneByPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consPhone, @NonNull ConstraintLayout consPwd,
      @NonNull ConstraintLayout consTop, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageView ivBack, @NonNull ImageView ivPhoneEnd, @NonNull ImageView ivPwdEnd,
      @NonNull TextView tvNextStep, @NonNull TextView tvPhone, @NonNull TextView tvPwd,
      @NonNull TextView tvTitle, @NonNull View viewLinePhone, @NonNull View viewLinePwd,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.consPhone = consPhone;
    this.consPwd = consPwd;
    this.consTop = consTop;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivPhoneEnd = ivPhoneEnd;
    this.ivPwdEnd = ivPwdEnd;
    this.tvNextStep = tvNextStep;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvTitle = tvTitle;
    this.viewLinePhone = viewLinePhone;
    this.viewLinePwd = viewLinePwd;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAccountSafeVerifyOldPhoneByPwdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no container layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAccountSafeVerifyOldPhoneByPwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater can use parent for
    // layout params while still returning the layout's own root. A returned parent would instead
    // send the wrong view to bind.
    View root = inflater.inflate(R.layout.activity_me_account_safe_verify_old_phone_by_pwd, parent, false);
    // Callers who pass true must also supply a parent, since addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAccountSafeVerifyOldPhoneByPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block. At that point id still names the view
    // being looked for, and the views later in the order are never searched.
    missingId: {
      id = R.id.cons_phone;
      ConstraintLayout consPhone = ViewBindings.findChildViewById(rootView, id);
      if (consPhone == null) {
        break missingId;
      }

      id = R.id.cons_pwd;
      ConstraintLayout consPwd = ViewBindings.findChildViewById(rootView, id);
      if (consPwd == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.iv_pwd_end;
      ImageView ivPwdEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdEnd == null) {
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

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_phone;
      View viewLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhone == null) {
        break missingId;
      }

      id = R.id.view_line_pwd;
      View viewLinePwd = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePwd == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to work; otherwise bind throws a
      // ClassCastException instead of reporting a missing view.
      return new ActivityMeAccountSafeVerifyOldPhoneByPwdBinding((ConstraintLayout) rootView,
          consPhone, consPwd, consTop, etPhone, etPwd, ivBack, ivPhoneEnd, ivPwdEnd, tvNextStep,
          tvPhone, tvPwd, tvTitle, viewLinePhone, viewLinePwd, viewPadding);
    }
    // Runs only after a break. For an absent et_pwd, id holds R.id.et_pwd, getResourceName yields
    // its package:type/entry name, and that name is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
