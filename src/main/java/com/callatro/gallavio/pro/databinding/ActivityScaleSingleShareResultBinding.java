/*
 * Binds the views of the activity_scale_single_share_result layout to typed final fields, so
 * callers can reach them without doing their own lookups. Both inflate overloads inflate that
 * layout, optionally add it to a parent, and pass the root to bind. Only bind creates an instance,
 * through the private constructor, after checking every required id. It looks up the ids in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id, so any binding it returns holds a non-null view in every field. The instance
 * holds no mutable state; every field points into the hierarchy that getRoot returns.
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
import com.callatro.gallavio.pro.view.MyScrollView;
import com.callatro.gallavio.pro.view.RegularTextView;

public final class ActivityScaleSingleShareResultBinding implements ViewBinding {
  /**
   * The layout root that bind receives, cast to ConstraintLayout; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consAbnormal;

  @NonNull
  public final ConstraintLayout consAbout;

  @NonNull
  public final ConstraintLayout consBody;

  @NonNull
  public final ConstraintLayout consBottom;

  /**
   * Container for the group of views named Eight below: an image and a Fat and a Rom text view at
   * each of five positions (left top, left center, left bottom, right top, right bottom), plus
   * ivEightPeople.
   */
  @NonNull
  public final ConstraintLayout consEight;

  @NonNull
  public final ConstraintLayout consNormal;

  @NonNull
  public final ConstraintLayout consSingle;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * Typed as the project's own HeadPicView rather than ImageView, so callers can use that class's
   * members without casting.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEightLeftBottom;

  @NonNull
  public final ImageView ivEightLeftCenter;

  @NonNull
  public final ImageView ivEightLeftTop;

  @NonNull
  public final ImageView ivEightPeople;

  @NonNull
  public final ImageView ivEightRightBottom;

  @NonNull
  public final ImageView ivEightRightTop;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatFriend;

  @NonNull
  public final RecyclerView rvAbnormal;

  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final RecyclerView rvNormal;

  /**
   * Typed as the project's MyScrollView, so whatever that subclass adds is available directly
   * through this field.
   */
  @NonNull
  public final MyScrollView scrollSingle;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvBodyTestReport;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEightLeftBottomFat;

  @NonNull
  public final TextView tvEightLeftBottomRom;

  @NonNull
  public final TextView tvEightLeftCenterFat;

  @NonNull
  public final TextView tvEightLeftCenterRom;

  @NonNull
  public final TextView tvEightLeftTopFat;

  @NonNull
  public final TextView tvEightLeftTopRom;

  @NonNull
  public final TextView tvEightRightBottomFat;

  @NonNull
  public final TextView tvEightRightBottomRom;

  @NonNull
  public final TextView tvEightRightTopFat;

  @NonNull
  public final TextView tvEightRightTopRom;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNormal;

  /**
   * Declared as RegularTextView rather than TextView, so the lookup in bind checks that the view
   * under tv_score has that type.
   */
  @NonNull
  public final RegularTextView tvScore;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. By the time bind calls this, every
   * argument has passed its null check; the constructor itself checks nothing and only stores the
   * references.
   */
  private ActivityScaleSingleShareResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAbnormal, @NonNull ConstraintLayout consAbout,
      @NonNull ConstraintLayout consBody, @NonNull ConstraintLayout consBottom,
      @NonNull ConstraintLayout consEight, @NonNull ConstraintLayout consNormal,
      @NonNull ConstraintLayout consSingle, @NonNull ConstraintLayout consTop,
      @NonNull HeadPicView headPic, @NonNull ImageView ivBack, @NonNull ImageView ivCommunity,
      @NonNull ImageView ivDownload, @NonNull ImageView ivEightLeftBottom,
      @NonNull ImageView ivEightLeftCenter, @NonNull ImageView ivEightLeftTop,
      @NonNull ImageView ivEightPeople, @NonNull ImageView ivEightRightBottom,
      @NonNull ImageView ivEightRightTop, @NonNull ImageView ivQrcode, @NonNull ImageView ivTop,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechatFriend,
      @NonNull RecyclerView rvAbnormal, @NonNull RecyclerView rvBody,
      @NonNull RecyclerView rvNormal, @NonNull MyScrollView scrollSingle,
      @NonNull TextView tvAbnormal, @NonNull TextView tvBody, @NonNull TextView tvBodyTestReport,
      @NonNull TextView tvDate, @NonNull TextView tvEightLeftBottomFat,
      @NonNull TextView tvEightLeftBottomRom, @NonNull TextView tvEightLeftCenterFat,
      @NonNull TextView tvEightLeftCenterRom, @NonNull TextView tvEightLeftTopFat,
      @NonNull TextView tvEightLeftTopRom, @NonNull TextView tvEightRightBottomFat,
      @NonNull TextView tvEightRightBottomRom, @NonNull TextView tvEightRightTopFat,
      @NonNull TextView tvEightRightTopRom, @NonNull TextView tvNick, @NonNull TextView tvNormal,
      @NonNull RegularTextView tvScore, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    // Each field receives the argument of the same name. Reordering parameters here without
    // updating the call in bind would silently swap views of the same type.
    this.rootView = rootView;
    this.consAbnormal = consAbnormal;
    this.consAbout = consAbout;
    this.consBody = consBody;
    this.consBottom = consBottom;
    this.consEight = consEight;
    this.consNormal = consNormal;
    this.consSingle = consSingle;
    this.consTop = consTop;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.ivCommunity = ivCommunity;
    this.ivDownload = ivDownload;
    this.ivEightLeftBottom = ivEightLeftBottom;
    this.ivEightLeftCenter = ivEightLeftCenter;
    this.ivEightLeftTop = ivEightLeftTop;
    this.ivEightPeople = ivEightPeople;
    this.ivEightRightBottom = ivEightRightBottom;
    this.ivEightRightTop = ivEightRightTop;
    this.ivQrcode = ivQrcode;
    this.ivTop = ivTop;
    this.ivWechat = ivWechat;
    this.ivWechatFriend = ivWechatFriend;
    this.rvAbnormal = rvAbnormal;
    this.rvBody = rvBody;
    this.rvNormal = rvNormal;
    this.scrollSingle = scrollSingle;
    this.tvAbnormal = tvAbnormal;
    this.tvBody = tvBody;
    this.tvBodyTestReport = tvBodyTestReport;
    this.tvDate = tvDate;
    this.tvEightLeftBottomFat = tvEightLeftBottomFat;
    this.tvEightLeftBottomRom = tvEightLeftBottomRom;
    this.tvEightLeftCenterFat = tvEightLeftCenterFat;
    this.tvEightLeftCenterRom = tvEightLeftCenterRom;
    this.tvEightLeftTopFat = tvEightLeftTopFat;
    this.tvEightLeftTopRom = tvEightLeftTopRom;
    this.tvEightRightBottomFat = tvEightRightBottomFat;
    this.tvEightRightBottomRom = tvEightRightBottomRom;
    this.tvEightRightTopFat = tvEightRightTopFat;
    this.tvEightRightTopRom = tvEightRightTopRom;
    this.tvNick = tvNick;
    this.tvNormal = tvNormal;
    this.tvScore = tvScore;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind was given, cast to ConstraintLayout, so it is the view to pass
    // to setContentView or to attach elsewhere.
    return rootView;
  }

  @NonNull
  public static ActivityScaleSingleShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleSingleShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attach is forced
    // to false because inflate with attach true returns the parent, while bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_scale_single_share_result, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it. The
    // root is added only after inflation is complete, and bind then runs on the attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleSingleShareResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return and falling through
    // to the exception below. The return at the end is reached only when every lookup has
    // succeeded.
    missingId: {
      // The id is assigned before each lookup, so when the block is left early, id still holds the
      // view that was missing. For example, if cons_abnormal is found and cons_about is not, the
      // break at the second check leaves id equal to R.id.cons_about.
      id = R.id.cons_abnormal;
      // findChildViewById is generic, so the declared type of this local sets the cast. A view
      // under this id that is not a ConstraintLayout throws ClassCastException here rather than
      // giving null.
      ConstraintLayout consAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (consAbnormal == null) {
        break missingId;
      }

      id = R.id.cons_about;
      ConstraintLayout consAbout = ViewBindings.findChildViewById(rootView, id);
      if (consAbout == null) {
        break missingId;
      }

      id = R.id.cons_body;
      ConstraintLayout consBody = ViewBindings.findChildViewById(rootView, id);
      if (consBody == null) {
        break missingId;
      }

      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.cons_eight;
      ConstraintLayout consEight = ViewBindings.findChildViewById(rootView, id);
      if (consEight == null) {
        break missingId;
      }

      id = R.id.cons_normal;
      ConstraintLayout consNormal = ViewBindings.findChildViewById(rootView, id);
      if (consNormal == null) {
        break missingId;
      }

      id = R.id.cons_single;
      ConstraintLayout consSingle = ViewBindings.findChildViewById(rootView, id);
      if (consSingle == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      // The lookup is cast to HeadPicView, so the layout must declare head_pic with that class or
      // a subclass of it.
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

      id = R.id.iv_community;
      ImageView ivCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // Lookups stop at the first missing id, so views later in this sequence are never searched
      // once an earlier one fails, and only that first failure is reported.
      id = R.id.iv_eight_left_bottom;
      ImageView ivEightLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivEightLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_eight_left_center;
      ImageView ivEightLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivEightLeftCenter == null) {
        break missingId;
      }

      id = R.id.iv_eight_left_top;
      ImageView ivEightLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivEightLeftTop == null) {
        break missingId;
      }

      id = R.id.iv_eight_people;
      ImageView ivEightPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivEightPeople == null) {
        break missingId;
      }

      id = R.id.iv_eight_right_bottom;
      ImageView ivEightRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivEightRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_eight_right_top;
      ImageView ivEightRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivEightRightTop == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_friend;
      ImageView ivWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatFriend == null) {
        break missingId;
      }

      // The RecyclerViews are only located here; adapters and layout managers are not set anywhere
      // in this class, so the caller must set them up.
      id = R.id.rv_abnormal;
      RecyclerView rvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (rvAbnormal == null) {
        break missingId;
      }

      id = R.id.rv_body;
      RecyclerView rvBody = ViewBindings.findChildViewById(rootView, id);
      if (rvBody == null) {
        break missingId;
      }

      id = R.id.rv_normal;
      RecyclerView rvNormal = ViewBindings.findChildViewById(rootView, id);
      if (rvNormal == null) {
        break missingId;
      }

      // Cast to MyScrollView; if the layout's scroll_single is a plain ScrollView, the assignment
      // throws ClassCastException.
      id = R.id.scroll_single;
      MyScrollView scrollSingle = ViewBindings.findChildViewById(rootView, id);
      if (scrollSingle == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_body_test_report;
      TextView tvBodyTestReport = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyTestReport == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This starts the Fat/Rom text view pairs for the five positions, which are checked in the
      // order left bottom, left center, left top, right bottom, right top. Each position must have
      // both ids for binding to succeed.
      id = R.id.tv_eight_left_bottom_fat;
      TextView tvEightLeftBottomFat = ViewBindings.findChildViewById(rootView, id);
      if (tvEightLeftBottomFat == null) {
        break missingId;
      }

      id = R.id.tv_eight_left_bottom_rom;
      TextView tvEightLeftBottomRom = ViewBindings.findChildViewById(rootView, id);
      if (tvEightLeftBottomRom == null) {
        break missingId;
      }

      id = R.id.tv_eight_left_center_fat;
      TextView tvEightLeftCenterFat = ViewBindings.findChildViewById(rootView, id);
      if (tvEightLeftCenterFat == null) {
        break missingId;
      }

      id = R.id.tv_eight_left_center_rom;
      TextView tvEightLeftCenterRom = ViewBindings.findChildViewById(rootView, id);
      if (tvEightLeftCenterRom == null) {
        break missingId;
      }

      id = R.id.tv_eight_left_top_fat;
      TextView tvEightLeftTopFat = ViewBindings.findChildViewById(rootView, id);
      if (tvEightLeftTopFat == null) {
        break missingId;
      }

      id = R.id.tv_eight_left_top_rom;
      TextView tvEightLeftTopRom = ViewBindings.findChildViewById(rootView, id);
      if (tvEightLeftTopRom == null) {
        break missingId;
      }

      id = R.id.tv_eight_right_bottom_fat;
      TextView tvEightRightBottomFat = ViewBindings.findChildViewById(rootView, id);
      if (tvEightRightBottomFat == null) {
        break missingId;
      }

      id = R.id.tv_eight_right_bottom_rom;
      TextView tvEightRightBottomRom = ViewBindings.findChildViewById(rootView, id);
      if (tvEightRightBottomRom == null) {
        break missingId;
      }

      id = R.id.tv_eight_right_top_fat;
      TextView tvEightRightTopFat = ViewBindings.findChildViewById(rootView, id);
      if (tvEightRightTopFat == null) {
        break missingId;
      }

      id = R.id.tv_eight_right_top_rom;
      TextView tvEightRightTopRom = ViewBindings.findChildViewById(rootView, id);
      if (tvEightRightTopRom == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      // Cast to RegularTextView, matching the type of the tvScore field; if the layout uses a
      // plain TextView, binding fails here.
      id = R.id.tv_score;
      RegularTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all 45 lookups returned non-null. The cast of rootView happens after them,
      // so a root that is not a ConstraintLayout throws ClassCastException only after every child
      // has been found.
      return new ActivityScaleSingleShareResultBinding((ConstraintLayout) rootView, consAbnormal,
          consAbout, consBody, consBottom, consEight, consNormal, consSingle, consTop, headPic,
          ivBack, ivCommunity, ivDownload, ivEightLeftBottom, ivEightLeftCenter, ivEightLeftTop,
          ivEightPeople, ivEightRightBottom, ivEightRightTop, ivQrcode, ivTop, ivWechat,
          ivWechatFriend, rvAbnormal, rvBody, rvNormal, scrollSingle, tvAbnormal, tvBody,
          tvBodyTestReport, tvDate, tvEightLeftBottomFat, tvEightLeftBottomRom, tvEightLeftCenterFat,
          tvEightLeftCenterRom, tvEightLeftTopFat, tvEightLeftTopRom, tvEightRightBottomFat,
          tvEightRightBottomRom, tvEightRightTopFat, tvEightRightTopRom, tvNick, tvNormal, tvScore,
          tvTips, tvTitle);
    }
    // Reached only by a break, so id is the first missing id in lookup order. getResourceName
    // returns the package:type/entry form, for example <package>:id/cons_about for the case traced
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails immediately with a message naming the layout id, instead of surfacing
    // later as a null field. Callers get either a complete binding or this exception, never a
    // partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
