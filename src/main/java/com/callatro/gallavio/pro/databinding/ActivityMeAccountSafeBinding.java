/*
 * Gives typed access to the views of the activity_me_account_safe layout. The inflate overloads
 * inflate that layout and hand the root to bind. bind resolves twenty child views by id, one after
 * another, and builds the immutable instance only after all twenty are found. The first missing id
 * ends binding with a NullPointerException that names it, so callers either get a fully populated
 * binding or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class ActivityMeAccountSafeBinding implements ViewBinding {
  /**
   * The view given to bind, typed ConstraintLayout because bind casts it; callers reach it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consPhone;

  @NonNull
  public final ConstraintLayout consPwdSet;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consUserId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPwdArrow;

  /**
   * Both RecyclerView fields come from separate lookups; a view with either id that is not a
   * RecyclerView makes bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerView rvSafe;

  @NonNull
  public final RecyclerView rvThreeParty;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvDontWant;

  @NonNull
  public final TextView tvExitAccount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneVal;

  @NonNull
  public final TextView tvPwdSet;

  @NonNull
  public final TextView tvThreePartyBind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIdVal;

  /**
   * Declared as plain View, so the view_padding lookup accepts a view of any class.
   */
  @NonNull
  public final View viewPadding;

  /**
   * Parameters are positional and many share a type (four ConstraintLayouts and eleven TextViews),
   * so reordering them here or in the call in bind would still compile but put views into the
   * wrong fields.
   */
  private ActivityMeAccountSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consPhone, @NonNull ConstraintLayout consPwdSet,
      @NonNull ConstraintLayout consTop, @NonNull ConstraintLayout consUserId,
      @NonNull ImageView ivBack, @NonNull ImageView ivPwdArrow, @NonNull RecyclerView rvSafe,
      @NonNull RecyclerView rvThreeParty, @NonNull TextView tvChangePhone,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvDontWant,
      @NonNull TextView tvExitAccount, @NonNull TextView tvPhone, @NonNull TextView tvPhoneVal,
      @NonNull TextView tvPwdSet, @NonNull TextView tvThreePartyBind, @NonNull TextView tvTitle,
      @NonNull TextView tvUserId, @NonNull TextView tvUserIdVal, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.consPhone = consPhone;
    this.consPwdSet = consPwdSet;
    this.consTop = consTop;
    this.consUserId = consUserId;
    this.ivBack = ivBack;
    this.ivPwdArrow = ivPwdArrow;
    this.rvSafe = rvSafe;
    this.rvThreeParty = rvThreeParty;
    this.tvChangePhone = tvChangePhone;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDontWant = tvDontWant;
    this.tvExitAccount = tvExitAccount;
    this.tvPhone = tvPhone;
    this.tvPhoneVal = tvPhoneVal;
    this.tvPwdSet = tvPwdSet;
    this.tvThreePartyBind = tvThreePartyBind;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserIdVal = tvUserIdVal;
    this.viewPadding = viewPadding;
  }

  /**
   * Returns the root that bind searched; each field above is one of its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; passing the parent
    // still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_me_account_safe, parent, false);
    // Adding the view here gives the same hierarchy as inflater attachment while bind keeps the
    // correct root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAccountSafeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Before each search the id is stored in id, so a break leaves id set to the view that was
    // missing; the views found before it are discarded with the block.
    missingId: {
      id = R.id.cons_phone;
      ConstraintLayout consPhone = ViewBindings.findChildViewById(rootView, id);
      if (consPhone == null) {
        break missingId;
      }

      id = R.id.cons_pwd_set;
      ConstraintLayout consPwdSet = ViewBindings.findChildViewById(rootView, id);
      if (consPwdSet == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.cons_user_id;
      ConstraintLayout consUserId = ViewBindings.findChildViewById(rootView, id);
      if (consUserId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pwd_arrow;
      ImageView ivPwdArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdArrow == null) {
        break missingId;
      }

      id = R.id.rv_safe;
      RecyclerView rvSafe = ViewBindings.findChildViewById(rootView, id);
      if (rvSafe == null) {
        break missingId;
      }

      id = R.id.rv_three_party;
      RecyclerView rvThreeParty = ViewBindings.findChildViewById(rootView, id);
      if (rvThreeParty == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_dont_want;
      TextView tvDontWant = ViewBindings.findChildViewById(rootView, id);
      if (tvDontWant == null) {
        break missingId;
      }

      id = R.id.tv_exit_account;
      TextView tvExitAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvExitAccount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_val;
      TextView tvPhoneVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneVal == null) {
        break missingId;
      }

      id = R.id.tv_pwd_set;
      TextView tvPwdSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdSet == null) {
        break missingId;
      }

      id = R.id.tv_three_party_bind;
      TextView tvThreePartyBind = ViewBindings.findChildViewById(rootView, id);
      if (tvThreePartyBind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_id_val;
      TextView tvUserIdVal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdVal == null) {
        break missingId;
      }

      // Last of the twenty lookups; because the result is a plain View, only a missing view, not a
      // view of an unexpected class, can fail at this step.
      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new ActivityMeAccountSafeBinding((ConstraintLayout) rootView, consPhone, consPwdSet,
          consTop, consUserId, ivBack, ivPwdArrow, rvSafe, rvThreeParty, tvChangePhone,
          tvDeleteAccount, tvDontWant, tvExitAccount, tvPhone, tvPhoneVal, tvPwdSet,
          tvThreePartyBind, tvTitle, tvUserId, tvUserIdVal, viewPadding);
    }
    // Resolves the missing id to its resource name, for example "<package>:id/tv_phone_val", so
    // the message identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
