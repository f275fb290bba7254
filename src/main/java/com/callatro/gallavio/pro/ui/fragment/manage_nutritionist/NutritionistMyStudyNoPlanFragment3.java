/*
 * Shows the body-status survey of a student who has no plan, with buttons to make a plan or to
 * leave. initView binds the layout and wires both buttons. initData reads situationInfo, which the
 * host must set before it runs. It then either shows the empty layout or fills four lists: body
 * situation and health situation as two-column grids, fat reasons and exercise as vertical lists.
 * The stored answers are used as indexes into SurveyOptions lists, so they must be valid positions
 * in those lists.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.DualListAdapter;
import adapter.GenericAdapter;
import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentNutritionistMyStudyNoPlan3Binding;
import com.callatro.gallavio.pro.ui.activity.manage_nutritionist.NutritionistMyStudyNoPlanMakePlanActivity;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.util.SurveyOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The body-status survey of a student without a plan (situationInfo; null shows the empty
 * layout), with the button that opens the plan maker for studyId.
 */
public class NutritionistMyStudyNoPlanFragment3 extends BaseLazyFragment {
    public FragmentNutritionistMyStudyNoPlan3Binding binding;
    public MeBodyStatusBean situationInfo;
    public long studyId;
    /**
     * initData replaces labelList with a SituationLabelList, so this empty list only holds until
     * the data loads.
     */
    public List<String> labelList = new ArrayList<>();
    public List<String> healthStatusList = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_nutritionist_my_study_no_plan_3;
    }

    @Override
    public final void initView(View view) {
        binding = FragmentNutritionistMyStudyNoPlan3Binding.bind(view);
        // The plan maker is started from the host activity with request code 1021, so its result
        // arrives in the activity's onActivityResult, not this fragment's. The student id travels
        // as the "studyId" extra.
        binding.tvMakePlan.setOnClickListener(v -> {
            Intent intent = new Intent(context, NutritionistMyStudyNoPlanMakePlanActivity.class);
            intent.putExtra("studyId", studyId);
            activity.startActivityForResult(intent, 1021);
        });
        // "Make later" finishes the whole host activity, not just this tab.
        binding.tvMakeLater.setOnClickListener(v -> activity.finish());
    }

    /**
     * A public wrapper around the base class's dp2px, so code outside the fragment can convert dp
     * to pixels.
     */
    public final int dpToPx(float dp) {
        return dp2px(dp);
    }

    @Override
    public final void initData() {
        // When there is no survey, only the visibility is switched; none of the lists or texts are
        // built.
        if (situationInfo == null) {
            binding.consHasData.setVisibility(View.GONE);
            binding.consNoData.setVisibility(View.VISIBLE);
            return;
        }
        binding.consHasData.setVisibility(View.VISIBLE);
        binding.consNoData.setVisibility(View.GONE);

        List<String> planTypes = SurveyOptions.getPlanTypeOptions();
        // getFitnessMethod is an index into the plan-type options, for example 0 picks the first
        // option text.
        binding.tvHopeSlimWayText.setText(planTypes.get(situationInfo.getFitnessMethod()));

        // Body labels go in a two-column grid whose span sizes come from NoPlanTextSpanSizeLookup
        // with flag 1. Fat reasons below use the same label list class with flag 0.
        labelList = new SituationLabelList(this, 1);
        GridLayoutManager bodyManager = new GridLayoutManager(context, 2);
        bodyManager.setSpanSizeLookup(new NoPlanTextSpanSizeLookup(this, 1));
        binding.rvBodySituation.setLayoutManager(bodyManager);
        binding.rvBodySituation.setAdapter(new GenericAdapter(context, labelList, 2));

        NumberFormatter.setLinearLayout(binding.rvFatReason, LinearLayoutManager.VERTICAL);
        binding.rvFatReason.setAdapter(new GenericAdapter(context, new SituationLabelList(this, 0), 2));

        List<String> sportLeft = new ArrayList<>();
        // One sport status index picks both the frequency text and its benefit text, so the two
        // option lists must line up. Each side holds exactly one row.
        sportLeft.add((String) SurveyOptions.getExerciseFrequencyOptions().get(situationInfo.getSportStatus()));
        List<String> sportRight = new ArrayList<>();
        sportRight.add((String) SurveyOptions.getExerciseBenefitTexts().get(situationInfo.getSportStatus()));
        NumberFormatter.setLinearLayout(binding.rvSportSituation, LinearLayoutManager.VERTICAL);
        binding.rvSportSituation.setAdapter(new DualListAdapter(context, sportLeft, sportRight, 0));

        // The left column is a copy of the short past-history options. The right column is the
        // student's stored answers split on commas: "0,2" gives ["0","2"], and null or "" gives an
        // empty list. String.split drops trailing empty parts, so "1,2," gives ["1","2"], but a
        // leading comma leaves an empty first entry.
        List<String> healthLeft = new ArrayList<>(SurveyOptions.getPastHistoryShortOptions());
        healthStatusList = new ArrayList<>();
        String values = situationInfo.getHealthStatusList();
        if (values != null && !values.isEmpty()) {
            for (String value : values.split(",")) {
                healthStatusList.add(value);
            }
        }
        GridLayoutManager healthManager = new GridLayoutManager(context, 2);
        // The health grid uses span lookup flag 0, unlike the body grid's 1.
        healthManager.setSpanSizeLookup(new NoPlanTextSpanSizeLookup(this, 0));
        binding.rvHealthSituation.setLayoutManager(healthManager);
        binding.rvHealthSituation.setAdapter(new DualListAdapter(context, healthLeft, healthStatusList, 1));
    }
}
