/*
 * Holds typed references to the views of the activity_me_account_safe_delete_verify layout under
 * its ConstraintLayout root. Callers get an instance in one of two ways: they inflate the layout
 * with either inflate method, or they pass an already inflated root to bind. Both paths end in
 * bind, which finds each required child by id and passes them all to the private constructor.
 * Every field is final, so after construction a field always refers to the same view.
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

public final class ActivityMeAccountSafeDeleteVerifyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same object bind received
   * after its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consVerify;

  @NonNull
  public final EditText etVerify1;

  @NonNull
  public final EditText etVerify2;

  @NonNull
  public final EditText etVerify3;

  @NonNull
  public final EditText etVerify4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvReGet;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null;
   * each reference is stored as given.
   */
  private ActivityMeAccountSafeDeleteVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ConstraintLayout consVerify,
      @NonNull EditText etVerify1, @NonNull EditText etVerify2, @NonNull EditText etVerify3,
      @NonNull EditText etVerify4, @NonNull ImageView ivBack, @NonNull TextView tvAlready,
      @NonNull TextView tvReGet, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.consVerify = consVerify;
    this.etVerify1 = etVerify1;
    this.etVerify2 = etVerify2;
    this.etVerify3 = etVerify3;
    this.etVerify4 = etVerify4;
    this.ivBack = ivBack;
    this.tvAlready = tvAlready;
    this.tvReGet = tvReGet;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * is attached nowhere.
   */
  @NonNull
  public static ActivityMeAccountSafeDeleteVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAccountSafeDeleteVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, and adds the root by
    // hand below. The parent is still passed so the root gets layout params for that container.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_me_account_safe_delete_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAccountSafeDeleteVerifyBinding bind(@NonNull View rootView) {
    // The labelled block lets each failed lookup jump to the shared error code while id still
    // holds the id being looked up. For example, if et_verify_3 is absent, the first four checks
    // pass, id equals R.id.et_verify_3 at the break, and the message names that resource.
    int id;
    missingId: {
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

      id = R.id.et_verify_1;
      EditText etVerify1 = ViewBindings.findChildViewById(rootView, id);
      if (etVerify1 == null) {
        break missingId;
      }

      id = R.id.et_verify_2;
      EditText etVerify2 = ViewBindings.findChildViewById(rootView, id);
      if (etVerify2 == null) {
        break missingId;
      }

      id = R.id.et_verify_3;
      EditText etVerify3 = ViewBindings.findChildViewById(rootView, id);
      if (etVerify3 == null) {
        break missingId;
      }

      id = R.id.et_verify_4;
      EditText etVerify4 = ViewBindings.findChildViewById(rootView, id);
      if (etVerify4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_already;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tv_re_get;
      TextView tvReGet = ViewBindings.findChildViewById(rootView, id);
      if (tvReGet == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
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

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMeAccountSafeDeleteVerifyBinding((ConstraintLayout) rootView, consTop,
          consVerify, etVerify1, etVerify2, etVerify3, etVerify4, ivBack, tvAlready, tvReGet,
          tvSubmit, tvTitle, tvVerify);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text shows
    // which view the layout lacks; only the first missing id in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
