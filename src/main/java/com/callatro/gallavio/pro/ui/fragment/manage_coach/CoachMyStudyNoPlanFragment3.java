/*
 * Shows a no-plan student's survey answers to the coach and offers to make a plan. showBodyStatus
 * stores the bean and, once the layout is bound, fills the slimming-way text and two two-column
 * grids. It may be called before the view exists, so initData calls it again with the stored bean
 * and an early result still gets drawn. The make-plan button starts
 * CoachMyStudyNoPlanMakePlanActivity with the student id, and make-later closes the host activity.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.GenericAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentCoachMyStudyNoPlan3Binding;
import com.callatro.gallavio.pro.ui.activity.manage_coach.CoachMyStudyNoPlanMakePlanActivity;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.util.SurveyOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The survey of a student without a plan (slimming way, habits, current situations) and the
 * buttons to make a plan now or later.
 */
public class CoachMyStudyNoPlanFragment3 extends BaseLazyFragment {
    public FragmentCoachMyStudyNoPlan3Binding binding;
    /**
     * Last bean passed to showBodyStatus, kept so initData can draw it once the layout is bound.
     */
    public MeBodyStatusBean bodyStatus;
    /**
     * Reassigned on every showBodyStatus call: an empty list when getHappenFrequentlys is empty,
     * otherwise a NoPlanSituationList built from this fragment with 0. situationList does the same
     * with getCurrentSituations and 1.
     */
    public List<String> fitnessList = new ArrayList<>();
    public List<String> situationList = new ArrayList<>();
    public long studyId;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_coach_my_study_no_plan_3;
    }

    @Override
    public final void initView(View view) {
        binding = FragmentCoachMyStudyNoPlan3Binding.bind(view);
    }

    @Override
    public final void initData() {
        binding.tvMakePlan.setOnClickListener(v -> {
            Intent intent = new Intent(context, CoachMyStudyNoPlanMakePlanActivity.class);
            intent.putExtra("studyId", studyId);
            // The host activity starts the screen, not this fragment, so the result for request
            // code 1021 comes back to the activity's onActivityResult.
            activity.startActivityForResult(intent, 1021);
        });
        // Finishes the whole host activity, not just this page.
        binding.tvMakeLater.setOnClickListener(v -> activity.finish());
        showBodyStatus(bodyStatus);
    }

    public final void showBodyStatus(MeBodyStatusBean bean) {
        bodyStatus = bean;
        // An early call only records the bean; initData draws it later.
        if (binding == null) {
            return;
        }
        // A null bean, for example before any data has arrived, shows the no-data panel.
        if (bean == null) {
            binding.consHasData.setVisibility(View.GONE);
            binding.consNoData.setVisibility(View.VISIBLE);
            return;
        }
        binding.consHasData.setVisibility(View.VISIBLE);
        binding.consNoData.setVisibility(View.GONE);
        // getFitnessMethod is the lookup key into the plan-type options, and the value found is
        // cast to String and shown as is.
        binding.tvHopeSlimWayText.setText((String) SurveyOptions.getPlanTypeOptions().get(bean.getFitnessMethod()));
        // TextUtils.isEmpty is true for null and for an empty field alike, so both give an empty
        // grid.
        fitnessList = TextUtils.isEmpty(bean.getHappenFrequentlys()) ? new ArrayList<>() : new NoPlanSituationList(this, 0);
        situationList = TextUtils.isEmpty(bean.getCurrentSituations()) ? new ArrayList<>() : new NoPlanSituationList(this, 1);

        // Two columns per grid. NoPlanSpanSizeLookup, given this fragment and the same 0 or 1 as
        // the matching list, decides how many columns each item spans.
        GridLayoutManager fitnessLayout = new GridLayoutManager(context, 2);
        fitnessLayout.setSpanSizeLookup(new NoPlanSpanSizeLookup(this, 0));
        binding.rvFatReason.setLayoutManager(fitnessLayout);
        // New adapters are made on each call over the list objects just assigned, so each grid
        // shows the lists built for this bean.
        binding.rvFatReason.setAdapter(new GenericAdapter(context, fitnessList, 2));
        GridLayoutManager situationLayout = new GridLayoutManager(context, 2);
        situationLayout.setSpanSizeLookup(new NoPlanSpanSizeLookup(this, 1));
        binding.rvBodySituation.setLayoutManager(situationLayout);
        binding.rvBodySituation.setAdapter(new GenericAdapter(context, situationList, 2));
    }
}
