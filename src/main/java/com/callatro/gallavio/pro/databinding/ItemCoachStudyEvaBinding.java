/*
 * Binds the item_coach_study_eva layout's ConstraintLayout root and seven of its children to final
 * fields. Both inflate overloads inflate the layout and pass the result to bind. bind looks up
 * each child by ID and constructs the holder only if all seven are present; otherwise it throws
 * with the resource name of the first missing ID.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class ItemCoachStudyEvaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final LinearLayout linearStar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEva;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvScore;

  /**
   * Takes views that bind has already resolved and does no checks of its own, so the non-null
   * guarantee depends on bind.
   */
  private ItemCoachStudyEvaBinding(@NonNull ConstraintLayout rootView, @NonNull HeadPicView headPic,
      @NonNull LinearLayout linearStar, @NonNull TextView tvAge, @NonNull TextView tvDate,
      @NonNull TextView tvEva, @NonNull TextView tvNick, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.linearStar = linearStar;
    this.tvAge = tvAge;
    this.tvDate = tvDate;
    this.tvEva = tvEva;
    this.tvNick = tvNick;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, which leaves the root detached and without parent
   * layout params.
   */
  @NonNull
  public static ItemCoachStudyEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves the inflater only for layout params. attachToParent alone decides whether
   * addView runs, and it must not be true when parent is null.
   */
  @NonNull
  public static ItemCoachStudyEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coach_study_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachStudyEvaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup result is assigned straight to HeadPicView. A view with this ID but another
      // type fails here with ClassCastException, not with the missing-ID error.
      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.linear_star;
      LinearLayout linearStar = ViewBindings.findChildViewById(rootView, id);
      if (linearStar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_eva;
      TextView tvEva = ViewBindings.findChildViewById(rootView, id);
      if (tvEva == null) {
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

      // The root is cast only after all seven children are found, so a root of the wrong type
      // fails at this point.
      return new ItemCoachStudyEvaBinding((ConstraintLayout) rootView, headPic, linearStar, tvAge,
          tvDate, tvEva, tvNick, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
