/*
 * Gives typed access to the eighteen required views of the activity_friend_add layout through
 * public final fields, among them two EditTexts, a platform Switch and the app's HeadPicView.
 * Either inflate variant inflates the layout without letting the inflater attach it, attaches by
 * hand if asked, and passes the layout root to bind. bind looks up every ID in a fixed order and
 * builds the object through the private constructor when all are found. Otherwise it throws for
 * the first missing ID. getRoot returns the root bind was given, which must be a ConstraintLayout.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

/**
 * Fields are final and set once, so an instance always refers to the views it was bound to.
 */
public final class ActivityFriendAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consAllowView;

  @NonNull
  public final ConstraintLayout consPerson;

  @NonNull
  public final ConstraintLayout consRelationship;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etRemark;

  /**
   * The lookup result is cast to HeadPicView, so the layout must use that class or a subclass
   * under head_pic.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRelationshipArrow;

  /**
   * Typed as the platform android.widget.Switch; a view under switch_allow_view that does not
   * extend it fails bind with ClassCastException.
   */
  @NonNull
  public final Switch switchAllowView;

  @NonNull
  public final TextView tvAllowViewText;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRelationshipText;

  @NonNull
  public final TextView tvRelationshipVal;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private with nineteen parameters, the root followed by the eighteen views in lookup order.
   * Many share a type, so swapping two arguments would still compile but bind fields to the wrong
   * views.
   */
  private ActivityFriendAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAllowView, @NonNull ConstraintLayout consPerson,
      @NonNull ConstraintLayout consRelationship, @NonNull ConstraintLayout consTop,
      @NonNull EditText etInfo, @NonNull EditText etRemark, @NonNull HeadPicView headPic,
      @NonNull ImageView ivBack, @NonNull ImageView ivRelationshipArrow,
      @NonNull Switch switchAllowView, @NonNull TextView tvAllowViewText,
      @NonNull TextView tvConfirm, @NonNull TextView tvInfo, @NonNull TextView tvNick,
      @NonNull TextView tvRelationshipText, @NonNull TextView tvRelationshipVal,
      @NonNull TextView tvRemark, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.consAllowView = consAllowView;
    this.consPerson = consPerson;
    this.consRelationship = consRelationship;
    this.consTop = consTop;
    this.etInfo = etInfo;
    this.etRemark = etRemark;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.ivRelationshipArrow = ivRelationshipArrow;
    this.switchAllowView = switchAllowView;
    this.tvAllowViewText = tvAllowViewText;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvNick = tvNick;
    this.tvRelationshipText = tvRelationshipText;
    this.tvRelationshipVal = tvRelationshipVal;
    this.tvRemark = tvRemark;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind expects;
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_friend_add, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root whose subtree holds all eighteen IDs; the root itself must be a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityFriendAddBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can name the ID that came back null.
    int id;
    // Each failed lookup jumps past the constructor call to the single throw; the block has no
    // normal exit other than the return.
    missingId: {
      id = R.id.cons_allow_view;
      ConstraintLayout consAllowView = ViewBindings.findChildViewById(rootView, id);
      if (consAllowView == null) {
        break missingId;
      }

      id = R.id.cons_person;
      ConstraintLayout consPerson = ViewBindings.findChildViewById(rootView, id);
      if (consPerson == null) {
        break missingId;
      }

      id = R.id.cons_relationship;
      ConstraintLayout consRelationship = ViewBindings.findChildViewById(rootView, id);
      if (consRelationship == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_relationship_arrow;
      ImageView ivRelationshipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationshipArrow == null) {
        break missingId;
      }

      id = R.id.switch_allow_view;
      Switch switchAllowView = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowView == null) {
        break missingId;
      }

      id = R.id.tv_allow_view_text;
      TextView tvAllowViewText = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowViewText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_relationship_text;
      TextView tvRelationshipText = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipText == null) {
        break missingId;
      }

      id = R.id.tv_relationship_val;
      TextView tvRelationshipVal = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipVal == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Last lookup, reached only after the seventeen before it succeed; only the first missing ID
      // is ever reported.
      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Once every lookup has passed, the ClassCastException from this cast is the only failure
      // left.
      return new ActivityFriendAddBinding((ConstraintLayout) rootView, consAllowView, consPerson,
          consRelationship, consTop, etInfo, etRemark, headPic, ivBack, ivRelationshipArrow,
          switchAllowView, tvAllowViewText, tvConfirm, tvInfo, tvNick, tvRelationshipText,
          tvRelationshipVal, tvRemark, tvUserId);
    }
    // getResourceName expands the int ID to "package:id/name", for example
    // "com.callatro.gallavio.pro:id/tv_user_id".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the qualified name, so a missing view shows up in
    // the stack trace with its ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
