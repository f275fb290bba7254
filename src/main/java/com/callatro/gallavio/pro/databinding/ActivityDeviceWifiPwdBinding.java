/*
 * Gives typed access to the views of the activity_device_wifi_pwd layout, including the EditText
 * etPwd, through public final fields. inflate creates the view tree and hands its root to bind,
 * which checks eleven required IDs in a fixed order. bind builds the object when every lookup
 * succeeds and throws for the first ID missing. The layout's root must be a ConstraintLayout,
 * which getRoot returns.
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

public final class ActivityDeviceWifiPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consName;

  @NonNull
  public final ConstraintLayout consPwd;

  @NonNull
  public final ConstraintLayout consTips;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * The binding stores the EditText itself, not its text; reading it later gives whatever it holds
   * at that moment.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under view_padding satisfies its lookup.
   */
  @NonNull
  public final View viewPadding;

  /**
   * Called only from bind, after all eleven lookups returned non-null views.
   */
  private ActivityDeviceWifiPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consName, @NonNull ConstraintLayout consPwd,
      @NonNull ConstraintLayout consTips, @NonNull ConstraintLayout consTop,
      @NonNull EditText etPwd, @NonNull ImageView ivBack, @NonNull TextView tvChange,
      @NonNull TextView tvName, @NonNull TextView tvStart, @NonNull TextView tvTitle,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.consName = consName;
    this.consPwd = consPwd;
    this.consTips = consTips;
    this.consTop = consTop;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceWifiPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false: no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceWifiPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even with a parent so that inflate returns the layout root itself, which
    // bind requires; the parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_device_wifi_pwd, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceWifiPwdBinding bind(@NonNull View rootView) {
    // Always set before its lookup, so when the block is left early it holds the ID that returned
    // null.
    int id;
    missingId: {
      id = R.id.cons_name;
      ConstraintLayout consName = ViewBindings.findChildViewById(rootView, id);
      if (consName == null) {
        break missingId;
      }

      id = R.id.cons_pwd;
      ConstraintLayout consPwd = ViewBindings.findChildViewById(rootView, id);
      if (consPwd == null) {
        break missingId;
      }

      id = R.id.cons_tips;
      ConstraintLayout consTips = ViewBindings.findChildViewById(rootView, id);
      if (consTips == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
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

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up last: if view_padding and any earlier ID are both absent, the error names the
      // earlier one.
      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityDeviceWifiPwdBinding((ConstraintLayout) rootView, consName, consPwd,
          consTips, consTop, etPwd, ivBack, tvChange, tvName, tvStart, tvTitle, viewPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the exception carries the resource name of the ID still in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
