/*
 * Wraps the make-plan dialog layout and gives typed access to two containers, a close icon and
 * five text views. The inflate overloads inflate the layout and pass it to bind, and bind can also
 * be used on a tree that already exists. bind looks up eight ids in a fixed order and builds the
 * holder only if all are present; otherwise it throws naming the first absent id. The root must be
 * a ConstraintLayout.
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

public final class DialogNutritionistMakePlanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is not the same object as consContent or consInfo, which bind
   * looks up under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ImageView ivClose;

  /**
   * A second close control kept alongside ivClose; bind needs both tv_close_can and iv_close to be
   * present.
   */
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

  private DialogNutritionistMakePlanBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogNutritionistMakePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNutritionistMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, not the parent passed
    // in.
    View root = inflater.inflate(R.layout.dialog_nutritionist_make_plan, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNutritionistMakePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eight lookups below sets id first and breaks here when it fails, so the error
    // names exactly that id.
    missingId: {
      // The lookup order decides which id is reported; with cons_info and tv_title both missing,
      // only cons_info is named.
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

      // Last lookup: if it succeeds, every field passed to the constructor is non-null.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a ConstraintLayout.
      return new DialogNutritionistMakePlanBinding((ConstraintLayout) rootView, consContent,
          consInfo, ivClose, tvCloseCan, tvConfirm, tvInfoText, tvInfoTitle, tvTitle);
    }
    // Example: if iv_close is missing, id is R.id.iv_close, and the exception text ends with that
    // id's resource name in package:id/iv_close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
