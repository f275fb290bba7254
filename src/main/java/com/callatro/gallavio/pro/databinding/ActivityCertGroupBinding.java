/*
 * Binds the views of the activity_cert_group layout to typed fields so callers can reach them
 * without repeated id lookups. Both inflate overloads create the view tree and hand it to bind.
 * bind looks up each of twelve ids under the root, stops at the first one that is absent and
 * throws, and otherwise builds one holder. The root must be a ConstraintLayout, since bind casts
 * it. Every field is assigned once in the private constructor, so a binding keeps referring to the
 * same view instances it was built from.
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
import com.callatro.gallavio.pro.view.HeadPicView;

public final class ActivityCertGroupBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, the one method the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null, because bind either finds all of them or throws,
   * so a constructed binding never holds a gap.
   */
  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCompanyIntroduction;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroductionTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRequestJoin;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLine;

  private ActivityCertGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull HeadPicView headPic, @NonNull ImageView ivBack,
      @NonNull TextView tvCompanyIntroduction, @NonNull TextView tvCompanyName,
      @NonNull TextView tvIntroduction, @NonNull TextView tvIntroductionTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle, @NonNull TextView tvRequestJoin,
      @NonNull View viewCenter, @NonNull View viewLine) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.tvCompanyIntroduction = tvCompanyIntroduction;
    this.tvCompanyName = tvCompanyName;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionTitle = tvIntroductionTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRequestJoin = tvRequestJoin;
    this.viewCenter = viewCenter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams for the root, so layout_width and
   * similar attributes on the root element are ignored until the view is added to a parent.
   */
  @NonNull
  public static ActivityCertGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of the
    // parent's type. Attaching is done by the next step instead of by the inflater, so the
    // returned root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_cert_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCertGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, and id is set before each search. If
      // both tv_phone and view_line were absent, the block would be left at tv_phone, and that is
      // the id reported.
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.head_pic;
      // findChildViewById is generic, so the cast to HeadPicView happens at this assignment. A
      // view with this id but of another class throws ClassCastException here rather than being
      // reported as missing.
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_company_introduction;
      TextView tvCompanyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_introduction_title;
      TextView tvIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_request_join;
      TextView tvRequestJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestJoin == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root fails
      // with ClassCastException after all twelve lookups have succeeded.
      return new ActivityCertGroupBinding((ConstraintLayout) rootView, consTop, headPic, ivBack,
          tvCompanyIntroduction, tvCompanyName, tvIntroduction, tvIntroductionTitle, tvPhone,
          tvPhoneTitle, tvRequestJoin, viewCenter, viewLine);
    }
    // The resource name has the form "package:id/entry", for example
    // "com.callatro.gallavio.pro:id/tv_phone", so the message names the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
