/*
 * Holds typed references to fifteen views inside a layout whose root is a ConstraintLayout: four
 * nested ConstraintLayouts, a HeadPicView, three ImageViews, five TextViews and two plain Views.
 * Both inflate overloads produce the view tree and pass it to bind. bind resolves every id in a
 * fixed order and calls the private constructor only after all fifteen lookups return a view, so
 * no field of a returned instance is null. Callers reach the views through the public fields and
 * the whole tree through getRoot.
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

public final class ItemMeMsgCenterCommunityBinding implements ViewBinding {
  /**
   * The root that bind received and cast; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consDelete;

  @NonNull
  public final ConstraintLayout consDynamic;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvDynamicNick;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final View viewPaddingDelete;

  private ItemMeMsgCenterCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consDelete,
      @NonNull ConstraintLayout consDynamic, @NonNull ConstraintLayout consTop,
      @NonNull HeadPicView headPic, @NonNull ImageView ivDelete, @NonNull ImageView ivDynamic,
      @NonNull ImageView ivPoint, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvDynamicContent, @NonNull TextView tvDynamicNick, @NonNull TextView tvNick,
      @NonNull View viewPadding, @NonNull View viewPaddingDelete) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consDelete = consDelete;
    this.consDynamic = consDynamic;
    this.consTop = consTop;
    this.headPic = headPic;
    this.ivDelete = ivDelete;
    this.ivDynamic = ivDynamic;
    this.ivPoint = ivPoint;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicNick = tvDynamicNick;
    this.tvNick = tvNick;
    this.viewPadding = viewPadding;
    this.viewPaddingDelete = viewPaddingDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind cast from its argument, so adding it to a container adds every
    // bound child with it.
    return rootView;
  }

  @NonNull
  public static ItemMeMsgCenterCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMsgCenterCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root; the parent, when given, only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.item_me_msg_center_community, parent, false);
    // Attaching is done here by hand, so passing true requires a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMsgCenterCommunityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow declaration order; if cons_content and tv_nick are both absent, only
      // cons_content is reported, because the block is left at the first null.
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

      id = R.id.cons_dynamic;
      ConstraintLayout consDynamic = ViewBindings.findChildViewById(rootView, id);
      if (consDynamic == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.head_pic;
      // The generic lookup is cast to HeadPicView on assignment, so a view of another class at
      // this id throws ClassCastException instead of taking the missing-id path.
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_dynamic;
      ImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_content;
      TextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_nick;
      TextView tvDynamicNick = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNick == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all fifteen ids resolved.
      id = R.id.view_padding_delete;
      View viewPaddingDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingDelete == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; a different ViewGroup passes
      // every lookup above and then fails here with ClassCastException.
      return new ItemMeMsgCenterCommunityBinding((ConstraintLayout) rootView, consContent,
          consDelete, consDynamic, consTop, headPic, ivDelete, ivDynamic, ivPoint, tvComment, tvDate,
          tvDynamicContent, tvDynamicNick, tvNick, viewPadding, viewPaddingDelete);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
