/*
 * Binds the dialog_coach_make_plan layout: two nested containers, a close image and five text
 * views, one of them tv_close_can. The inflate methods build the tree and feed its root to bind,
 * which can also wrap a tree inflated elsewhere. bind resolves the eight children in a fixed order
 * and throws on the first absent one. Only after that does it run the private constructor, so no
 * field of a returned binding is null.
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

public final class DialogCoachMakePlanBinding implements ViewBinding {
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
   * Parameters follow the same order as the lookups in bind; the constructor only stores them.
   */
  private DialogCoachMakePlanBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCoachMakePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoachMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, which bind needs; parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.dialog_coach_make_plan, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoachMakePlanBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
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
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_close_can;
      // tv_close_can is looked up after iv_close, so if both are missing the error names iv_close.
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

      // Eight successful lookups lead here; the root cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new DialogCoachMakePlanBinding((ConstraintLayout) rootView, consContent, consInfo,
          ivClose, tvCloseCan, tvConfirm, tvInfoText, tvInfoTitle, tvTitle);
    }
    // The exception carries the resource name of whichever lookup broke out, for example ending in
    // id/tv_info_title when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
