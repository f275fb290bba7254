/*
 * Wraps the item_study_coach_already layout: one ImageView, iv_img, and six TextViews, tv_address,
 * tv_help, tv_nick, tv_online_ask, tv_score and tv_see_detail, all under a ConstraintLayout root.
 * The inflate overloads build the view tree and pass it to bind, which searches the children in a
 * fixed order. The first absent child stops the search and raises an exception that carries its
 * resource name, so a binding is never returned with a null field. getRoot hands back the same
 * root view that bind received.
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

public final class ItemStudyCoachAlreadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOnlineAsk;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSeeDetail;

  private ItemStudyCoachAlreadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvAddress, @NonNull TextView tvHelp,
      @NonNull TextView tvNick, @NonNull TextView tvOnlineAsk, @NonNull TextView tvScore,
      @NonNull TextView tvSeeDetail) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvAddress = tvAddress;
    this.tvHelp = tvHelp;
    this.tvNick = tvNick;
    this.tvOnlineAsk = tvOnlineAsk;
    this.tvScore = tvScore;
    this.tvSeeDetail = tvSeeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCoachAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCoachAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attach stays false so the returned view is the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_study_coach_already, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCoachAlreadyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Order is iv_img, tv_address, tv_help, tv_nick, tv_online_ask, tv_score, tv_see_detail, and
      // id is updated before each search so a break reports the exact view that failed.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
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

      // Example: if the first six children are found but tv_see_detail is absent, id holds
      // tv_see_detail when the block is left and the message names it.
      id = R.id.tv_see_detail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // even with all seven children present.
      return new ItemStudyCoachAlreadyBinding((ConstraintLayout) rootView, ivImg, tvAddress, tvHelp,
          tvNick, tvOnlineAsk, tvScore, tvSeeDetail);
    }
    // getResourceName gives the package:id/name form of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
