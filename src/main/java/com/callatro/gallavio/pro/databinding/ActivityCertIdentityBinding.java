/*
 * Binds the twenty-six child views of the activity_cert_identity layout to typed fields so a
 * screen can read and change them directly. Both inflate overloads produce the view tree and pass
 * it to bind. bind resolves every id under the root in a fixed order, breaks out on the first
 * absent view and throws, and otherwise builds one holder through the private constructor. The
 * fields are ten ConstraintLayout containers, two EditText inputs, five ImageView, eight TextView
 * and one plain View, each matched by type at the point of lookup. The root itself must be a
 * ConstraintLayout, because bind casts it before construction.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class ActivityCertIdentityBinding implements ViewBinding {
  /**
   * This is the layout root. Unlike the ten ConstraintLayout fields below, it is never looked up
   * by id and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each container field has its type only because bind assigns its lookup to that type. Changing
   * a container's class in the layout also requires changing the field type here, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout consCamera;

  @NonNull
  public final ConstraintLayout consCameraBehind;

  @NonNull
  public final ConstraintLayout consCameraFront;

  @NonNull
  public final ConstraintLayout consCameraHand;

  @NonNull
  public final ConstraintLayout consCameraHand2;

  @NonNull
  public final ConstraintLayout consCameraWay;

  @NonNull
  public final ConstraintLayout consCardNum;

  @NonNull
  public final ConstraintLayout consCardType;

  @NonNull
  public final ConstraintLayout consRealName;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * etCardNum and etRealName are typed EditText, so callers can read what was typed with getText
   * without casting.
   */
  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraBehind;

  @NonNull
  public final ImageView ivCameraFront;

  @NonNull
  public final ImageView ivCameraHand;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvCameraHandText;

  @NonNull
  public final TextView tvCameraWayText;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvWeAgree;

  @NonNull
  public final View viewTopPadding;

  private ActivityCertIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCamera, @NonNull ConstraintLayout consCameraBehind,
      @NonNull ConstraintLayout consCameraFront, @NonNull ConstraintLayout consCameraHand,
      @NonNull ConstraintLayout consCameraHand2, @NonNull ConstraintLayout consCameraWay,
      @NonNull ConstraintLayout consCardNum, @NonNull ConstraintLayout consCardType,
      @NonNull ConstraintLayout consRealName, @NonNull ConstraintLayout consTop,
      @NonNull EditText etCardNum, @NonNull EditText etRealName, @NonNull ImageView ivBack,
      @NonNull ImageView ivCameraBehind, @NonNull ImageView ivCameraFront,
      @NonNull ImageView ivCameraHand, @NonNull ImageView ivHelp,
      @NonNull TextView tvCameraHandText, @NonNull TextView tvCameraWayText,
      @NonNull TextView tvCardType, @NonNull TextView tvStatus, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate, @NonNull TextView tvWeAgree,
      @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.consCamera = consCamera;
    this.consCameraBehind = consCameraBehind;
    this.consCameraFront = consCameraFront;
    this.consCameraHand = consCameraHand;
    this.consCameraHand2 = consCameraHand2;
    this.consCameraWay = consCameraWay;
    this.consCardNum = consCardNum;
    this.consCardType = consCardType;
    this.consRealName = consRealName;
    this.consTop = consTop;
    this.etCardNum = etCardNum;
    this.etRealName = etRealName;
    this.ivBack = ivBack;
    this.ivCameraBehind = ivCameraBehind;
    this.ivCameraFront = ivCameraFront;
    this.ivCameraHand = ivCameraHand;
    this.ivHelp = ivHelp;
    this.tvCameraHandText = tvCameraHandText;
    this.tvCameraWayText = tvCameraWayText;
    this.tvCardType = tvCardType;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvWeAgree = tvWeAgree;
    this.viewTopPadding = viewTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's own layout_ attributes produce no
    // LayoutParams until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so the returned View is the layout root itself.
    // Attaching through the third argument would instead return the parent, and bind would then
    // search and cast the parent.
    View root = inflater.inflate(R.layout.activity_cert_identity, parent, false);
    if (attachToParent) {
      // Added after inflation, so the root keeps the LayoutParams built from parent during
      // inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The twenty-six lookups run in alphabetical order of id names. If et_real_name and
      // tv_submit were both absent, id would hold R.id.et_real_name when the block is left, since
      // that check comes twelfth and tv_submit's comes twenty-second.
      id = R.id.cons_camera;
      ConstraintLayout consCamera = ViewBindings.findChildViewById(rootView, id);
      if (consCamera == null) {
        break missingId;
      }

      id = R.id.cons_camera_behind;
      ConstraintLayout consCameraBehind = ViewBindings.findChildViewById(rootView, id);
      if (consCameraBehind == null) {
        break missingId;
      }

      id = R.id.cons_camera_front;
      ConstraintLayout consCameraFront = ViewBindings.findChildViewById(rootView, id);
      if (consCameraFront == null) {
        break missingId;
      }

      id = R.id.cons_camera_hand;
      ConstraintLayout consCameraHand = ViewBindings.findChildViewById(rootView, id);
      if (consCameraHand == null) {
        break missingId;
      }

      id = R.id.cons_camera_hand2;
      ConstraintLayout consCameraHand2 = ViewBindings.findChildViewById(rootView, id);
      if (consCameraHand2 == null) {
        break missingId;
      }

      id = R.id.cons_camera_way;
      ConstraintLayout consCameraWay = ViewBindings.findChildViewById(rootView, id);
      if (consCameraWay == null) {
        break missingId;
      }

      id = R.id.cons_card_num;
      ConstraintLayout consCardNum = ViewBindings.findChildViewById(rootView, id);
      if (consCardNum == null) {
        break missingId;
      }

      id = R.id.cons_card_type;
      ConstraintLayout consCardType = ViewBindings.findChildViewById(rootView, id);
      if (consCardType == null) {
        break missingId;
      }

      id = R.id.cons_real_name;
      ConstraintLayout consRealName = ViewBindings.findChildViewById(rootView, id);
      if (consRealName == null) {
        break missingId;
      }

      // The search covers only rootView's descendants, so a cons_top in some other inflated layout
      // never satisfies this check.
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      // The cast to EditText happens on assignment. A plain TextView with this id throws
      // ClassCastException here instead of reaching the missing-view path.
      EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_behind;
      ImageView ivCameraBehind = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBehind == null) {
        break missingId;
      }

      id = R.id.iv_camera_front;
      ImageView ivCameraFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFront == null) {
        break missingId;
      }

      id = R.id.iv_camera_hand;
      ImageView ivCameraHand = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraHand == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.tv_camera_hand_text;
      TextView tvCameraHandText = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraHandText == null) {
        break missingId;
      }

      id = R.id.tv_camera_way_text;
      TextView tvCameraWayText = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraWayText == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_we_agree;
      TextView tvWeAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvWeAgree == null) {
        break missingId;
      }

      id = R.id.view_top_padding;
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // This is reached only when all twenty-six lookups succeed. The cast of rootView still needs
      // a ConstraintLayout root, or ClassCastException is thrown even though every child was
      // found.
      return new ActivityCertIdentityBinding((ConstraintLayout) rootView, consCamera,
          consCameraBehind, consCameraFront, consCameraHand, consCameraHand2, consCameraWay,
          consCardNum, consCardType, consRealName, consTop, etCardNum, etRealName, ivBack,
          ivCameraBehind, ivCameraFront, ivCameraHand, ivHelp, tvCameraHandText, tvCameraWayText,
          tvCardType, tvStatus, tvSubmit, tvTitle, tvUpdate, tvWeAgree, viewTopPadding);
    }
    // The resource name has the form "package:id/entry", for example
    // "com.callatro.gallavio.pro:id/tv_we_agree". A missing view is thrown as NullPointerException, not
    // as a null return, so callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
