/*
 * Gives typed access to the views of the activity_nutritionist_new_study layout, among them a
 * MyTabLayout and a ViewPager. inflate creates the layout and forwards its root to bind. bind
 * resolves six views by id and stops with a NullPointerException that names the first absent id.
 * On success every field refers to a view inside that root.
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

public final class ActivityNutritionistNewStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind assigns the lookup for tab_layout to this type, so a view of any other class under that
   * id fails there with ClassCastException.
   */
  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNewStudy;

  @NonNull
  public final ViewPager viewPager;

  private ActivityNutritionistNewStudyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityNutritionistNewStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionistNewStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Passing false keeps the returned view
    // as the layout root instead of the parent, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_nutritionist_new_study, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionistNewStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every search, so the code after the block knows which view was missing.
    // The order below decides which id is reported when several are absent.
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

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityNutritionistNewStudyBinding((ConstraintLayout) rootView, consTop, ivBack,
          tabLayout, tvAdd, tvNewStudy, viewPager);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
