/*
 * Holds typed references to the views of the fragment_study_my_nutritionist layout, whose root is
 * a MySwipeRefreshLayout, so callers can reach each view without looking it up again. A caller
 * either inflates the layout through one of the inflate overloads, which both end in bind, or
 * passes an already inflated root straight to bind. bind looks up every required child id in a
 * fixed order and builds the binding only when all of them are found. Otherwise it throws, naming
 * the first id it could not find. The object only keeps the references it was given and has no
 * other state.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so one binding stays tied to one inflated view tree.
 */
public final class FragmentStudyMyNutritionistBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns. It is the same object that is stored in
   * swipeRefresh.
   */
  @NonNull
  private final MySwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collLayout;

  @NonNull
  public final ConstraintLayout consHasData;

  @NonNull
  public final ConstraintLayout consInfo;

  @NonNull
  public final ConstraintLayout consInfoContent;

  @NonNull
  public final ConstraintLayout consNoData;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivUnbind;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot always
   * refer to one object.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCertCard;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOnlineAsk;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvToAdd;

  /**
   * Declared as a plain View, so bind accepts a view of any class under view_center_line.
   */
  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views that bind has already checked for null. It does no checks of its own and stores
   * each argument in the matching field.
   */
  private FragmentStudyMyNutritionistBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collLayout,
      @NonNull ConstraintLayout consHasData, @NonNull ConstraintLayout consInfo,
      @NonNull ConstraintLayout consInfoContent, @NonNull ConstraintLayout consNoData,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivImg,
      @NonNull ImageView ivNoData, @NonNull ImageView ivUnbind,
      @NonNull MySwipeRefreshLayout swipeRefresh, @NonNull MyTabLayout tabLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvCertCard, @NonNull TextView tvHelp,
      @NonNull TextView tvInfo, @NonNull TextView tvMore, @NonNull TextView tvNick,
      @NonNull TextView tvNoData, @NonNull TextView tvOnlineAsk, @NonNull TextView tvScore,
      @NonNull TextView tvToAdd, @NonNull View viewCenterLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collLayout = collLayout;
    this.consHasData = consHasData;
    this.consInfo = consInfo;
    this.consInfoContent = consInfoContent;
    this.consNoData = consNoData;
    this.coordinatorLayout = coordinatorLayout;
    this.ivImg = ivImg;
    this.ivNoData = ivNoData;
    this.ivUnbind = ivUnbind;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvCertCard = tvCertCard;
    this.tvHelp = tvHelp;
    this.tvInfo = tvInfo;
    this.tvMore = tvMore;
    this.tvNick = tvNick;
    this.tvNoData = tvNoData;
    this.tvOnlineAsk = tvOnlineAsk;
    this.tvScore = tvScore;
    this.tvToAdd = tvToAdd;
    this.viewCenterLine = viewCenterLine;
    this.viewPager = viewPager;
  }

  /**
   * The covariant return type lets callers use the MySwipeRefreshLayout root without casting it
   * from View.
   */
  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static FragmentStudyMyNutritionistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMyNutritionistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while forcing attach to false lets the root's layout params
    // be built from that parent without adding it. Attaching is done by hand below, so bind always
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_study_my_nutritionist, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown when the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root, a MySwipeRefreshLayout; a root of any other class fails
   * with ClassCastException at the cast further down. Views are searched in the order written, so
   * when several are absent the error names the earliest. For example, with app_bar_layout present
   * but coll_layout and tv_help both missing, it reports coll_layout.
   */
  @NonNull
  public static FragmentStudyMyNutritionistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.app_bar_layout;
      // findChildViewById returns the declared type, so if the view under this id is of another
      // class the assignment throws ClassCastException instead of reaching the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coll_layout;
      CollapsingToolbarLayout collLayout = ViewBindings.findChildViewById(rootView, id);
      if (collLayout == null) {
        break missingId;
      }

      id = R.id.cons_has_data;
      ConstraintLayout consHasData = ViewBindings.findChildViewById(rootView, id);
      if (consHasData == null) {
        break missingId;
      }

      id = R.id.cons_info;
      ConstraintLayout consInfo = ViewBindings.findChildViewById(rootView, id);
      if (consInfo == null) {
        break missingId;
      }

      id = R.id.cons_info_content;
      ConstraintLayout consInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (consInfoContent == null) {
        break missingId;
      }

      id = R.id.cons_no_data;
      ConstraintLayout consNoData = ViewBindings.findChildViewById(rootView, id);
      if (consNoData == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_unbind;
      ImageView ivUnbind = ViewBindings.findChildViewById(rootView, id);
      if (ivUnbind == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it needs no lookup and no null check. This cast is
      // where a root of the wrong class first fails.
      MySwipeRefreshLayout swipeRefresh = (MySwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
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

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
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

      id = R.id.tv_to_add;
      TextView tvToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvToAdd == null) {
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

      // Reached only when every lookup above returned non-null, so every field of the new binding
      // is set.
      return new FragmentStudyMyNutritionistBinding((MySwipeRefreshLayout) rootView, appBarLayout,
          collLayout, consHasData, consInfo, consInfoContent, consNoData, coordinatorLayout, ivImg,
          ivNoData, ivUnbind, swipeRefresh, tabLayout, tvAddress, tvCertCard, tvHelp, tvInfo, tvMore,
          tvNick, tvNoData, tvOnlineAsk, tvScore, tvToAdd, viewCenterLine, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into its full name of the
    // form package:id/entry so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name. For coll_layout,
    // the message ends in id/coll_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
