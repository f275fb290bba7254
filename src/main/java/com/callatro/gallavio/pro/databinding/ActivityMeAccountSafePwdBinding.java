/*
 * Gives typed access to the nineteen required child views of activity_me_account_safe_pwd, plus
 * its ConstraintLayout root. The ids come in three matching sets, confirm_pwd, new_pwd and verify,
 * each with a ConstraintLayout, an EditText, an ImageView and a TextView. Beside these sit header,
 * send and confirm views and one child typed only as View. Every instance comes from bind, called
 * either directly with an inflated root or through the inflate methods. bind checks all nineteen
 * ids in a fixed order and throws on the first one that is absent.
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

public final class ActivityMeAccountSafePwdBinding implements ViewBinding {
  /**
   * The same object bind received, held with its narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consConfirmPwd;

  @NonNull
  public final ConstraintLayout consNewPwd;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consVerify;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirmPwdEnd;

  @NonNull
  public final ImageView ivNewPwdEnd;

  @NonNull
  public final ImageView ivVerifyEnd;

  @NonNull
  public final TextView tvAlreadySend;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmPwd;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  /**
   * Declared as plain View, so bind accepts any view type under the view_padding id.
   */
  @NonNull
  public final View viewPadding;

  /**
   * Arguments arrive in the order bind looks them up. Swapping two parameters of the same type
   * here, such as etNewPwd and etConfirmPwd, would still compile but would bind the wrong view to
   * a field.
   */
  private ActivityMeAccountSafePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consConfirmPwd, @NonNull ConstraintLayout consNewPwd,
      @NonNull ConstraintLayout consTop, @NonNull ConstraintLayout consVerify,
      @NonNull EditText etConfirmPwd, @NonNull EditText etNewPwd, @NonNull EditText etVerify,
      @NonNull ImageView ivBack, @NonNull ImageView ivConfirmPwdEnd,
      @NonNull ImageView ivNewPwdEnd, @NonNull ImageView ivVerifyEnd,
      @NonNull TextView tvAlreadySend, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmPwd, @NonNull TextView tvNewPwd, @NonNull TextView tvSend,
      @NonNull TextView tvTitle, @NonNull TextView tvVerify, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.consConfirmPwd = consConfirmPwd;
    this.consNewPwd = consNewPwd;
    this.consTop = consTop;
    this.consVerify = consVerify;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etVerify = etVerify;
    this.ivBack = ivBack;
    this.ivConfirmPwdEnd = ivConfirmPwdEnd;
    this.ivNewPwdEnd = ivNewPwdEnd;
    this.ivVerifyEnd = ivVerifyEnd;
    this.tvAlreadySend = tvAlreadySend;
    this.tvConfirm = tvConfirm;
    this.tvConfirmPwd = tvConfirmPwd;
    this.tvNewPwd = tvNewPwd;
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
   * Convenience form that passes a null parent and false.
   */
  @NonNull
  public static ActivityMeAccountSafePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAccountSafePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root, which bind needs, rather
    // than the parent; attaching happens by hand just after. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.activity_me_account_safe_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAccountSafePwdBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can read the id whose lookup
    // broke out. For example, with only view_padding missing, all eighteen earlier checks succeed
    // and the message names view_padding.
    int id;
    missingId: {
      id = R.id.cons_confirm_pwd;
      ConstraintLayout consConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (consConfirmPwd == null) {
        break missingId;
      }

      id = R.id.cons_new_pwd;
      ConstraintLayout consNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (consNewPwd == null) {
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

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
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

      id = R.id.iv_confirm_pwd_end;
      ImageView ivConfirmPwdEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPwdEnd == null) {
        break missingId;
      }

      id = R.id.iv_new_pwd_end;
      ImageView ivNewPwdEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPwdEnd == null) {
        break missingId;
      }

      id = R.id.iv_verify_end;
      ImageView ivVerifyEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyEnd == null) {
        break missingId;
      }

      id = R.id.tv_already_send;
      TextView tvAlreadySend = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySend == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pwd;
      TextView tvConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPwd == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd;
      TextView tvNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwd == null) {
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

      // Reached only once all nineteen lookups returned non-null views, which is what lets every
      // field carry @NonNull.
      return new ActivityMeAccountSafePwdBinding((ConstraintLayout) rootView, consConfirmPwd,
          consNewPwd, consTop, consVerify, etConfirmPwd, etNewPwd, etVerify, ivBack,
          ivConfirmPwdEnd, ivNewPwdEnd, ivVerifyEnd, tvAlreadySend, tvConfirm, tvConfirmPwd, tvNewPwd,
          tvSend, tvTitle, tvVerify, viewPadding);
    }
    // Resolves the numeric id to its resource name for the error text; execution never returns
    // normally past this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
