/*
 * Holds typed references to the activity_coach_new_study layout: a ConstraintLayout root with a
 * top container, a back ImageView, a MyTabLayout, two TextViews and a ViewPager. inflate creates
 * the layout and passes its root to bind; bind finds each of the six children in order and builds
 * the object only when all of them are present. A missing view stops bind with an exception that
 * names its id, so callers never hold a partly filled instance.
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

public final class ActivityCoachNewStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound as the app's MyTabLayout, so the view with id tab_layout must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNewStudy;

  /**
   * Bound as androidx ViewPager; this class sets no adapter on it, so the caller must supply one
   * before any pages appear.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityCoachNewStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack,
      @NonNull MyTabLayout tabLayout, @NonNull TextView tvAdd, @NonNull TextView tvNewStudy,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.tvNewStudy = tvNewStudy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachNewStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachNewStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout's root; a non-null parent is used
    // only for the root's layout params.
    View root = inflater.inflate(R.layout.activity_coach_new_study, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachNewStudyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block at its first null, leaving that id in id; for example,
    // a missing tab_layout is reported even if view_pager is also absent.
    missingId: {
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

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_new_study;
      TextView tvNewStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStudy == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivityCoachNewStudyBinding((ConstraintLayout) rootView, consTop, ivBack,
          tabLayout, tvAdd, tvNewStudy, viewPager);
    }
    // Converts the failing id to its full resource name so the NullPointerException message names
    // the missing view, such as one ending in id/tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
