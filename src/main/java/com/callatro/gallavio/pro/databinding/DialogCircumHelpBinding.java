/*
 * Binds the dialog_circum_help layout, including two of the app's own view classes for a pager and
 * its page indicator. inflate creates the tree and forwards the root to bind. bind resolves five
 * children in order and fails fast on the first missing one. Fields are final and assigned once in
 * the private constructor, so they always refer to the views of the tree bind received.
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
import com.callatro.gallavio.pro.view.ViewPagerPointView;
import com.callatro.gallavio.pro.view.WrapContentHeightViewPager;

public final class DialogCircumHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared with the app's own pager type; the lookup in bind casts to it.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPager;

  @NonNull
  public final ViewPagerPointView viewPagerPointView;

  private DialogCircumHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivClose, @NonNull TextView tvTitle,
      @NonNull WrapContentHeightViewPager viewPager,
      @NonNull ViewPagerPointView viewPagerPointView) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewPagerPointView = viewPagerPointView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircumHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircumHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the inflated root;
    // attachment, if asked for, happens next.
    View root = inflater.inflate(R.layout.dialog_circum_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircumHelpBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The cast to the custom pager class happens at this assignment, so a plain view with the
      // view_pager id throws ClassCastException.
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_point_view;
      ViewPagerPointView viewPagerPointView = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPointView == null) {
        break missingId;
      }

      // Only reached once all five lookups return non-null; the root cast assumes a
      // ConstraintLayout root.
      return new DialogCircumHelpBinding((ConstraintLayout) rootView, consTop, ivClose, tvTitle,
          viewPager, viewPagerPointView);
    }
    // If only the indicator is missing, id is R.id.view_pager_point_view here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
