/*
 * Binds the activity_welcome layout, two ImageViews and a TextView under a ConstraintLayout root,
 * to final fields. inflate feeds the new tree to bind, which checks the three ids in order and
 * throws naming the first one absent.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSt;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private; bind is the only caller, so none of the three views is null.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivSt, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivSt = ivSt;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's top view as the return value; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order iv_background, iv_st, tv_skip decides which id is reported when more than one is
    // absent.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_st;
      ImageView ivSt = ViewBindings.findChildViewById(rootView, id);
      if (ivSt == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root cast happens after all three lookups; a root of another type throws
      // ClassCastException.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivBackground, ivSt, tvSkip);
    }
    // For example, a layout without tv_skip yields a message ending in :id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
