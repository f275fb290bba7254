/*
 * Binds the fragment_nutritionist_my_study layout, whose root is a MySwipeRefreshLayout, to typed
 * references for a search row, a MyTabLayout, a ViewPager and a top padding view. inflate builds
 * the tree and calls bind, which finds six children by ID. bind reuses the root itself as
 * swipeRefresh, so rootView and swipeRefresh refer to the same object. If any of the six children
 * is missing, bind throws instead of returning an instance.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;
import com.callatro.gallavio.pro.view.MyTabLayout;

public final class FragmentNutritionistMyStudyBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh. getRoot returns it with its concrete MySwipeRefreshLayout
   * type.
   */
  @NonNull
  private final MySwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout consSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Filled from the root in bind, not from a child lookup.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTopPadding;

  private FragmentNutritionistMyStudyBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull ConstraintLayout consSearch, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull MySwipeRefreshLayout swipeRefresh,
      @NonNull MyTabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.consSearch = consSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewTopPadding = viewTopPadding;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionistMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionistMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_nutritionist_my_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionistMyStudyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // IDs are searched in field order, with id set before each search. Example: if cons_search is
    // found and et_search is not, the break carries R.id.et_search, and the message names it.
    missingId: {
      id = R.id.cons_search;
      ConstraintLayout consSearch = ViewBindings.findChildViewById(rootView, id);
      if (consSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById searches only below rootView and this
      // view is the root. A root of another type throws ClassCastException. id is left unchanged,
      // so a later failure still reports its own ID.
      MySwipeRefreshLayout swipeRefresh = (MySwipeRefreshLayout) rootView;

      // The lookup takes its type from this variable. A view with this ID that is not a
      // MyTabLayout throws ClassCastException instead of giving null.
      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_padding;
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // The first argument casts rootView again, so it is the same object as swipeRefresh.
      return new FragmentNutritionistMyStudyBinding((MySwipeRefreshLayout) rootView, consSearch,
          etSearch, ivSearch, swipeRefresh, tabLayout, viewPager, viewTopPadding);
    }
    // Turns the failing ID into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
