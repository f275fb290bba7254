/*
 * Binds the views of the fragment_study_nutritionist_plan layout to typed public fields. inflate
 * creates the view tree and hands its root to bind. bind resolves each required child by id in a
 * fixed order, stops at the first one that is absent and reports it by resource name, and
 * otherwise passes every reference by position to the private constructor. consPlan is taken from
 * the root itself rather than looked up, so it and getRoot() return the same object.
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
import com.callatro.gallavio.pro.view.PlanSelectView;

/**
 * The class is final and its constructor private, so instances come only from bind, called either
 * directly on an existing view or through inflate.
 */
public final class FragmentStudyNutritionistPlanBinding implements ViewBinding {
   /**
    * Returned by getRoot; the constructor stores the same object in consPlan as well.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout consDonePlan;

   @NonNull
   public final ConstraintLayout consDonePlanContent;

   @NonNull
   public final ConstraintLayout consHasPlan;

   @NonNull
   public final ConstraintLayout consHasPlanTop;

   @NonNull
   public final ConstraintLayout consNoPlan;

   @NonNull
   public final ConstraintLayout consNoPlanContent;

   @NonNull
   public final ConstraintLayout consPage;

   /**
    * Holds the root view itself, not a child found by id, so changing its visibility or layout
    * affects the whole bound layout.
    */
   @NonNull
   public final ConstraintLayout consPlan;

   @NonNull
   public final ConstraintLayout consRestDay;

   @NonNull
   public final ConstraintLayout consTodoPlan;

   @NonNull
   public final ConstraintLayout consTodoPlanContent;

   @NonNull
   public final ConstraintLayout consTop;

   @NonNull
   public final ImageView ivNoPlanImg;

   @NonNull
   public final ImageView ivPageArrow;

   @NonNull
   public final ImageView ivPlanArrow;

   @NonNull
   public final ImageView ivRest;

   /**
    * Declared with the project's PlanSelectView type; bind casts whatever it finds under
    * plan_select_view to this class, so the layout must place that class there.
    */
   @NonNull
   public final PlanSelectView planSelectView;

   @NonNull
   public final RecyclerView rvPlan;

   @NonNull
   public final TextView tvDonePlan;

   @NonNull
   public final TextView tvDonePlanRemind;

   @NonNull
   public final TextView tvDonePlanToEva;

   @NonNull
   public final TextView tvNoPlan;

   @NonNull
   public final TextView tvNoPlanRemind;

   @NonNull
   public final TextView tvPage1;

   @NonNull
   public final TextView tvPage2;

   @NonNull
   public final TextView tvPlanDone;

   @NonNull
   public final TextView tvPlanDonePercent;

   @NonNull
   public final TextView tvPlanInit;

   @NonNull
   public final TextView tvPlanInitText;

   @NonNull
   public final TextView tvPlanSubTitle;

   @NonNull
   public final TextView tvPlanTarget;

   @NonNull
   public final TextView tvPlanTargetChange;

   @NonNull
   public final TextView tvPlanTargetText;

   @NonNull
   public final TextView tvPlanTargetType;

   @NonNull
   public final TextView tvPlanTitle;

   @NonNull
   public final TextView tvPlanTitle2;

   @NonNull
   public final TextView tvRest;

   @NonNull
   public final TextView tvTodoPlan;

   @NonNull
   public final TextView tvTodoToStart;

   /**
    * Typed as plain View, so any widget class under view_plan_line satisfies the lookup without a
    * cast failure.
    */
   @NonNull
   public final View viewPlanLine;

   /**
    * Many parameters share a type, so an argument in the wrong position still compiles and binds
    * one view into another's field; this order must stay in step with the call in bind and with
    * the assignments below.
    */
   private FragmentStudyNutritionistPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDonePlan, @NonNull ConstraintLayout consDonePlanContent,
      @NonNull ConstraintLayout consHasPlan, @NonNull ConstraintLayout consHasPlanTop,
      @NonNull ConstraintLayout consNoPlan, @NonNull ConstraintLayout consNoPlanContent,
      @NonNull ConstraintLayout consPage, @NonNull ConstraintLayout consPlan,
      @NonNull ConstraintLayout consRestDay, @NonNull ConstraintLayout consTodoPlan,
      @NonNull ConstraintLayout consTodoPlanContent, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivNoPlanImg, @NonNull ImageView ivPageArrow,
      @NonNull ImageView ivPlanArrow, @NonNull ImageView ivRest,
      @NonNull PlanSelectView planSelectView, @NonNull RecyclerView rvPlan,
      @NonNull TextView tvDonePlan, @NonNull TextView tvDonePlanRemind,
      @NonNull TextView tvDonePlanToEva, @NonNull TextView tvNoPlan,
      @NonNull TextView tvNoPlanRemind, @NonNull TextView tvPage1, @NonNull TextView tvPage2,
      @NonNull TextView tvPlanDone, @NonNull TextView tvPlanDonePercent,
      @NonNull TextView tvPlanInit, @NonNull TextView tvPlanInitText,
      @NonNull TextView tvPlanSubTitle, @NonNull TextView tvPlanTarget,
      @NonNull TextView tvPlanTargetChange, @NonNull TextView tvPlanTargetText,
      @NonNull TextView tvPlanTargetType, @NonNull TextView tvPlanTitle,
      @NonNull TextView tvPlanTitle2, @NonNull TextView tvRest, @NonNull TextView tvTodoPlan,
      @NonNull TextView tvTodoToStart, @NonNull View viewPlanLine) {
    // rootView and consPlan receive the same object, because bind passes the cast root for both.
    this.rootView = rootView;
    this.consDonePlan = consDonePlan;
    this.consDonePlanContent = consDonePlanContent;
    this.consHasPlan = consHasPlan;
    this.consHasPlanTop = consHasPlanTop;
    this.consNoPlan = consNoPlan;
    this.consNoPlanContent = consNoPlanContent;
    this.consPage = consPage;
    this.consPlan = consPlan;
    this.consRestDay = consRestDay;
    this.consTodoPlan = consTodoPlan;
    this.consTodoPlanContent = consTodoPlanContent;
    this.consTop = consTop;
    this.ivNoPlanImg = ivNoPlanImg;
    this.ivPageArrow = ivPageArrow;
    this.ivPlanArrow = ivPlanArrow;
    this.ivRest = ivRest;
    this.planSelectView = planSelectView;
    this.rvPlan = rvPlan;
    this.tvDonePlan = tvDonePlan;
    this.tvDonePlanRemind = tvDonePlanRemind;
    this.tvDonePlanToEva = tvDonePlanToEva;
    this.tvNoPlan = tvNoPlan;
    this.tvNoPlanRemind = tvNoPlanRemind;
    this.tvPage1 = tvPage1;
    this.tvPage2 = tvPage2;
    this.tvPlanDone = tvPlanDone;
    this.tvPlanDonePercent = tvPlanDonePercent;
    this.tvPlanInit = tvPlanInit;
    this.tvPlanInitText = tvPlanInitText;
    this.tvPlanSubTitle = tvPlanSubTitle;
    this.tvPlanTarget = tvPlanTarget;
    this.tvPlanTargetChange = tvPlanTargetChange;
    this.tvPlanTargetText = tvPlanTargetText;
    this.tvPlanTargetType = tvPlanTargetType;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlanTitle2 = tvPlanTitle2;
    this.tvRest = tvRest;
    this.tvTodoPlan = tvTodoPlan;
    this.tvTodoToStart = tvTodoToStart;
    this.viewPlanLine = viewPlanLine;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, which is narrower than the View declared by
   * the ViewBinding interface, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to turn them
   * into layout parameters; the caller supplies those when it adds the view.
   */
  @NonNull
  public static FragmentStudyNutritionistPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyNutritionistPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing attachToRoot false lets the parent generate layout
    // parameters for the root, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_study_nutritionist_plan, parent, false);
    // The parent is dereferenced only on this branch, so a null parent works only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well; it must be a ConstraintLayout and hold every
   * required id among its descendants, or the call throws.
   */
  @NonNull
  public static FragmentStudyNutritionistPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and lands on the error path with id set to
    // the lookup that failed; because the checks run in sequence, only the first missing view is
    // named, even when several are absent.
    missingId: {
      // Lookups follow the order of the constructor's parameters, except consPlan, which needs no
      // lookup.
      id = R.id.cons_done_plan;
      // findChildViewById is generic, so its result is cast to the declared variable type; a view
      // of the wrong class under this id throws ClassCastException here instead of taking the
      // break.
      ConstraintLayout consDonePlan = ViewBindings.findChildViewById(rootView, id);
      if (consDonePlan == null) {
        break missingId;
      }

      id = R.id.cons_done_plan_content;
      ConstraintLayout consDonePlanContent = ViewBindings.findChildViewById(rootView, id);
      if (consDonePlanContent == null) {
        break missingId;
      }

      id = R.id.cons_has_plan;
      ConstraintLayout consHasPlan = ViewBindings.findChildViewById(rootView, id);
      if (consHasPlan == null) {
        break missingId;
      }

      id = R.id.cons_has_plan_top;
      ConstraintLayout consHasPlanTop = ViewBindings.findChildViewById(rootView, id);
      if (consHasPlanTop == null) {
        break missingId;
      }

      id = R.id.cons_no_plan;
      ConstraintLayout consNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (consNoPlan == null) {
        break missingId;
      }

      id = R.id.cons_no_plan_content;
      ConstraintLayout consNoPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (consNoPlanContent == null) {
        break missingId;
      }

      id = R.id.cons_page;
      ConstraintLayout consPage = ViewBindings.findChildViewById(rootView, id);
      if (consPage == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at this step even if later views are also
      // missing; no null check is needed since rootView is the argument itself.
      ConstraintLayout consPlan = (ConstraintLayout) rootView;

      id = R.id.cons_rest_day;
      ConstraintLayout consRestDay = ViewBindings.findChildViewById(rootView, id);
      if (consRestDay == null) {
        break missingId;
      }

      id = R.id.cons_todo_plan;
      ConstraintLayout consTodoPlan = ViewBindings.findChildViewById(rootView, id);
      if (consTodoPlan == null) {
        break missingId;
      }

      id = R.id.cons_todo_plan_content;
      ConstraintLayout consTodoPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (consTodoPlanContent == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_no_plan_img;
      ImageView ivNoPlanImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPlanImg == null) {
        break missingId;
      }

      id = R.id.iv_page_arrow;
      ImageView ivPageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPageArrow == null) {
        break missingId;
      }

      id = R.id.iv_plan_arrow;
      ImageView ivPlanArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanArrow == null) {
        break missingId;
      }

      id = R.id.iv_rest;
      ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
      if (ivRest == null) {
        break missingId;
      }

      id = R.id.plan_select_view;
      // The null check covers only an absent id; a view of another class under plan_select_view
      // fails at this assignment with ClassCastException.
      PlanSelectView planSelectView = ViewBindings.findChildViewById(rootView, id);
      if (planSelectView == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tv_done_plan;
      TextView tvDonePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDonePlan == null) {
        break missingId;
      }

      id = R.id.tv_done_plan_remind;
      TextView tvDonePlanRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvDonePlanRemind == null) {
        break missingId;
      }

      id = R.id.tv_done_plan_to_eva;
      TextView tvDonePlanToEva = ViewBindings.findChildViewById(rootView, id);
      if (tvDonePlanToEva == null) {
        break missingId;
      }

      id = R.id.tv_no_plan;
      TextView tvNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlan == null) {
        break missingId;
      }

      id = R.id.tv_no_plan_remind;
      TextView tvNoPlanRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlanRemind == null) {
        break missingId;
      }

      id = R.id.tv_page_1;
      TextView tvPage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage1 == null) {
        break missingId;
      }

      id = R.id.tv_page_2;
      TextView tvPage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage2 == null) {
        break missingId;
      }

      id = R.id.tv_plan_done;
      TextView tvPlanDone = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDone == null) {
        break missingId;
      }

      id = R.id.tv_plan_done_percent;
      TextView tvPlanDonePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDonePercent == null) {
        break missingId;
      }

      id = R.id.tv_plan_init;
      TextView tvPlanInit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInit == null) {
        break missingId;
      }

      id = R.id.tv_plan_init_text;
      TextView tvPlanInitText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInitText == null) {
        break missingId;
      }

      id = R.id.tv_plan_sub_title;
      TextView tvPlanSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_target;
      TextView tvPlanTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTarget == null) {
        break missingId;
      }

      id = R.id.tv_plan_target_change;
      TextView tvPlanTargetChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTargetChange == null) {
        break missingId;
      }

      id = R.id.tv_plan_target_text;
      TextView tvPlanTargetText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTargetText == null) {
        break missingId;
      }

      id = R.id.tv_plan_target_type;
      TextView tvPlanTargetType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTargetType == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_title_2;
      TextView tvPlanTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tv_todo_plan;
      TextView tvTodoPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoPlan == null) {
        break missingId;
      }

      id = R.id.tv_todo_to_start;
      TextView tvTodoToStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoToStart == null) {
        break missingId;
      }

      id = R.id.view_plan_line;
      // Assigned to plain View, so this lookup involves no narrowing cast and fails only when the
      // id is absent.
      View viewPlanLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanLine == null) {
        break missingId;
      }

      // The root is cast again for the first argument and passed a second time as consPlan; the
      // compiler checks these arguments only by type, not by which view goes where.
      return new FragmentStudyNutritionistPlanBinding((ConstraintLayout) rootView, consDonePlan,
          consDonePlanContent, consHasPlan, consHasPlanTop, consNoPlan, consNoPlanContent, consPage,
          consPlan, consRestDay, consTodoPlan, consTodoPlanContent, consTop, ivNoPlanImg,
          ivPageArrow, ivPlanArrow, ivRest, planSelectView, rvPlan, tvDonePlan, tvDonePlanRemind,
          tvDonePlanToEva, tvNoPlan, tvNoPlanRemind, tvPage1, tvPage2, tvPlanDone,
          tvPlanDonePercent, tvPlanInit, tvPlanInitText, tvPlanSubTitle, tvPlanTarget,
          tvPlanTargetChange, tvPlanTargetText, tvPlanTargetType, tvPlanTitle, tvPlanTitle2, tvRest,
          tvTodoPlan, tvTodoToStart, viewPlanLine);
    }
    // Reached only through a break, with id holding the last lookup tried, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the resource name; if tv_rest were the first
    // absent view, for example, the message would end with the full name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
