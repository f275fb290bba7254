/*
 * Binds the activity_scale_data_line_other layout, the largest of these bindings with thirty
 * children, to typed fields. Besides stock widgets it resolves a HeadPicView, a ScaleDataLineView,
 * a SignInView, a ProgressBar and three plain View fields. The inflate overloads build the tree
 * and delegate to bind. bind finds each child in a fixed order and either builds the binding
 * through the private constructor or throws naming the first ID it could not find. Once built, the
 * instance only hands out the views it was given and keeps no other state.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.ScaleDataLineView;
import com.callatro.gallavio.pro.view.SignInView;

public final class ActivityScaleDataLineOtherBinding implements ViewBinding {
  /**
   * Root ConstraintLayout; getRoot returns it and it is the object passed to bind, cast after all
   * lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCurData;

  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final ConstraintLayout consPerson;

  @NonNull
  public final ConstraintLayout consSignIn;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * Typed with the app's own view class. bind's lookup result is cast to this type, so a different
   * widget under head_pic fails with ClassCastException.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ProgressBar progressTotal;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ScaleDataLineView scaleDataLineView;

  @NonNull
  public final SignInView signInView;

  @NonNull
  public final TextView tvCertCoach;

  @NonNull
  public final TextView tvCertNutritionist;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvSignInTotal;

  @NonNull
  public final TextView tvTotalEva;

  @NonNull
  public final TextView tvTotalTarget;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalVal;

  @NonNull
  public final TextView tvUserId;

  /**
   * Declared as plain View, so any widget class under these IDs is accepted; only the ID lookup
   * itself has to succeed.
   */
  @NonNull
  public final View viewHasDataPadding;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewNoDataPadding;

  /**
   * Thirty-one positional parameters, many of the same type (eleven TextViews, seven
   * ConstraintLayouts, four ImageViews). The call in bind has to list them in exactly this order,
   * because swapped same-typed arguments compile and silently bind the wrong views.
   */
  private ActivityScaleDataLineOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCurData, @NonNull ConstraintLayout consHasData,
      @NonNull ConstraintLayout consNoData, @NonNull ConstraintLayout consPerson,
      @NonNull ConstraintLayout consSignIn, @NonNull ConstraintLayout consTitle,
      @NonNull ConstraintLayout consTop, @NonNull HeadPicView headPic, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoData, @NonNull ImageView ivSetting, @NonNull ImageView ivStatus,
      @NonNull ProgressBar progressTotal, @NonNull RecyclerView rvType,
      @NonNull ScaleDataLineView scaleDataLineView, @NonNull SignInView signInView,
      @NonNull TextView tvCertCoach, @NonNull TextView tvCertNutritionist, @NonNull TextView tvNick,
      @NonNull TextView tvNoData, @NonNull TextView tvSignInTitle, @NonNull TextView tvSignInTotal,
      @NonNull TextView tvTotalEva, @NonNull TextView tvTotalTarget, @NonNull TextView tvTotalTitle,
      @NonNull TextView tvTotalVal, @NonNull TextView tvUserId, @NonNull View viewHasDataPadding,
      @NonNull View viewLeft, @NonNull View viewNoDataPadding) {
    this.rootView = rootView;
    this.consCurData = consCurData;
    this.consHasData = consHasData;
    this.consNoData = consNoData;
    this.consPerson = consPerson;
    this.consSignIn = consSignIn;
    this.consTitle = consTitle;
    this.consTop = consTop;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.ivSetting = ivSetting;
    this.ivStatus = ivStatus;
    this.progressTotal = progressTotal;
    this.rvType = rvType;
    this.scaleDataLineView = scaleDataLineView;
    this.signInView = signInView;
    this.tvCertCoach = tvCertCoach;
    this.tvCertNutritionist = tvCertNutritionist;
    this.tvNick = tvNick;
    this.tvNoData = tvNoData;
    this.tvSignInTitle = tvSignInTitle;
    this.tvSignInTotal = tvSignInTotal;
    this.tvTotalEva = tvTotalEva;
    this.tvTotalTarget = tvTotalTarget;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalVal = tvTotalVal;
    this.tvUserId = tvUserId;
    this.viewHasDataPadding = viewHasDataPadding;
    this.viewLeft = viewLeft;
    this.viewNoDataPadding = viewNoDataPadding;
  }

  /**
   * Returns the stored root with its ConstraintLayout type, which the ViewBinding interface allows
   * as a narrower return than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleDataLineOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the returned root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleDataLineOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens through addView below. With
    // attachToParent true and a null parent, that addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_scale_data_line_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleDataLineOtherBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left either by a return with a full binding or by a break on the first
    // null lookup. Code after the block therefore runs only on failure.
    missingId: {
      // id is overwritten before every lookup. This is what lets the code after the block know
      // which of the thirty IDs failed without a separate variable.
      id = R.id.cons_cur_data;
      ConstraintLayout consCurData = ViewBindings.findChildViewById(rootView, id);
      if (consCurData == null) {
        break missingId;
      }

      id = R.id.cons_has_data;
      ConstraintLayout consHasData = ViewBindings.findChildViewById(rootView, id);
      if (consHasData == null) {
        break missingId;
      }

      id = R.id.cons_no_data;
      ConstraintLayout consNoData = ViewBindings.findChildViewById(rootView, id);
      if (consNoData == null) {
        break missingId;
      }

      id = R.id.cons_person;
      ConstraintLayout consPerson = ViewBindings.findChildViewById(rootView, id);
      if (consPerson == null) {
        break missingId;
      }

      id = R.id.cons_sign_in;
      ConstraintLayout consSignIn = ViewBindings.findChildViewById(rootView, id);
      if (consSignIn == null) {
        break missingId;
      }

      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.progress_total;
      // A ProgressBar is expected here; like the custom views, a mismatched class under
      // progress_total throws ClassCastException at this assignment.
      ProgressBar progressTotal = ViewBindings.findChildViewById(rootView, id);
      if (progressTotal == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.scale_data_line_view;
      ScaleDataLineView scaleDataLineView = ViewBindings.findChildViewById(rootView, id);
      if (scaleDataLineView == null) {
        break missingId;
      }

      id = R.id.sign_in_view;
      // Cast to the app's SignInView type, with the same ClassCastException risk on a mismatched
      // widget as the other typed lookups.
      SignInView signInView = ViewBindings.findChildViewById(rootView, id);
      if (signInView == null) {
        break missingId;
      }

      id = R.id.tv_cert_coach;
      TextView tvCertCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCertCoach == null) {
        break missingId;
      }

      id = R.id.tv_cert_nutritionist;
      TextView tvCertNutritionist = ViewBindings.findChildViewById(rootView, id);
      if (tvCertNutritionist == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_total;
      TextView tvSignInTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_eva;
      TextView tvTotalEva = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEva == null) {
        break missingId;
      }

      id = R.id.tv_total_target;
      TextView tvTotalTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTarget == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_val;
      TextView tvTotalVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVal == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.view_has_data_padding;
      // Checked for null like every other lookup, even though its View type accepts any widget
      // class.
      View viewHasDataPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewHasDataPadding == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_no_data_padding;
      View viewNoDataPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewNoDataPadding == null) {
        break missingId;
      }

      // Every one of the thirty lookups succeeded by this point. Only now is rootView cast, so a
      // missing child is reported ahead of a wrong root type.
      return new ActivityScaleDataLineOtherBinding((ConstraintLayout) rootView, consCurData,
          consHasData, consNoData, consPerson, consSignIn, consTitle, consTop, headPic, ivBack,
          ivNoData, ivSetting, ivStatus, progressTotal, rvType, scaleDataLineView, signInView,
          tvCertCoach, tvCertNutritionist, tvNick, tvNoData, tvSignInTitle, tvSignInTotal,
          tvTotalEva, tvTotalTarget, tvTotalTitle, tvTotalVal, tvUserId, viewHasDataPadding,
          viewLeft, viewNoDataPadding);
    }
    // Builds the message from the resource name of the failing ID. If view_left were the first one
    // absent, the message names that ID and the later view_no_data_padding is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
