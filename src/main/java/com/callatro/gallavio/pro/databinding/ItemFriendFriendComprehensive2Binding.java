/*
 * Binds the item_friend_friend_comprehensive_2 layout: the root ConstraintLayout plus seven child
 * views found by ID and kept in final fields. The inflate methods inflate the layout and pass the
 * root to bind. bind can also wrap a view inflated elsewhere; it returns a binding with every
 * field non-null or throws on the first missing ID.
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

public final class ItemFriendFriendComprehensive2Binding implements ViewBinding {
  /**
   * Root of the layout; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consPerson;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRemark;

  /**
   * Only bind calls this, after all seven lookups succeed.
   */
  private ItemFriendFriendComprehensive2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consPerson, @NonNull HeadPicView headPic,
      @NonNull ImageView ivArrow, @NonNull ImageView ivStatus, @NonNull TextView tvDay,
      @NonNull TextView tvNick, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.consPerson = consPerson;
    this.headPic = headPic;
    this.ivArrow = ivArrow;
    this.ivStatus = ivStatus;
    this.tvDay = tvDay;
    this.tvNick = tvNick;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendFriendComprehensive2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendFriendComprehensive2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_friend_friend_comprehensive_2, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendFriendComprehensive2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below.
    int id;
    // id holds the ID being searched, so a break leaves it naming the absent view. Only the first
    // miss is reported: with iv_arrow and tv_remark both absent, iv_arrow is named.
    missingId: {
      id = R.id.cons_person;
      // findChildViewById searches below rootView and yields null when nothing has the ID.
      ConstraintLayout consPerson = ViewBindings.findChildViewById(rootView, id);
      if (consPerson == null) {
        break missingId;
      }

      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the arguments
      // must stay in constructor parameter order.
      return new ItemFriendFriendComprehensive2Binding((ConstraintLayout) rootView, consPerson,
          headPic, ivArrow, ivStatus, tvDay, tvNick, tvRemark);
    }
    // Converts the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
