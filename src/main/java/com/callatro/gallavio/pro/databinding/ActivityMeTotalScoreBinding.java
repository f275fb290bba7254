/*
 * Turns the activity_me_total_score layout into typed references to its views. inflate builds the
 * view tree and passes the root to bind. bind looks up nineteen required children in a fixed
 * order, including two RecyclerViews and two custom view types, and hands them with the root to
 * the private constructor. The first child that cannot be found aborts binding with a
 * NullPointerException that names its id. A returned binding therefore always has every field set,
 * and its root is the ConstraintLayout the layout starts with.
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
import com.callatro.gallavio.pro.view.ScrollTextView;
import com.callatro.gallavio.pro.view.SignInTotalScoreView;

/**
 * Each public field points at one view inside the inflated tree; the binding sets no text,
 * adapters or listeners on them, so all setup is left to the code that holds it.
 */
public final class ActivityMeTotalScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consDailyQuest;

  @NonNull
  public final ConstraintLayout consNewbieQuest;

  @NonNull
  public final ConstraintLayout consSignIn;

  @NonNull
  public final ConstraintLayout consSignInDetail;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDailyImg;

  @NonNull
  public final ImageView ivNewbieImg;

  @NonNull
  public final ImageView ivSignIn;

  /**
   * rvDaily and rvNewbie are held as plain RecyclerView references; nothing here gives them an
   * adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final RecyclerView rvNewbie;

  /**
   * Declared with the project's own ScrollTextView class, so bind only succeeds if the view under
   * scroll_text_view is of that class or a subclass.
   */
  @NonNull
  public final ScrollTextView scrollTextView;

  @NonNull
  public final SignInTotalScoreView signInTotalScoreView;

  @NonNull
  public final TextView tvDailyText;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNewbieText;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Typed as plain View, so any view class under view_detail_line is accepted and this lookup can
   * fail only by being absent.
   */
  @NonNull
  public final View viewDetailLine;

  private ActivityMeTotalScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDailyQuest, @NonNull ConstraintLayout consNewbieQuest,
      @NonNull ConstraintLayout consSignIn, @NonNull ConstraintLayout consSignInDetail,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack, @NonNull ImageView ivDailyImg,
      @NonNull ImageView ivNewbieImg, @NonNull ImageView ivSignIn, @NonNull RecyclerView rvDaily,
      @NonNull RecyclerView rvNewbie, @NonNull ScrollTextView scrollTextView,
      @NonNull SignInTotalScoreView signInTotalScoreView, @NonNull TextView tvDailyText,
      @NonNull TextView tvDay, @NonNull TextView tvHelp, @NonNull TextView tvNewbieText,
      @NonNull TextView tvSignIn, @NonNull View viewDetailLine) {
    this.rootView = rootView;
    this.consDailyQuest = consDailyQuest;
    this.consNewbieQuest = consNewbieQuest;
    this.consSignIn = consSignIn;
    this.consSignInDetail = consSignInDetail;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.ivDailyImg = ivDailyImg;
    this.ivNewbieImg = ivNewbieImg;
    this.ivSignIn = ivSignIn;
    this.rvDaily = rvDaily;
    this.rvNewbie = rvNewbie;
    this.scrollTextView = scrollTextView;
    this.signInTotalScoreView = signInTotalScoreView;
    this.tvDailyText = tvDailyText;
    this.tvDay = tvDay;
    this.tvHelp = tvHelp;
    this.tvNewbieText = tvNewbieText;
    this.tvSignIn = tvSignIn;
    this.viewDetailLine = viewDetailLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeTotalScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no container layout params until the
    // caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeTotalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_total_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeTotalScoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The lookups run in id order from cons_daily_quest to view_detail_line, and that order
    // decides which id the error reports when several are absent.
    missingId: {
      id = R.id.cons_daily_quest;
      ConstraintLayout consDailyQuest = ViewBindings.findChildViewById(rootView, id);
      if (consDailyQuest == null) {
        break missingId;
      }

      id = R.id.cons_newbie_quest;
      ConstraintLayout consNewbieQuest = ViewBindings.findChildViewById(rootView, id);
      if (consNewbieQuest == null) {
        break missingId;
      }

      id = R.id.cons_sign_in;
      ConstraintLayout consSignIn = ViewBindings.findChildViewById(rootView, id);
      if (consSignIn == null) {
        break missingId;
      }

      id = R.id.cons_sign_in_detail;
      ConstraintLayout consSignInDetail = ViewBindings.findChildViewById(rootView, id);
      if (consSignInDetail == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_daily_img;
      ImageView ivDailyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyImg == null) {
        break missingId;
      }

      id = R.id.iv_newbie_img;
      ImageView ivNewbieImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieImg == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.rv_daily;
      RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDaily == null) {
        break missingId;
      }

      id = R.id.rv_newbie;
      RecyclerView rvNewbie = ViewBindings.findChildViewById(rootView, id);
      if (rvNewbie == null) {
        break missingId;
      }

      // The generic lookup is cast to ScrollTextView at this assignment, so a view of the wrong
      // class under this id throws ClassCastException instead of breaking to the missing-view
      // error.
      id = R.id.scroll_text_view;
      ScrollTextView scrollTextView = ViewBindings.findChildViewById(rootView, id);
      if (scrollTextView == null) {
        break missingId;
      }

      // The cast to SignInTotalScoreView follows the same rule: a wrong class fails here, and only
      // an absent view reaches the error below.
      id = R.id.sign_in_total_score_view;
      SignInTotalScoreView signInTotalScoreView = ViewBindings.findChildViewById(rootView, id);
      if (signInTotalScoreView == null) {
        break missingId;
      }

      id = R.id.tv_daily_text;
      TextView tvDailyText = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_newbie_text;
      TextView tvNewbieText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieText == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.view_detail_line;
      View viewDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailLine == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (five ConstraintLayouts, five TextViews,
      // four ImageViews, two RecyclerViews), so swapping two of the same type would still compile
      // but bind the wrong views. The root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ActivityMeTotalScoreBinding((ConstraintLayout) rootView, consDailyQuest,
          consNewbieQuest, consSignIn, consSignInDetail, consTop, ivBack, ivDailyImg, ivNewbieImg,
          ivSignIn, rvDaily, rvNewbie, scrollTextView, signInTotalScoreView, tvDailyText, tvDay,
          tvHelp, tvNewbieText, tvSignIn, viewDetailLine);
    }
    // Reached only by a break, with id left at the failed lookup; getResourceName turns that
    // number into the resource's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
