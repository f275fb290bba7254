/*
 * Gives typed access to the fragment_main_discovery_old layout: a ConstraintLayout root with a
 * title container, a FrameLayout, an ImageView and a MyTabLayout. Both inflate overloads end in
 * bind, which resolves each child by ID in field order and throws naming the first one it cannot
 * find. bind also accepts a tree inflated by other code, as long as its root is a
 * ConstraintLayout.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MyTabLayout;

public final class FragmentMainDiscoveryOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final MyTabLayout tabLayout;

  private FragmentMainDiscoveryOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTitle, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivDynamic, @NonNull MyTabLayout tabLayout) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.frameLayout = frameLayout;
    this.ivDynamic = ivDynamic;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDiscoveryOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDiscoveryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; addView below does the attaching, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_discovery_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDiscoveryOldBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so the error can name it.
    int id;
    // Each failed lookup breaks out with id still set, so the order of these checks decides which
    // ID the error names.
    missingId: {
      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      // The root is cast without a check; a root of another type throws ClassCastException here.
      return new FragmentMainDiscoveryOldBinding((ConstraintLayout) rootView, consTitle,
          frameLayout, ivDynamic, tabLayout);
    }
    // Turns the stored ID into its package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
