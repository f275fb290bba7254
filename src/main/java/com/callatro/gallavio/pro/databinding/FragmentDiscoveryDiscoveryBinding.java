/*
 * Binds the fragment_discovery_discovery layout to typed fields: six ConstraintLayouts, four
 * ImageViews, a RecyclerView, a MySwipeRefreshLayout, a ViewPager and a plain View. inflate
 * creates the tree, optionally attaches it, and passes its root to bind. bind searches for the
 * fourteen children in declaration order and either builds the binding or throws an exception
 * naming the first missing id. The fields are final and set only by the private constructor, so a
 * binding never holds a partial set of views.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;

public final class FragmentDiscoveryDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCard;

  @NonNull
  public final ConstraintLayout consFeature;

  @NonNull
  public final ConstraintLayout consHealthy;

  @NonNull
  public final ConstraintLayout consHotDoor;

  @NonNull
  public final ConstraintLayout consImg;

  @NonNull
  public final ConstraintLayout consLoseFat;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final ImageView ivHealthy;

  @NonNull
  public final ImageView ivHotDoor;

  @NonNull
  public final ImageView ivLoseFat;

  @NonNull
  public final RecyclerView rvHotTopic;

  /**
   * Typed as the app's own MySwipeRefreshLayout, so the view with id swipe_refresh in this layout
   * must be that class or a subclass of it; a stock SwipeRefreshLayout there fails the cast in
   * bind.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager viewPagerCard;

  /**
   * Held as a plain View, so a widget of any type with id view_top_padding satisfies bind.
   */
  @NonNull
  public final View viewTopPadding;

  private FragmentDiscoveryDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCard, @NonNull ConstraintLayout consFeature,
      @NonNull ConstraintLayout consHealthy, @NonNull ConstraintLayout consHotDoor,
      @NonNull ConstraintLayout consImg, @NonNull ConstraintLayout consLoseFat,
      @NonNull ImageView ivFeature, @NonNull ImageView ivHealthy, @NonNull ImageView ivHotDoor,
      @NonNull ImageView ivLoseFat, @NonNull RecyclerView rvHotTopic,
      @NonNull MySwipeRefreshLayout swipeRefresh, @NonNull ViewPager viewPagerCard,
      @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.consCard = consCard;
    this.consFeature = consFeature;
    this.consHealthy = consHealthy;
    this.consHotDoor = consHotDoor;
    this.consImg = consImg;
    this.consLoseFat = consLoseFat;
    this.ivFeature = ivFeature;
    this.ivHealthy = ivHealthy;
    this.ivHotDoor = ivHotDoor;
    this.ivLoseFat = ivLoseFat;
    this.rvHotTopic = rvHotTopic;
    this.swipeRefresh = swipeRefresh;
    this.viewPagerCard = viewPagerCard;
    this.viewTopPadding = viewTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach; the returned root
    // is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater: if it were true, the inflater would return the
    // parent instead of the new root, and bind would be given the parent instead of the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_discovery_discovery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryDiscoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each break leaves this block with id still set to the lookup that failed, and the code after
    // the block turns that id into the exception message.
    missingId: {
      id = R.id.cons_card;
      ConstraintLayout consCard = ViewBindings.findChildViewById(rootView, id);
      if (consCard == null) {
        break missingId;
      }

      id = R.id.cons_feature;
      ConstraintLayout consFeature = ViewBindings.findChildViewById(rootView, id);
      if (consFeature == null) {
        break missingId;
      }

      id = R.id.cons_healthy;
      ConstraintLayout consHealthy = ViewBindings.findChildViewById(rootView, id);
      if (consHealthy == null) {
        break missingId;
      }

      id = R.id.cons_hot_door;
      ConstraintLayout consHotDoor = ViewBindings.findChildViewById(rootView, id);
      if (consHotDoor == null) {
        break missingId;
      }

      id = R.id.cons_img;
      ConstraintLayout consImg = ViewBindings.findChildViewById(rootView, id);
      if (consImg == null) {
        break missingId;
      }

      id = R.id.cons_lose_fat;
      ConstraintLayout consLoseFat = ViewBindings.findChildViewById(rootView, id);
      if (consLoseFat == null) {
        break missingId;
      }

      id = R.id.iv_feature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.iv_healthy;
      ImageView ivHealthy = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthy == null) {
        break missingId;
      }

      id = R.id.iv_hot_door;
      ImageView ivHotDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivHotDoor == null) {
        break missingId;
      }

      id = R.id.iv_lose_fat;
      ImageView ivLoseFat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoseFat == null) {
        break missingId;
      }

      id = R.id.rv_hot_topic;
      RecyclerView rvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTopic == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      MySwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_pager_card;
      ViewPager viewPagerCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCard == null) {
        break missingId;
      }

      id = R.id.view_top_padding;
      // Last lookup; reaching the return below means all fourteen children were found, so no field
      // is passed null.
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it is checked only here, after
      // every child lookup has already succeeded.
      return new FragmentDiscoveryDiscoveryBinding((ConstraintLayout) rootView, consCard,
          consFeature, consHealthy, consHotDoor, consImg, consLoseFat, ivFeature, ivHealthy,
          ivHotDoor, ivLoseFat, rvHotTopic, swipeRefresh, viewPagerCard, viewTopPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning null, so
    // callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
