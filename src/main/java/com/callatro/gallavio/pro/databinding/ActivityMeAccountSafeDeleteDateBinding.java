/*
 * Gives typed access to the views of the activity_me_account_safe_delete_date layout. Either
 * inflate overload produces the view tree and passes its root to bind. bind looks up eight child
 * views by id, in declaration order, and constructs the binding only when every one is present.
 * Otherwise it throws a NullPointerException that names the first missing id.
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

public final class ActivityMeAccountSafeDeleteDateBinding implements ViewBinding {
  /**
   * The root handed to bind, stored as ConstraintLayout after the cast there and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBeforeLogin;

  @NonNull
  public final TextView tvCantRestore;

  @NonNull
  public final TextView tvDeleteContent;

  @NonNull
  public final TextView tvForeverDelete;

  @NonNull
  public final TextView tvForeverDeleteDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six of the eight view parameters are TextViews, so swapping two of them here or in the call in
   * bind compiles silently; keep both orders in step.
   */
  private ActivityMeAccountSafeDeleteDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack,
      @NonNull TextView tvBeforeLogin, @NonNull TextView tvCantRestore,
      @NonNull TextView tvDeleteContent, @NonNull TextView tvForeverDelete,
      @NonNull TextView tvForeverDeleteDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.tvBeforeLogin = tvBeforeLogin;
    this.tvCantRestore = tvCantRestore;
    this.tvDeleteContent = tvDeleteContent;
    this.tvForeverDelete = tvForeverDelete;
    this.tvForeverDeleteDate = tvForeverDeleteDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAccountSafeDeleteDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAccountSafeDeleteDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; the parent, when given, only
    // supplies matching layout parameters.
    View root = inflater.inflate(R.layout.activity_me_account_safe_delete_date, parent, false);
    // Attaching by hand gives the same hierarchy as inflater attachment while bind still receives
    // the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAccountSafeDeleteDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id changes before every search, so when a break exits this block it holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_before_login;
      TextView tvBeforeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeLogin == null) {
        break missingId;
      }

      id = R.id.tv_cant_restore;
      TextView tvCantRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvCantRestore == null) {
        break missingId;
      }

      id = R.id.tv_delete_content;
      TextView tvDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContent == null) {
        break missingId;
      }

      id = R.id.tv_forever_delete;
      TextView tvForeverDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvForeverDelete == null) {
        break missingId;
      }

      id = R.id.tv_forever_delete_date;
      TextView tvForeverDeleteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvForeverDeleteDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views were found when control reaches here; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMeAccountSafeDeleteDateBinding((ConstraintLayout) rootView, consTop, ivBack,
          tvBeforeLogin, tvCantRestore, tvDeleteContent, tvForeverDelete, tvForeverDeleteDate,
          tvTitle);
    }
    // Turns the id into a name such as "<package>:id/tv_cant_restore" so the exception names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
