/*
 * Wraps a tree inflated from R.layout.activity_friend_scan and holds five of its child views,
 * among them a SurfaceView and a ViewfinderView from the com.king.zxing library. inflate builds
 * the tree and passes its root to bind. bind resolves each id in order and throws on the first one
 * missing, so a returned instance always has every field set.
 */
package com.callatro.gallavio.pro.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.king.zxing.ViewfinderView;

public final class ActivityFriendScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the view reference is held; nothing in this class attaches a SurfaceHolder callback or
   * any content to it.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvOpenGallery;

  @NonNull
  public final TextView tvPut;

  /**
   * Typed as the library's ViewfinderView, so the view under R.id.view_finder_view must be that
   * class for bind's assignment to succeed.
   */
  @NonNull
  public final ViewfinderView viewFinderView;

  private ActivityFriendScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvOpenGallery, @NonNull TextView tvPut,
      @NonNull ViewfinderView viewFinderView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.surfaceView = surfaceView;
    this.tvOpenGallery = tvOpenGallery;
    this.tvPut = tvPut;
    this.viewFinderView = viewFinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation, and attaching happens afterwards
   * through addView. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityFriendScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_back, surface_view, tv_open_gallery, tv_put, view_finder_view. If tv_put is
    // missing, id stays R.id.tv_put and view_finder_view is never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_open_gallery;
      TextView tvOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGallery == null) {
        break missingId;
      }

      id = R.id.tv_put;
      TextView tvPut = ViewBindings.findChildViewById(rootView, id);
      if (tvPut == null) {
        break missingId;
      }

      id = R.id.view_finder_view;
      ViewfinderView viewFinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderView == null) {
        break missingId;
      }

      return new ActivityFriendScanBinding((ConstraintLayout) rootView, ivBack, surfaceView,
          tvOpenGallery, tvPut, viewFinderView);
    }
    // Reached only through a break, so id names the first missing view; getResourceName gives its
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
