/*
 * Wraps the activity_me_msg_center_cert layout, exposing its two containers, back image and three
 * text views as final fields. Calls flow from either inflate overload into bind, which resolves
 * each id in turn before building the object. A missing view aborts bind with a
 * NullPointerException naming that view. Nothing is stored besides the views, so one binding
 * serves one inflated tree.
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

public final class ActivityMeMsgCenterCertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCert;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCertText;

  @NonNull
  public final TextView tvCertTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all six children were found, which is what makes the non-null field
   * annotations hold.
   */
  private ActivityMeMsgCenterCertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCert, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack, @NonNull TextView tvCertText, @NonNull TextView tvCertTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consCert = consCert;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.tvCertText = tvCertText;
    this.tvCertTitle = tvCertTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMsgCenterCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeMsgCenterCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final argument is false regardless of the caller's choice, so the layout root comes back
    // directly. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_me_msg_center_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeMsgCenterCertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and id always holds the one just tried. On the first null
    // the break leaves id pointing at that view, and later lookups are skipped.
    missingId: {
      id = R.id.cons_cert;
      ConstraintLayout consCert = ViewBindings.findChildViewById(rootView, id);
      if (consCert == null) {
        break missingId;
      }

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

      id = R.id.tv_cert_text;
      TextView tvCertText = ViewBindings.findChildViewById(rootView, id);
      if (tvCertText == null) {
        break missingId;
      }

      id = R.id.tv_cert_title;
      TextView tvCertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the passed view to ConstraintLayout, so bind accepts only a tree whose root element
      // is that type.
      return new ActivityMeMsgCenterCertBinding((ConstraintLayout) rootView, consCert, consTop,
          ivBack, tvCertText, tvCertTitle, tvTitle);
    }
    // Resolves the failing id to its full resource name for the message; an id unknown to the
    // resources would throw NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
