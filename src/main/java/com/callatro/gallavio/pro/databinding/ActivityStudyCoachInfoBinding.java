/*
 * Binds the activity_study_coach_info layout: a ConstraintLayout root with seventeen typed
 * children, including a ViewPager and a MyTabLayout. inflate inflates the layout without attaching
 * it, adds the root to the parent if asked, and always finishes in bind. bind runs one lookup per
 * id in a fixed order, keeping the id of the current lookup in a shared local, and either returns
 * a fully populated immutable binding or throws NullPointerException naming the first id not
 * found. Callers get either every view or an exception, never a partly filled binding.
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
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MyTabLayout;

/**
 * Every field is final and set only by the private constructor, which bind calls after all
 * seventeen lookups succeed.
 */
public final class ActivityStudyCoachInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared ConstraintLayout type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as MyTabLayout, so the tab_layout view in the layout must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCertCard;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOnlineAsk;

  @NonNull
  public final TextView tvScore;

  /**
   * A plain View, so any widget carrying the view_center_line id satisfies the lookup.
   */
  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the order of arguments in bind; eleven parameters are TextViews or
   * ConstraintLayouts, so a swap among those compiles unnoticed.
   */
  private ActivityStudyCoachInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout consInfo,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack, @NonNull ImageView ivImg,
      @NonNull MyTabLayout tabLayout, @NonNull TextView tvAddress, @NonNull TextView tvCertCard,
      @NonNull TextView tvConfirm, @NonNull TextView tvHelp, @NonNull TextView tvInfo,
      @NonNull TextView tvMore, @NonNull TextView tvNick, @NonNull TextView tvOnlineAsk,
      @NonNull TextView tvScore, @NonNull View viewCenterLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.consInfo = consInfo;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvCertCard = tvCertCard;
    this.tvConfirm = tvConfirm;
    this.tvHelp = tvHelp;
    this.tvInfo = tvInfo;
    this.tvMore = tvMore;
    this.tvNick = tvNick;
    this.tvOnlineAsk = tvOnlineAsk;
    this.tvScore = tvScore;
    this.viewCenterLine = viewCenterLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyCoachInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are dropped and the caller attaches
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCoachInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params built from the
    // parent's type without adding it; addView below is then the single place where attaching
    // happens.
    View root = inflater.inflate(R.layout.activity_study_coach_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyCoachInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The block ends either in the return at its bottom or in a break; only a break reaches the
    // exception code, with id naming the failing lookup.
    missingId: {
      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.cons_info;
      ConstraintLayout consInfo = ViewBindings.findChildViewById(rootView, id);
      if (consInfo == null) {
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

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup result is cast to MyTabLayout on assignment, so a tab_layout view of
      // another class throws ClassCastException here instead of reaching the missing-view message.
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cert_card;
      TextView tvCertCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCertCard == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_online_ask;
      TextView tvOnlineAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineAsk == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_center_line;
      View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout,
      // even after all seventeen children were found.
      return new ActivityStudyCoachInfoBinding((ConstraintLayout) rootView, consBottom, consInfo,
          consTop, ivBack, ivImg, tabLayout, tvAddress, tvCertCard, tvConfirm, tvHelp, tvInfo, tvMore,
          tvNick, tvOnlineAsk, tvScore, viewCenterLine, viewPager);
    }
    // Gives e.g. "com.callatro.gallavio.pro:id/tab_layout" when tabLayout was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_help and view_pager are both absent, the first nine lookups succeed, the
    // tenth sets id = R.id.tv_help and breaks, and view_pager is never searched, so the message
    // ends with :id/tv_help.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
