/*
 * Holds typed, final references to the fourteen child views of the layout activity_me_my_qrcode,
 * plus its ConstraintLayout root. The two inflate methods build the tree from that layout and hand
 * the root to bind. bind looks up every id in a fixed alphabetical order, builds the object only
 * if all are present, and otherwise throws with the name of the first missing id. After
 * construction the object never changes.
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

public final class ActivityMeMyQrcodeBinding implements ViewBinding {
  /**
   * This is the view passed to bind, returned unchanged by getRoot; all public fields are found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consQrcode;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * The view with id head_pic must be a HeadPicView or a subclass; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivInvite;

  /**
   * ivQrcode is an ordinary ImageView, and this class sets no image on it.
   */
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvScanQrcode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  /**
   * Only bind calls this, after null-checking every view, so each field is non-null for the
   * object's whole life.
   */
  private ActivityMeMyQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout consQrcode,
      @NonNull ConstraintLayout consTop, @NonNull HeadPicView headPic, @NonNull ImageView ivBack,
      @NonNull ImageView ivDownload, @NonNull ImageView ivInvite, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivScan, @NonNull ImageView ivSend, @NonNull TextView tvNick,
      @NonNull TextView tvScanQrcode, @NonNull TextView tvTitle, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.consQrcode = consQrcode;
    this.consTop = consTop;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivInvite = ivInvite;
    this.ivQrcode = ivQrcode;
    this.ivScan = ivScan;
    this.ivSend = ivSend;
    this.tvNick = tvNick;
    this.tvScanQrcode = tvScanQrcode;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so parent only supplies layout params; when
   * attachToParent is true, parent must be non-null because the root is then added by addView.
   */
  @NonNull
  public static ActivityMeMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_my_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMeMyQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The first lookup to come back null breaks out with id left at that view; with both iv_scan
    // and tv_nick absent, iv_scan is named because it is checked first.
    missingId: {
      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.cons_qrcode;
      ConstraintLayout consQrcode = ViewBindings.findChildViewById(rootView, id);
      if (consQrcode == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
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

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_scan_qrcode;
      TextView tvScanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrcode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fourteen lookups succeed.
      return new ActivityMeMyQrcodeBinding((ConstraintLayout) rootView, consBottom, consQrcode,
          consTop, headPic, ivBack, ivDownload, ivInvite, ivQrcode, ivScan, ivSend, tvNick,
          tvScanQrcode, tvTitle, tvUserId);
    }
    // For example, a missing iv_qrcode is reported as "com.callatro.gallavio.pro:id/iv_qrcode".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never hold one with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
