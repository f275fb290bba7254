/*
 * Binds the views of the layout activity_me_my_company into one object of typed, non-null fields,
 * so callers reach each child view without looking it up by id. Callers either call inflate, which
 * builds the view tree from that layout and hands its root to bind, or call bind on a tree they
 * already inflated. bind looks up twenty-four child ids in a fixed order and returns a binding
 * only when every one is found; otherwise it throws, naming the first absent id. The object holds
 * no state beyond these final view references.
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

public final class ActivityMeMyCompanyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot; it is the same
   * object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires all four of these ConstraintLayouts, so a layout lacking any one of them cannot
   * be bound, and the binding itself never shows or hides any of them.
   */
  @NonNull
  public final ConstraintLayout consFail;

  @NonNull
  public final ConstraintLayout consIng;

  @NonNull
  public final ConstraintLayout consInit;

  @NonNull
  public final ConstraintLayout consSuccess;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * Declared with the app's HeadPicView type, so the view with id head_pic must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvCompanyIntroduction;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExitCompany;

  @NonNull
  public final TextView tvIng;

  @NonNull
  public final TextView tvIngRevoke;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroductionTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToJoin;

  /**
   * viewCenter and viewLine are typed as plain View, so any view class carrying ids view_center
   * and view_line satisfies bind.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLine;

  private ActivityMeMyCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consFail, @NonNull ConstraintLayout consIng,
      @NonNull ConstraintLayout consInit, @NonNull ConstraintLayout consSuccess,
      @NonNull ConstraintLayout consTop, @NonNull HeadPicView headPic, @NonNull ImageView ivBack,
      @NonNull ImageView ivHelp, @NonNull ImageView ivIng, @NonNull ImageView ivNoData,
      @NonNull TextView tvCompanyIntroduction, @NonNull TextView tvCompanyName,
      @NonNull TextView tvExitCompany, @NonNull TextView tvIng, @NonNull TextView tvIngRevoke,
      @NonNull TextView tvIntroduction, @NonNull TextView tvIntroductionTitle,
      @NonNull TextView tvNoData, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvToJoin, @NonNull View viewCenter,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.consFail = consFail;
    this.consIng = consIng;
    this.consInit = consInit;
    this.consSuccess = consSuccess;
    this.consTop = consTop;
    this.headPic = headPic;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.ivIng = ivIng;
    this.ivNoData = ivNoData;
    this.tvCompanyIntroduction = tvCompanyIntroduction;
    this.tvCompanyName = tvCompanyName;
    this.tvExitCompany = tvExitCompany;
    this.tvIng = tvIng;
    this.tvIngRevoke = tvIngRevoke;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionTitle = tvIntroductionTitle;
    this.tvNoData = tvNoData;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle = tvTitle;
    this.tvToJoin = tvToJoin;
    this.viewCenter = viewCenter;
    this.viewLine = viewLine;
  }

  /**
   * The root is the view to add to a window or parent; every public field lies beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the root gets no container layout
   * params and stays detached.
   */
  @NonNull
  public static ActivityMeMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, and parent is passed only so the root
   * receives layout params built for it; attaching is done here by addView. parent must be
   * non-null when attachToParent is true, or addView throws NullPointerException. Example:
   * inflate(inflater, container, true) inflates, adds the root as container's last child, then
   * binds.
   */
  @NonNull
  public static ActivityMeMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_my_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id still throws even though the root was already
    // added to parent.
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id name, so when several views are absent the earliest is
   * reported: with both iv_help and tv_phone missing, the message names iv_help.
   */
  @NonNull
  public static ActivityMeMyCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A break from this labeled block skips the return and goes straight to the error path, with
    // id still holding the value that failed.
    missingId: {
      id = R.id.cons_fail;
      ConstraintLayout consFail = ViewBindings.findChildViewById(rootView, id);
      if (consFail == null) {
        break missingId;
      }

      id = R.id.cons_ing;
      ConstraintLayout consIng = ViewBindings.findChildViewById(rootView, id);
      if (consIng == null) {
        break missingId;
      }

      id = R.id.cons_init;
      ConstraintLayout consInit = ViewBindings.findChildViewById(rootView, id);
      if (consInit == null) {
        break missingId;
      }

      id = R.id.cons_success;
      ConstraintLayout consSuccess = ViewBindings.findChildViewById(rootView, id);
      if (consSuccess == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.head_pic;
      HeadPicView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ivIng = ViewBindings.findChildViewById(rootView, id);
      if (ivIng == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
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

      id = R.id.tv_exit_company;
      TextView tvExitCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExitCompany == null) {
        break missingId;
      }

      id = R.id.tv_ing;
      TextView tvIng = ViewBindings.findChildViewById(rootView, id);
      if (tvIng == null) {
        break missingId;
      }

      id = R.id.tv_ing_revoke;
      TextView tvIngRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvIngRevoke == null) {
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

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_join;
      TextView tvToJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvToJoin == null) {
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

      // rootView is cast only after every lookup succeeded; a root that is not a ConstraintLayout
      // then fails with ClassCastException rather than the missing-view message.
      return new ActivityMeMyCompanyBinding((ConstraintLayout) rootView, consFail, consIng,
          consInit, consSuccess, consTop, headPic, ivBack, ivHelp, ivIng, ivNoData,
          tvCompanyIntroduction, tvCompanyName, tvExitCompany, tvIng, tvIngRevoke, tvIntroduction,
          tvIntroductionTitle, tvNoData, tvPhone, tvPhoneTitle, tvTitle, tvToJoin, viewCenter,
          viewLine);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.callatro.gallavio.pro:id/cons_fail".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
