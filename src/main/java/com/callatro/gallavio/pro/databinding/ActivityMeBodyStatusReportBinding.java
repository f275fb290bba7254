/*
 * Gives typed, final references to every view in the activity_me_body_status_report layout, so
 * other code can reach them without its own lookups. Callers either use an inflate overload, which
 * inflates the layout and passes its root to bind, or call bind directly on a root they already
 * have. bind looks up 32 child IDs in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Only when every lookup succeeds does it call the
 * private constructor. The finished object holds nothing beyond these references and never changes
 * them.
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

/**
 * Each instance belongs to one inflated root. The private constructor is called only from bind,
 * and only after all lookups succeed, so no public field of a built instance is null.
 */
public final class ActivityMeBodyStatusReportBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout; it is kept private
   * and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the layout IDs in camel case: cons_about becomes consAbout, and view_line_1
   * becomes viewLine1.
   */
  @NonNull
  public final ConstraintLayout consAbout;

  @NonNull
  public final ConstraintLayout consPerson;

  @NonNull
  public final ConstraintLayout consResult;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * Declared as HeadPicView, so the view found under head_pic must be of that class or a subclass;
   * otherwise bind throws ClassCastException at the assignment instead of returning.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvBodySituation;

  @NonNull
  public final RecyclerView rvFatReason;

  @NonNull
  public final RecyclerView rvHealthSituation;

  @NonNull
  public final RecyclerView rvSportSituation;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvBodySituation;

  @NonNull
  public final TextView tvCongratulationYou;

  @NonNull
  public final TextView tvContactCoachNow;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFatReason;

  @NonNull
  public final TextView tvHealthSituation;

  @NonNull
  public final TextView tvHopeSlimWay;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvResultDate;

  @NonNull
  public final TextView tvResultDone;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvSlimWay;

  @NonNull
  public final TextView tvSportSituation;

  @NonNull
  public final TextView tvSuggestComment;

  @NonNull
  public final TextView tvWantGoodBody;

  /**
   * These three are typed as plain View, so any view class placed under their IDs is accepted.
   */
  @NonNull
  public final View viewBottomPadding;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Only stores the references. The arguments must follow the order used by bind's return
   * statement: most parameters share a type, so swapping two of them would still compile but could
   * put, say, the tv_done view in tvDetail.
   */
  private ActivityMeBodyStatusReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAbout, @NonNull ConstraintLayout consPerson,
      @NonNull ConstraintLayout consResult, @NonNull ConstraintLayout consTop,
      @NonNull HeadPicView headPic, @NonNull ImageView ivBack, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivShare, @NonNull RecyclerView rvBodySituation,
      @NonNull RecyclerView rvFatReason, @NonNull RecyclerView rvHealthSituation,
      @NonNull RecyclerView rvSportSituation, @NonNull MyScrollView scrollView,
      @NonNull TextView tvBodySituation, @NonNull TextView tvCongratulationYou,
      @NonNull TextView tvContactCoachNow, @NonNull TextView tvDetail, @NonNull TextView tvDone,
      @NonNull TextView tvFatReason, @NonNull TextView tvHealthSituation,
      @NonNull TextView tvHopeSlimWay, @NonNull TextView tvNick, @NonNull TextView tvResultDate,
      @NonNull TextView tvResultDone, @NonNull TextView tvResultTitle, @NonNull TextView tvSlimWay,
      @NonNull TextView tvSportSituation, @NonNull TextView tvSuggestComment,
      @NonNull TextView tvWantGoodBody, @NonNull View viewBottomPadding, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.consAbout = consAbout;
    this.consPerson = consPerson;
    this.consResult = consResult;
    this.consTop = consTop;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.ivShare = ivShare;
    this.rvBodySituation = rvBodySituation;
    this.rvFatReason = rvFatReason;
    this.rvHealthSituation = rvHealthSituation;
    this.rvSportSituation = rvSportSituation;
    this.scrollView = scrollView;
    this.tvBodySituation = tvBodySituation;
    this.tvCongratulationYou = tvCongratulationYou;
    this.tvContactCoachNow = tvContactCoachNow;
    this.tvDetail = tvDetail;
    this.tvDone = tvDone;
    this.tvFatReason = tvFatReason;
    this.tvHealthSituation = tvHealthSituation;
    this.tvHopeSlimWay = tvHopeSlimWay;
    this.tvNick = tvNick;
    this.tvResultDate = tvResultDate;
    this.tvResultDone = tvResultDone;
    this.tvResultTitle = tvResultTitle;
    this.tvSlimWay = tvSlimWay;
    this.tvSportSituation = tvSportSituation;
    this.tvSuggestComment = tvSuggestComment;
    this.tvWantGoodBody = tvWantGoodBody;
    this.viewBottomPadding = viewBottomPadding;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the stored root itself rather than looking anything up, so repeated calls give the
   * same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent the inflater builds no LayoutParams for the top
   * element, so layout_width, layout_height and other layout_ attributes on it are not applied.
   */
  @NonNull
  public static ActivityMeBodyStatusReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBodyStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to that
    // parent, while attaching stays under this method's control in the next step.
    View root = inflater.inflate(R.layout.activity_me_body_status_report, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's checks and failure behavior.
    return bind(root);
  }

  /**
   * Works on any root view, inflated here or elsewhere. Besides the NullPointerException for a
   * missing ID, a ClassCastException follows when a found view, or the root itself, is not of the
   * declared type.
   */
  @NonNull
  public static ActivityMeBodyStatusReportBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out with id still
    // holding the failing ID, which skips the return and lands on the throw below.
    missingId: {
      // Check order decides which ID is reported: if both cons_about and tv_done are absent, the
      // message names cons_about, since it is looked up first and the method stops there.
      id = R.id.cons_about;
      // findChildViewById searches the children of rootView and their descendants, but never
      // rootView itself. When an ID repeats, it returns the match under the lowest child index. If
      // rootView is not a ViewGroup, every lookup returns null, so cons_about is reported.
      ConstraintLayout consAbout = ViewBindings.findChildViewById(rootView, id);
      if (consAbout == null) {
        break missingId;
      }

      id = R.id.cons_person;
      ConstraintLayout consPerson = ViewBindings.findChildViewById(rootView, id);
      if (consPerson == null) {
        break missingId;
      }

      id = R.id.cons_result;
      ConstraintLayout consResult = ViewBindings.findChildViewById(rootView, id);
      if (consResult == null) {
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

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_body_situation;
      RecyclerView rvBodySituation = ViewBindings.findChildViewById(rootView, id);
      if (rvBodySituation == null) {
        break missingId;
      }

      id = R.id.rv_fat_reason;
      RecyclerView rvFatReason = ViewBindings.findChildViewById(rootView, id);
      if (rvFatReason == null) {
        break missingId;
      }

      id = R.id.rv_health_situation;
      RecyclerView rvHealthSituation = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthSituation == null) {
        break missingId;
      }

      id = R.id.rv_sport_situation;
      RecyclerView rvSportSituation = ViewBindings.findChildViewById(rootView, id);
      if (rvSportSituation == null) {
        break missingId;
      }

      // As with headPic, a view under scroll_view that is not a MyScrollView ends bind with
      // ClassCastException.
      id = R.id.scroll_view;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_body_situation;
      TextView tvBodySituation = ViewBindings.findChildViewById(rootView, id);
      if (tvBodySituation == null) {
        break missingId;
      }

      id = R.id.tv_congratulation_you;
      TextView tvCongratulationYou = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulationYou == null) {
        break missingId;
      }

      id = R.id.tv_contact_coach_now;
      TextView tvContactCoachNow = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCoachNow == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_fat_reason;
      TextView tvFatReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFatReason == null) {
        break missingId;
      }

      id = R.id.tv_health_situation;
      TextView tvHealthSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthSituation == null) {
        break missingId;
      }

      id = R.id.tv_hope_slim_way;
      TextView tvHopeSlimWay = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeSlimWay == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_result_date;
      TextView tvResultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDate == null) {
        break missingId;
      }

      id = R.id.tv_result_done;
      TextView tvResultDone = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDone == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_slim_way;
      TextView tvSlimWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSlimWay == null) {
        break missingId;
      }

      id = R.id.tv_sport_situation;
      TextView tvSportSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSituation == null) {
        break missingId;
      }

      id = R.id.tv_suggest_comment;
      TextView tvSuggestComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestComment == null) {
        break missingId;
      }

      id = R.id.tv_want_good_body;
      TextView tvWantGoodBody = ViewBindings.findChildViewById(rootView, id);
      if (tvWantGoodBody == null) {
        break missingId;
      }

      id = R.id.view_bottom_padding;
      View viewBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPadding == null) {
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

      // Reached only once all 32 lookups have returned non-null. The cast requires the top element
      // of the layout to be a ConstraintLayout.
      return new ActivityMeBodyStatusReportBinding((ConstraintLayout) rootView, consAbout,
          consPerson, consResult, consTop, headPic, ivBack, ivQrcode, ivShare, rvBodySituation,
          rvFatReason, rvHealthSituation, rvSportSituation, scrollView, tvBodySituation,
          tvCongratulationYou, tvContactCoachNow, tvDetail, tvDone, tvFatReason, tvHealthSituation,
          tvHopeSlimWay, tvNick, tvResultDate, tvResultDone, tvResultTitle, tvSlimWay,
          tvSportSituation, tvSuggestComment, tvWantGoodBody, viewBottomPadding, viewLine1,
          viewLine2);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // com.callatro.gallavio.pro:id/cons_about when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, because the return inside the block ends every successful
    // path; so no instance is ever built with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
