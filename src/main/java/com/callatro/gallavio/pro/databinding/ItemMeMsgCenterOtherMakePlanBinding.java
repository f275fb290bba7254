/*
 * Holds typed references to eight views inside a layout whose root is a ConstraintLayout: two
 * nested ConstraintLayouts, a HeadPicView, three ImageViews and two TextViews. The inflate
 * overloads create the tree and pass it to bind, which resolves every id before the private
 * constructor runs, so the instance never holds a null view. getRoot hands back the same root that
 * bind received.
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
import com.callatro.gallavio.pro.view.HeadPicView;

public final class ItemMeMsgCenterOtherMakePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consDelete;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemMeMsgCenterOtherMakePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consDelete,
      @NonNull HeadPicView headPic, @NonNull ImageView ivArrow, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPoint, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consDelete = consDelete;
    this.headPic = headPic;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivPoint = ivPoint;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMsgCenterOtherMakePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMsgCenterOtherMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the check below so the
    // layout root is what gets bound.
    View root = inflater.inflate(R.layout.item_me_msg_center_other_make_plan, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMsgCenterOtherMakePlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Order matters for the message: with both iv_arrow and tv_text absent, iv_arrow is reported
      // because it is checked first.
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_delete;
      ConstraintLayout consDelete = ViewBindings.findChildViewById(rootView, id);
      if (consDelete == null) {
        break missingId;
      }

      id = R.id.head_pic;
      // Cast to HeadPicView on assignment; a view of another class here throws ClassCastException.
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is any ViewGroup other than a ConstraintLayout.
      return new ItemMeMsgCenterOtherMakePlanBinding((ConstraintLayout) rootView, consContent,
          consDelete, headPic, ivArrow, ivDelete, ivPoint, tvText, tvTitle);
    }
    // id keeps the value from the failed lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
