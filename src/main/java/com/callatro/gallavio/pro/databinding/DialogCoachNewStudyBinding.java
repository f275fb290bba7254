/*
 * Binds the dialog_coach_new_study layout and exposes its eight required children as final typed
 * fields: two containers, one close image and five text views. Callers either inflate the layout,
 * which passes the new root to bind, or bind a tree they already have. bind finds each child in
 * turn and aborts with an exception on the first one not found. It hands the full set to the
 * private constructor.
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

/**
 * Holds references only; reading a field does no lookup, since all lookups were done once in bind.
 */
public final class DialogCoachNewStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCloseCan;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which passes only non-null arguments.
   */
  private DialogCoachNewStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consInfo,
      @NonNull ImageView ivClose, @NonNull TextView tvCloseCan, @NonNull TextView tvConfirm,
      @NonNull TextView tvInfoText, @NonNull TextView tvInfoTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consInfo = consInfo;
    this.ivClose = ivClose;
    this.tvCloseCan = tvCloseCan;
    this.tvConfirm = tvConfirm;
    this.tvInfoText = tvInfoText;
    this.tvInfoTitle = tvInfoTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoachNewStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoachNewStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the dialog's own root; the optional attach
    // step follows.
    View root = inflater.inflate(R.layout.dialog_coach_new_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoachNewStudyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Every break in this block jumps past the return to the resource-name lookup and the throw
    // after it.
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_info;
      ConstraintLayout consInfo = ViewBindings.findChildViewById(rootView, id);
      if (consInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // A view with id iv_close that is not an ImageView throws ClassCastException at this
      // assignment.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_close_can;
      TextView tvCloseCan = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCan == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info_text;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is only noticed when every child exists.
      return new DialogCoachNewStudyBinding((ConstraintLayout) rootView, consContent, consInfo,
          ivClose, tvCloseCan, tvConfirm, tvInfoText, tvInfoTitle, tvTitle);
    }
    // Because id holds the last id tried, the message names the first view missing, for example
    // tv_confirm when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
