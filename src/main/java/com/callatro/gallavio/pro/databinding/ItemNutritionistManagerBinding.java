/*
 * Inflates the item_nutritionist_manager layout, or wraps an existing root, and exposes eleven
 * required children as final fields: a HeadPicView, four ImageViews and six TextViews. Both
 * inflate overloads hand the root to bind, which resolves the children by ID in a fixed order and
 * calls the private constructor only once every one is found. If any child is missing,
 * construction is skipped and a NullPointerException names its resource. After construction the
 * references never change.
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

public final class ItemNutritionistManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadPicView headPic;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEarlyWarning;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBodyInfo;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPlanStatus;

  /**
   * Reached only from bind, after all eleven lookups returned non-null, so every argument here is
   * a found view.
   */
  private ItemNutritionistManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadPicView headPic, @NonNull ImageView ivArrow, @NonNull ImageView ivEarlyWarning,
      @NonNull ImageView ivGender, @NonNull ImageView ivRemind, @NonNull TextView tvActiveTime,
      @NonNull TextView tvAddTime, @NonNull TextView tvAge, @NonNull TextView tvBodyInfo,
      @NonNull TextView tvNick, @NonNull TextView tvPlanStatus) {
    this.rootView = rootView;
    this.headPic = headPic;
    this.ivArrow = ivArrow;
    this.ivEarlyWarning = ivEarlyWarning;
    this.ivGender = ivGender;
    this.ivRemind = ivRemind;
    this.tvActiveTime = tvActiveTime;
    this.tvAddTime = tvAddTime;
    this.tvAge = tvAge;
    this.tvBodyInfo = tvBodyInfo;
    this.tvNick = tvNick;
    this.tvPlanStatus = tvPlanStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNutritionistManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNutritionistManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root rather than parent, while
    // parent still provides layout params. The explicit addView then needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_nutritionist_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNutritionistManagerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves the ID of the child that failed. For example, a
    // layout lacking both iv_remind and tv_age reports only iv_remind, since it is looked up first
    // and ends the block.
    int id;
    missingId: {
      id = R.id.head_pic;
      // Each cast requires the found view to match the field's class. A view of another type under
      // that ID raises ClassCastException instead of the missing-view error.
      HeadPicView headPic = (HeadPicView) ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_early_warning;
      ImageView ivEarlyWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEarlyWarning == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      TextView tvActiveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_body_info;
      TextView tvBodyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBodyInfo == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_plan_status;
      TextView tvPlanStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStatus == null) {
        break missingId;
      }

      return new ItemNutritionistManagerBinding((ConstraintLayout) rootView, headPic, ivArrow,
          ivEarlyWarning, ivGender, ivRemind, tvActiveTime, tvAddTime, tvAge, tvBodyInfo, tvNick,
          tvPlanStatus);
    }
    // getResourceName converts the int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
