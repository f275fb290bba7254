/*
 * Binds the nutritionist-info screen layout, which holds a MyTabLayout, a ViewPager and 15 other
 * required children under a ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_study_nutritionist_info and delegates to bind. Only bind finds the children
 * and calls the private constructor, so every field of a constructed instance refers to a real
 * view. The fields are final and never reassigned, so a binding stays tied to the one tree it was
 * built from, and a new inflation needs a new binding.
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

public final class ActivityStudyNutritionistInfoBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; all public fields are descendants of this
   * view.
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

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Nine of the parameters are TextViews, so the argument order in bind's final call must mirror
   * this list exactly. A swap compiles but binds the wrong view to a field.
   */
  private ActivityStudyNutritionistInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityStudyNutritionistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller decides where to place getRoot(). With no parent,
    // the root's XML layout params are not resolved at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyNutritionistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the layout root rather than parent.
    // Attaching is done separately, and bind always receives the root.
    View root = inflater.inflate(R.layout.activity_study_nutritionist_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is a ConstraintLayout and has all 17 ids beneath it; other ids in the
   * tree are ignored.
   */
  @NonNull
  public static ActivityStudyNutritionistInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first miss. For example, a tree lacking only
      // view_center_line passes 15 checks, then breaks with id set to R.id.view_center_line, and
      // view_pager is never examined.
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
      // The lookup is typed by its assignment target, so a tab_layout element of another class
      // fails with ClassCastException rather than with the missing-view exception.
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

      // Reached only when every check above has passed; the root cast is the last point at which
      // bind can fail.
      return new ActivityStudyNutritionistInfoBinding((ConstraintLayout) rootView, consBottom,
          consInfo, consTop, ivBack, ivImg, tabLayout, tvAddress, tvCertCard, tvConfirm, tvHelp,
          tvInfo, tvMore, tvNick, tvOnlineAsk, tvScore, viewCenterLine, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method exits by exception rather than returning null, which keeps its @NonNull return
    // promise; the message names the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
