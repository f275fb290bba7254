/*
 * Wraps the item_study_coach_help_study layout, holding its ConstraintLayout root, a HeadPicView
 * under head_pic and the tv_day, tv_lose and tv_nick TextViews. The inflate overloads create the
 * view tree and pass it to bind, which looks the four children up in order. The first one that is
 * absent ends the search with a NullPointerException naming its id, so a returned binding always
 * has every field set.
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

public final class ItemStudyCoachHelpStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvNick;

  private ItemStudyCoachHelpStudyBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemStudyCoachHelpStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCoachHelpStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attach stays false so the result is the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_study_coach_help_study, parent, false);
    // With attachToParent true a null parent fails here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCoachHelpStudyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.head_pic;
      // The result of findChildViewById is assigned to HeadPicView, so a view with this id of
      // another type throws ClassCastException rather than being reported as missing.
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

      // Example: if head_pic, tv_day and tv_lose are found but tv_nick is not, id holds tv_nick
      // when the block is left and the message names it.
      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The root is cast directly; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new ItemStudyCoachHelpStudyBinding((ConstraintLayout) rootView, headPic, tvDay, tvLose,
          tvNick);
    }
    // Resolves the id left by the failed lookup to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
