/*
 * Gives typed access to the views of the activity_me_about_us layout. The inflate overloads create
 * the view tree and pass its root to bind. bind finds nine child views by id, in the order the
 * fields are declared, and creates the instance only when all of them exist. If one is missing,
 * binding stops with a NullPointerException that names the resource, so a returned binding never
 * holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callatro.gallavio.pro.R;

public final class ActivityMeAboutUsBinding implements ViewBinding {
  /**
   * Root passed to bind; typed ConstraintLayout because bind casts it, and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView imgAppQrcode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as RecyclerView, so a view with id recycler_view of another class causes a
   * ClassCastException during bind rather than a missing-view error.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAppIcp;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every view has been found; the arguments are positional, so their
   * order must match the call there.
   */
  private ActivityMeAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView imgAppQrcode,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAppIcp, @NonNull TextView tvAppName, @NonNull TextView tvCompany,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.imgAppQrcode = imgAppQrcode;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.recyclerView = recyclerView;
    this.tvAppIcp = tvAppIcp;
    this.tvAppName = tvAppName;
    this.tvCompany = tvCompany;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself; the parent,
    // if any, only supplies matching layout parameters.
    View root = inflater.inflate(R.layout.activity_me_about_us, parent, false);
    // Attaching here instead of in the inflater leaves bind working on the inflated root rather
    // than on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each search, so breaking out of this block leaves it pointing at the
    // view that could not be found.
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.img_app_qrcode;
      ImageView imgAppQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgAppQrcode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_app_icp;
      TextView tvAppIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIcp == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine views exist at this point; the cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityMeAboutUsBinding((ConstraintLayout) rootView, consTop, imgAppQrcode,
          ivBack, ivLogo, recyclerView, tvAppIcp, tvAppName, tvCompany, tvTitle);
    }
    // Converts the id to a readable resource name such as "<package>:id/tv_company" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
