/*
 * Binds the item_study_nutritionist_already row layout to one image field and six text fields.
 * inflate creates the tree from that layout and hands the root to bind. bind looks up each
 * required child by id in declaration order and returns a holder whose public final fields give
 * direct access to them. A root with any child missing yields a NullPointerException naming the
 * first absent id instead of a partly filled holder.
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
 * Instances have no state beyond the views captured at bind time; getRoot and the fields always
 * return those same objects.
 */
public final class ItemStudyNutritionistAlreadyBinding implements ViewBinding {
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

  private ItemStudyNutritionistAlreadyBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Convenience form of the three-argument inflate, with no parent and no attachment.
   */
  @NonNull
  public static ItemStudyNutritionistAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyNutritionistAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing attach as false gives the root layout params that
    // fit that parent without adding it yet.
    View root = inflater.inflate(R.layout.item_study_nutritionist_already, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_nick is the only child missing, the first three lookups succeed, id is left at
   * R.id.tv_nick, and the exception names that view. Views after it in the order are never
   * searched.
   */
  @NonNull
  public static ItemStudyNutritionistAlreadyBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemStudyNutritionistAlreadyBinding((ConstraintLayout) rootView, ivImg, tvAddress,
          tvHelp, tvNick, tvOnlineAsk, tvScore, tvSeeDetail);
    }
    // The labeled block returns on success, so these lines run only after a break, with id set to
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
