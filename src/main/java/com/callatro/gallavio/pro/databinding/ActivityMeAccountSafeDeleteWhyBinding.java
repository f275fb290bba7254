/*
 * Binds the views of activity_me_account_safe_delete_why, including a RecyclerView and an
 * EditText, to final fields of one object. Both inflate methods end in bind. It looks up seven
 * required children by id and either builds the object or throws, naming the first one it did not
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class ActivityMeAccountSafeDeleteWhyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields hold children found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhy;

  private ActivityMeAccountSafeDeleteWhyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull EditText etOther, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvReason, @NonNull TextView tvNextStep, @NonNull TextView tvTitle,
      @NonNull TextView tvWhy) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.etOther = etOther;
    this.ivBack = ivBack;
    this.rvReason = rvReason;
    this.tvNextStep = tvNextStep;
    this.tvTitle = tvTitle;
    this.tvWhy = tvWhy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityMeAccountSafeDeleteWhyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAccountSafeDeleteWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // inflated layout root and not the parent. Parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_me_account_safe_delete_why, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAccountSafeDeleteWhyBinding bind(@NonNull View rootView) {
    // Each lookup writes its id before searching, so a break leaves id naming the absent view. For
    // example, if rv_reason is missing, cons_top, et_other and iv_back were found, and the error
    // names rv_reason.
    int id;
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_why;
      TextView tvWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvWhy == null) {
        break missingId;
      }

      // All seven views are present at this point; rootView must itself be a ConstraintLayout or
      // the cast fails.
      return new ActivityMeAccountSafeDeleteWhyBinding((ConstraintLayout) rootView, consTop,
          etOther, ivBack, rvReason, tvNextStep, tvTitle, tvWhy);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
