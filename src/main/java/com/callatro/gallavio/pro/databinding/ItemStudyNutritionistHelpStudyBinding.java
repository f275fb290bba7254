/*
 * Binds the item_study_nutritionist_help_study row layout to a HeadPicView and three text views.
 * inflate builds the tree from that layout and passes the root to bind. bind resolves the four
 * children by id in a fixed order and stores them in final fields on a new holder. If any child is
 * absent, a NullPointerException names the first one not found. getRoot gives back the
 * ConstraintLayout root that bind received.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.HeadPicView;

public final class ItemStudyNutritionistHelpStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's HeadPicView, so callers can use that class's own methods without a
   * cast.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvNick;

  private ItemStudyNutritionistHelpStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadPicView headPic, @NonNull TextView tvDay, @NonNull TextView tvLose,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.tvDay = tvDay;
    this.tvLose = tvLose;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyNutritionistHelpStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout params, and it is attached only when attachToParent is
   * set.
   */
  @NonNull
  public static ItemStudyNutritionistHelpStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_study_nutritionist_help_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * head_pic is searched first, then tv_day, tv_lose and tv_nick; the first null ends the search
   * and leaves its id in id for the error message.
   */
  @NonNull
  public static ItemStudyNutritionistHelpStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head_pic;
      // findChildViewById is generic in its return type, so a view with this id but a different
      // class fails with ClassCastException here, not with the missing-view error.
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout for this cast to succeed.
      return new ItemStudyNutritionistHelpStudyBinding((ConstraintLayout) rootView, headPic, tvDay,
          tvLose, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
