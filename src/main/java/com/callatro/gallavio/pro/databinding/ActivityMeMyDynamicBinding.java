/*
 * Collects the views of the layout activity_me_my_dynamic into ten final fields of their exact
 * types, filled once by bind from an inflated tree. inflate builds that tree from the layout and
 * passes its root on to bind. bind checks each id in turn and throws, naming the first absent one,
 * unless all ten are found.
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
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.callatro.gallavio.pro.view.MyViewPager;

public final class ActivityMeMyDynamicBinding implements ViewBinding {
  /**
   * This is the same object handed to bind, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * consTopNew and consTopOld, along with the paired ivAddNew/ivAddOld and ivBackNew/ivBackOld,
   * are all required at once; bind fails if either set is absent from the layout.
   */
  @NonNull
  public final ConstraintLayout consTopNew;

  @NonNull
  public final ConstraintLayout consTopOld;

  @NonNull
  public final ImageView ivAddNew;

  @NonNull
  public final ImageView ivAddOld;

  @NonNull
  public final ImageView ivBackNew;

  @NonNull
  public final ImageView ivBackOld;

  /**
   * tabLayout and viewPager use the app's MyTabLayout and MyViewPager classes, so the views with
   * ids tab_layout and view_pager must be those types or subclasses, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyViewPager viewPager;

  private ActivityMeMyDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ConstraintLayout consTopNew,
      @NonNull ConstraintLayout consTopOld, @NonNull ImageView ivAddNew, @NonNull ImageView ivAddOld,
      @NonNull ImageView ivBackNew, @NonNull ImageView ivBackOld, @NonNull MyTabLayout tabLayout,
      @NonNull TextView tvTitle, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.consTopNew = consTopNew;
    this.consTopOld = consTopOld;
    this.ivAddNew = ivAddNew;
    this.ivAddOld = ivAddOld;
    this.ivBackNew = ivBackNew;
    this.ivBackOld = ivBackOld;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is never allowed to attach, so the root gets parent's layout params but is
   * added by addView only when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ActivityMeMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_my_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeMyDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.cons_top;
      // findChildViewById searches the views beneath rootView and yields null when none of them
      // carries the id.
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.cons_top_new;
      ConstraintLayout consTopNew = ViewBindings.findChildViewById(rootView, id);
      if (consTopNew == null) {
        break missingId;
      }

      id = R.id.cons_top_old;
      ConstraintLayout consTopOld = ViewBindings.findChildViewById(rootView, id);
      if (consTopOld == null) {
        break missingId;
      }

      id = R.id.iv_add_new;
      ImageView ivAddNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNew == null) {
        break missingId;
      }

      id = R.id.iv_add_old;
      ImageView ivAddOld = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOld == null) {
        break missingId;
      }

      id = R.id.iv_back_new;
      ImageView ivBackNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNew == null) {
        break missingId;
      }

      id = R.id.iv_back_old;
      ImageView ivBackOld = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOld == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all ten lookups passed.
      return new ActivityMeMyDynamicBinding((ConstraintLayout) rootView, consTop, consTopNew,
          consTopOld, ivAddNew, ivAddOld, ivBackNew, ivBackOld, tabLayout, tvTitle, viewPager);
    }
    // For example, a missing tab_layout is reported as "com.callatro.gallavio.pro:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown even when inflate already added the root to parent, because attaching happens
    // before bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
