/*
 * Loads the signed-in account's nutritionist plans when the lazy fragment initialises its data. It
 * keeps the first entry of the list in plan and switches between the no-plan and has-plan layouts
 * from it. plan is the state that showPlan and openPlan share: showPlan draws its title and day
 * count, and openPlan sends its id to PlanListCallback. binding is assigned in initView and used
 * by both the click listener and showPlan, so initView has to run before initData.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import android.view.View;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentStudyNutritionistPlanBinding;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * The student's newest plan from the nutritionist. Tapping it opens the plan through
 * PlanListCallback.
 */
public class StudyNutritionistPlanFragment extends BaseLazyFragment {
    public FragmentStudyNutritionistPlanBinding binding;
    /**
     * This is null until the first response arrives, and null again when the list comes back
     * empty. openPlan does nothing while it is null.
     */
    public HttpNutritionistGetStudyPlanListBean.DataBean.ListBean plan;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_study_nutritionist_plan;
    }

    @Override
    public final void initView(View view) {
        binding = FragmentStudyNutritionistPlanBinding.bind(view);
    }

    @Override
    public final void initData() {
        // The listener is attached before the request is sent. A tap before the answer arrives
        // reaches openPlan with plan still null, so it just returns.
        binding.consPlan.setOnClickListener(v -> openPlan());
        new NutritionistPlanService().loadPlans(AppUtils.getAccountId(), new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object result) {
                HttpNutritionistGetStudyPlanListBean bean = (HttpNutritionistGetStudyPlanListBean) result;
                // A missing data object, a missing list or an empty list each give null, which
                // makes showPlan draw the empty layout.
                plan = bean.getData() != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()
                        ? bean.getData().getList().get(0) : null;
                showPlan();
            }
        });
    }

    public final void showPlan() {
        // Exactly one of the two layouts is visible at a time.
        binding.consNoPlan.setVisibility(plan == null ? View.VISIBLE : View.GONE);
        binding.consHasPlan.setVisibility(plan == null ? View.GONE : View.VISIBLE);
        if (plan != null) {
            binding.tvPlanTitle.setText(plan.getPlanTitle());
            // The day count is joined straight to the day string with no space added, so 30 days
            // becomes "30" followed by that resource text.
            binding.tvPlanSubTitle.setText(plan.getPlanDays() + getResources().getString(R.string.day));
        }
    }

    public final void openPlan() {
        if (plan == null) {
            return;
        }
        // The progress dialog cannot be cancelled, and it replaces any other dialog showing
        // through CommonDialogs.
        CommonDialogs.showProgressDialog(activity);
        // The list is requested again instead of opening the cached entry. PlanListCallback gets
        // this fragment and the id of the plan on screen.
        new NutritionistPlanService().loadPlans(AppUtils.getAccountId(), new PlanListCallback(this, plan.getId()));
    }
}
