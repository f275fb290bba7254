/*
 * Binds the item_scale_claim_auto_match layout to final fields: a content area, a delete area with
 * its icon, a HeadPicView avatar, and date and title texts. inflate creates the view tree and
 * hands it to bind. bind looks up the six required children in a fixed order and either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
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

/**
 * 自动匹配
 */
public final class ItemScaleClaimAutoMatchBinding implements ViewBinding {
  
  /**
   * Returned by getRoot; it is the object handed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * 内容
   */
  
  public final ConstraintLayout consContent;

  /**
   * 删除
   */
  
  public final ConstraintLayout consDelete;

  /**
   * 头像
   */
  
  public final HeadPicView headPic;

  /**
   * 删除
   */
  
  public final ImageView ivDelete;

  
  public final TextView tvDate;

  
  public final TextView tvTitle;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private ItemScaleClaimAutoMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consDelete,
      @NonNull HeadPicView headPic, @NonNull ImageView ivDelete, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consDelete = consDelete;
    this.headPic = headPic;
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleClaimAutoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes are not applied until the
    // caller attaches the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleClaimAutoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below, only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_scale_claim_auto_match, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleClaimAutoMatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If cons_content and cons_delete are found but head_pic is not, the break leaves id at
    // R.id.head_pic for the error message.
    missingId: {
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
      // findChildViewById is generic and the result is cast at this assignment, so a view with
      // this id that is not a HeadPicView throws ClassCastException instead of taking the
      // missing-id path.
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root element that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemScaleClaimAutoMatchBinding((ConstraintLayout) rootView, consContent,
          consDelete, headPic, ivDelete, tvDate, tvTitle);
    }
    // id is still the value set before the failing lookup, so the message reports exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
