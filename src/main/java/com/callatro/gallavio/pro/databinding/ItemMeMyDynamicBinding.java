/*
 * Inflates the item_me_my_dynamic layout, or wraps an existing root, and exposes ten required
 * children as final fields: a HeadPicView, an ImageView, a RecyclerView and seven TextViews. Both
 * inflate overloads hand the inflated view to bind, which resolves every child by ID and calls the
 * private constructor only once all are found. The RecyclerView is only referenced here; this
 * class sets no adapter or layout manager on it.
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
import com.callatro.gallavio.pro.view.HeadPicView;

public final class ItemMeMyDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvType;

  private ItemMeMyDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull HeadPicView headPic,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rvImg, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvLike, @NonNull TextView tvNick,
      @NonNull TextView tvRead, @NonNull TextView tvTopic, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.ivDelete = ivDelete;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvNick = tvNick;
    this.tvRead = tvRead;
    this.tvTopic = tvTopic;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent. Attaching
    // is done by the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_me_my_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMyDynamicBinding bind(@NonNull View rootView) {
    // Each assignment to id precedes its lookup, so a break out of the labelled block leaves id at
    // the first child that was not found. For example, if only head_pic and iv_delete exist, the
    // lookups stop at rv_img and the message names rv_img.
    int id;
    missingId: {
      id = R.id.head_pic;
      HeadPicView headPic = (HeadPicView) ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_img;
      // A view under rv_img that is not a RecyclerView fails this cast with ClassCastException.
      RecyclerView rvImg = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one or a subclass
      // of it.
      return new ItemMeMyDynamicBinding((ConstraintLayout) rootView, headPic, ivDelete, rvImg,
          tvContent, tvDate, tvLike, tvNick, tvRead, tvTopic, tvType);
    }
    // getResourceName maps the numeric ID back to its resource name, so the exception message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
