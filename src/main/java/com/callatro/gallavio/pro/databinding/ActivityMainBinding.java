/*
 * Gives typed access to the views of the activity_main layout so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * twelve child views by id, in a fixed order, and builds the immutable instance through the
 * private constructor only after all of them are found. bind can also be called directly on an
 * already inflated tree, but that tree's root must be a ConstraintLayout.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.NewbieGuideView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view handed to bind, reachable only through getRoot; it is typed ConstraintLayout because
   * bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consBottomBodyCircumference;

  @NonNull
  public final ConstraintLayout consBottomWeight;

  @NonNull
  public final ConstraintLayout consMask;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivBottomBodyCircumference;

  @NonNull
  public final ImageView ivBottomWeight;

  /**
   * Declared with the custom class, so when bind assigns the found view, a view with id
   * newbie_guide of any other class fails with ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public final NewbieGuideView newbieGuide;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMail;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the public
   * fields is ever null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout consBottomBodyCircumference,
      @NonNull ConstraintLayout consBottomWeight, @NonNull ConstraintLayout consMask,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivBottomBodyCircumference, @NonNull ImageView ivBottomWeight,
      @NonNull NewbieGuideView newbieGuide, @NonNull TabLayout tabLayout, @NonNull TextView tvMail) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.consBottomBodyCircumference = consBottomBodyCircumference;
    this.consBottomWeight = consBottomWeight;
    this.consMask = consMask;
    this.frameLayout = frameLayout;
    this.ivAdd = ivAdd;
    this.ivArrowDown = ivArrowDown;
    this.ivBottomBodyCircumference = ivBottomBodyCircumference;
    this.ivBottomWeight = ivBottomWeight;
    this.newbieGuide = newbieGuide;
    this.tabLayout = tabLayout;
    this.tvMail = tvMail;
  }

  /**
   * Returns the same root that bind searched, so every field below is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from XML have no container to be resolved
   * against, and nothing is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the inflated root rather than the parent;
    // the parent is still passed so the root receives layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Adding the view by hand gives the same tree as letting the inflater attach it, while bind
    // still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes its id before searching, so when a break leaves this labeled block, id
    // names the first view that was not found, and views already found are dropped.
    missingId: {
      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.cons_bottom_body_circumference;
      ConstraintLayout consBottomBodyCircumference = ViewBindings.findChildViewById(rootView, id);
      if (consBottomBodyCircumference == null) {
        break missingId;
      }

      id = R.id.cons_bottom_weight;
      ConstraintLayout consBottomWeight = ViewBindings.findChildViewById(rootView, id);
      if (consBottomWeight == null) {
        break missingId;
      }

      id = R.id.cons_mask;
      ConstraintLayout consMask = ViewBindings.findChildViewById(rootView, id);
      if (consMask == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_bottom_body_circumference;
      ImageView ivBottomBodyCircumference = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBodyCircumference == null) {
        break missingId;
      }

      id = R.id.iv_bottom_weight;
      ImageView ivBottomWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomWeight == null) {
        break missingId;
      }

      id = R.id.newbie_guide;
      NewbieGuideView newbieGuide = ViewBindings.findChildViewById(rootView, id);
      if (newbieGuide == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, consBottom,
          consBottomBodyCircumference, consBottomWeight, consMask, frameLayout, ivAdd, ivArrowDown,
          ivBottomBodyCircumference, ivBottomWeight, newbieGuide, tabLayout, tvMail);
    }
    // Turns the numeric id into its full resource name: if tab_layout were the first view missing,
    // the message would end in "<package>:id/tab_layout" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
