/*
 * Gives typed access to the views of the fragment_frient_community layout under a ConstraintLayout
 * root, including a MyTabLayout and a MyViewPager. Inflating hands the root to bind, which
 * resolves the four children in order and throws on the first one missing. An instance is only
 * built once every lookup succeeds, so each field holds a live view.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.callatro.gallavio.pro.view.MyViewPager;

public final class FragmentFrientCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPager;

  private FragmentFrientCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivDynamic,
      @NonNull MyTabLayout tabLayout, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivDynamic = ivDynamic;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrientCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrientCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand just below, so parent may be null only while attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_frient_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrientCommunityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so the error can name it.
    int id;
    // Checks run in field order; if several children are absent, only the first one reached is
    // reported.
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_dynamic;
      ImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentFrientCommunityBinding((ConstraintLayout) rootView, consTop, ivDynamic,
          tabLayout, viewPager);
    }
    // getResourceName turns the failed ID back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
