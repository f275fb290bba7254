/*
 * Binds the item_study_nutritionist_be row layout to typed fields for its seven required children.
 * inflate creates the tree from that layout and passes it to bind. bind resolves each child by id,
 * one after another, and wraps them with the root in an immutable holder. An absent child stops
 * the lookups and raises a NullPointerException naming that id. The root must be a
 * ConstraintLayout.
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

/**
 * All references are fixed at construction, so a holder stays tied to the one view tree it was
 * bound to.
 */
public final class ItemStudyNutritionistBeBinding implements ViewBinding {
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

  private ItemStudyNutritionistBeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvAddress, @NonNull TextView tvBeStudy,
      @NonNull TextView tvHelp, @NonNull TextView tvNick, @NonNull TextView tvOnlineAsk,
      @NonNull TextView tvScore) {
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

  /**
   * Produces a root with no parent, so the caller must supply layout params and attach the root.
   */
  @NonNull
  public static ItemStudyNutritionistBeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyNutritionistBeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps only with layout params here; attaching is left to the explicit check that
    // follows.
    View root = inflater.inflate(R.layout.item_study_nutritionist_be, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is iv_img, tv_address, tv_be_study, tv_help, tv_nick, tv_online_ask,
   * tv_score. Only the first missing id in that order is reported, even if later ones are also
   * missing.
   */
  @NonNull
  public static ItemStudyNutritionistBeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // Reached only when all seven lookups returned views; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemStudyNutritionistBeBinding((ConstraintLayout) rootView, ivImg, tvAddress,
          tvBeStudy, tvHelp, tvNick, tvOnlineAsk, tvScore);
    }
    // id still holds the value set just before the failed lookup, so the name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
