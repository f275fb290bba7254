/*
 * Wraps the item_study_coach_be layout, holding its ConstraintLayout root, the iv_img ImageView
 * and six TextViews: tv_address, tv_be_study, tv_help, tv_nick, tv_online_ask and tv_score. Either
 * inflate overload creates the view tree and calls bind, which finds each child by id in a fixed
 * order. Any absent child ends the search with a NullPointerException naming it, so every public
 * field of a returned binding is set.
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

public final class ItemStudyCoachBeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBeStudy;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOnlineAsk;

  @NonNull
  public final TextView tvScore;

  private ItemStudyCoachBeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvAddress, @NonNull TextView tvBeStudy, @NonNull TextView tvHelp,
      @NonNull TextView tvNick, @NonNull TextView tvOnlineAsk, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvAddress = tvAddress;
    this.tvBeStudy = tvBeStudy;
    this.tvHelp = tvHelp;
    this.tvNick = tvNick;
    this.tvOnlineAsk = tvOnlineAsk;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCoachBeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCoachBeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false gives the root layout params from the parent
    // and keeps the return value as the root.
    View root = inflater.inflate(R.layout.item_study_coach_be, parent, false);
    // A true flag needs a non-null parent, because addView is called on it; with the one-argument
    // inflate the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCoachBeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Each search is preceded by storing its id, so whichever lookup returns null leaves its own
      // id behind for the message.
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

      // Example: if iv_img and tv_address are found but tv_be_study is not, the block is left with
      // id holding tv_be_study, and tv_help, tv_nick, tv_online_ask and tv_score are never
      // searched.
      id = R.id.tv_be_study;
      TextView tvBeStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvBeStudy == null) {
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

      // Only reached when all seven lookups succeeded; the cast of the root throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemStudyCoachBeBinding((ConstraintLayout) rootView, ivImg, tvAddress, tvBeStudy,
          tvHelp, tvNick, tvOnlineAsk, tvScore);
    }
    // The numeric id is turned into its package:id/name form so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
