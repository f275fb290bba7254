/*
 * Holds typed references to every view that bind requires from the activity_scale_report layout,
 * so callers reach them without their own id lookups. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and hands the root to bind; bind can also be called on a
 * tree inflated elsewhere. bind looks up forty-one ids in a fixed order below the root and throws
 * at the first one that is absent. Otherwise it passes every found view plus the root to the
 * private constructor. Each field is final and set once there, so a binding never changes which
 * views it points at.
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

/**
 * Meets the ViewBinding contract through getRoot; instances come only from bind, since the
 * constructor is private.
 */
public final class ActivityScaleReportBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to ConstraintLayout only after every child lookup has
   * succeeded, so a root of another type fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ConstraintLayout fields are containers below the root; like every field here they are
   * non-null, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout consEight;

  @NonNull
  public final ConstraintLayout consReport;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * findChildViewById returns whatever type the assignment in bind asks for, so a view with this
   * id that is not a HeadPicView would fail there with ClassCastException.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivEightLeftBottom through ivEightRightTop name five positions, each of which also has a Fat
   * and a Rom TextView further down; ivEightPeople has no such pair.
   */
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
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivShare;

  /**
   * The binding only holds this list; its adapter and layout manager are not set here, so code
   * using the binding has to supply them before any item appears.
   */
  @NonNull
  public final RecyclerView rvReport;

  /**
   * Text fields come in Text/Val pairs for Bfr, Bmi and Weight, plus tvScore with tvScoreText;
   * setting their contents is left to callers.
   */
  @NonNull
  public final TextView tvBfrText;

  @NonNull
  public final TextView tvBfrVal;

  @NonNull
  public final TextView tvBmiText;

  @NonNull
  public final TextView tvBmiVal;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvDate;

  /**
   * Ten fields in all: a Fat and a Rom TextView for each of the five positions named by the
   * ivEight images above.
   */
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
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreText;

  @NonNull
  public final TextView tvSignInTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeightText;

  @NonNull
  public final TextView tvWeightVal;

  /**
   * These three are held as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewTopPadding;

  /**
   * Argument order must match the call at the end of bind exactly; many parameters share a type,
   * so swapping two of the same type would still compile and silently bind the wrong views.
   */
  private ActivityScaleReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consEight, @NonNull ConstraintLayout consReport,
      @NonNull ConstraintLayout consTitle, @NonNull ConstraintLayout consTop,
      @NonNull HeadPicView headPic, @NonNull ImageView ivBack,
      @NonNull ImageView ivEightLeftBottom, @NonNull ImageView ivEightLeftCenter,
      @NonNull ImageView ivEightLeftTop, @NonNull ImageView ivEightPeople,
      @NonNull ImageView ivEightRightBottom, @NonNull ImageView ivEightRightTop,
      @NonNull ImageView ivPreview, @NonNull ImageView ivShare, @NonNull RecyclerView rvReport,
      @NonNull TextView tvBfrText, @NonNull TextView tvBfrVal, @NonNull TextView tvBmiText,
      @NonNull TextView tvBmiVal, @NonNull TextView tvCalendar, @NonNull TextView tvDate,
      @NonNull TextView tvEightLeftBottomFat, @NonNull TextView tvEightLeftBottomRom,
      @NonNull TextView tvEightLeftCenterFat, @NonNull TextView tvEightLeftCenterRom,
      @NonNull TextView tvEightLeftTopFat, @NonNull TextView tvEightLeftTopRom,
      @NonNull TextView tvEightRightBottomFat, @NonNull TextView tvEightRightBottomRom,
      @NonNull TextView tvEightRightTopFat, @NonNull TextView tvEightRightTopRom,
      @NonNull TextView tvNick, @NonNull TextView tvScore, @NonNull TextView tvScoreText,
      @NonNull TextView tvSignInTotal, @NonNull TextView tvTitle, @NonNull TextView tvWeightText,
      @NonNull TextView tvWeightVal, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.consEight = consEight;
    this.consReport = consReport;
    this.consTitle = consTitle;
    this.consTop = consTop;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.ivEightLeftBottom = ivEightLeftBottom;
    this.ivEightLeftCenter = ivEightLeftCenter;
    this.ivEightLeftTop = ivEightLeftTop;
    this.ivEightPeople = ivEightPeople;
    this.ivEightRightBottom = ivEightRightBottom;
    this.ivEightRightTop = ivEightRightTop;
    this.ivPreview = ivPreview;
    this.ivShare = ivShare;
    this.rvReport = rvReport;
    this.tvBfrText = tvBfrText;
    this.tvBfrVal = tvBfrVal;
    this.tvBmiText = tvBmiText;
    this.tvBmiVal = tvBmiVal;
    this.tvCalendar = tvCalendar;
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
    this.tvScore = tvScore;
    this.tvScoreText = tvScoreText;
    this.tvSignInTotal = tvSignInTotal;
    this.tvTitle = tvTitle;
    this.tvWeightText = tvWeightText;
    this.tvWeightVal = tvWeightVal;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewTopPadding = viewTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that was passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityScaleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while always passing false lets LayoutInflater build the root's layout
    // params from parent, but attaching stays with the explicit addView below; inflate therefore
    // gets back the layout root itself and not parent.
    View root = inflater.inflate(R.layout.activity_scale_report, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView throws
    // NullPointerException; the view is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The id lookups run the same way whether or not the root was just attached.
    return bind(root);
  }

  @NonNull
  public static ActivityScaleReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A single break from any failed lookup skips the constructor call and lands on the throw; the
    // label missingId and the String of the same name below do not clash, since Java keeps labels
    // and variables in separate namespaces.
    missingId: {
      // Lookups run in declaration order, so when several ids are absent only the first one here
      // is reported; once it is restored, the next absent one shows up.
      id = R.id.cons_eight;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, which is why the root is never among these lookups.
      ConstraintLayout consEight = ViewBindings.findChildViewById(rootView, id);
      if (consEight == null) {
        break missingId;
      }

      id = R.id.cons_report;
      ConstraintLayout consReport = ViewBindings.findChildViewById(rootView, id);
      if (consReport == null) {
        break missingId;
      }

      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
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

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.tv_bfr_text;
      TextView tvBfrText = ViewBindings.findChildViewById(rootView, id);
      if (tvBfrText == null) {
        break missingId;
      }

      id = R.id.tv_bfr_val;
      TextView tvBfrVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBfrVal == null) {
        break missingId;
      }

      id = R.id.tv_bmi_text;
      TextView tvBmiText = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiText == null) {
        break missingId;
      }

      id = R.id.tv_bmi_val;
      TextView tvBmiVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiVal == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The Fat and Rom lookups alternate for each position, in the same order as the fields are
      // declared.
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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_text;
      TextView tvScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreText == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_total;
      TextView tvSignInTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_text;
      TextView tvWeightText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightText == null) {
        break missingId;
      }

      id = R.id.tv_weight_val;
      TextView tvWeightVal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightVal == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all forty-one ids were found.
      id = R.id.view_top_padding;
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // Worked case: if tv_score were absent, every lookup through tv_nick succeeds, id is left at
      // R.id.tv_score, the break skips this return, and the throw below names tv_score.
      return new ActivityScaleReportBinding((ConstraintLayout) rootView, consEight, consReport,
          consTitle, consTop, headPic, ivBack, ivEightLeftBottom, ivEightLeftCenter, ivEightLeftTop,
          ivEightPeople, ivEightRightBottom, ivEightRightTop, ivPreview, ivShare, rvReport,
          tvBfrText, tvBfrVal, tvBmiText, tvBmiVal, tvCalendar, tvDate, tvEightLeftBottomFat,
          tvEightLeftBottomRom, tvEightLeftCenterFat, tvEightLeftCenterRom, tvEightLeftTopFat,
          tvEightLeftTopRom, tvEightRightBottomFat, tvEightRightBottomRom, tvEightRightTopFat,
          tvEightRightTopRom, tvNick, tvScore, tvScoreText, tvSignInTotal, tvTitle, tvWeightText,
          tvWeightVal, viewLine1, viewLine2, viewTopPadding);
    }
    // id still holds the value from the failed lookup, because each assignment to id comes right
    // before its lookup and nothing changes id after the break.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, for example "com.callatro.gallavio.pro:id/tv_nick". The
    // message then points at the missing view rather than at a numeric id. A NullPointerException
    // is thrown instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
