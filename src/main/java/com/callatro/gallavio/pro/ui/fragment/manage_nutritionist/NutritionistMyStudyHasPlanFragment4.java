/*
 * Shows the survey answers held in bodyStatus in four lists, or an empty layout when bodyStatus is
 * null. bodyStatus must be assigned before initData runs. initData checks it, then builds the
 * fitness-method grid, the current-situation list, the exercise list and the health grid. Stored
 * answers are mostly indices, or comma-separated indices, into SurveyOptions text lists. initData
 * turns them into display strings for DualListAdapter and GenericAdapter.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import adapter.DualListAdapter;
import adapter.GenericAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.HasPlanEmptyList;
import com.callatro.gallavio.pro.util.SurveyOptions;

import java.util.List;

public class NutritionistMyStudyHasPlanFragment4 extends BaseLazyFragment {

    public RecyclerView fitnessRecycler;
    public RecyclerView situationRecycler;
    public RecyclerView sportRecycler;
    public RecyclerView healthRecycler;

    public DualListAdapter situationAdapter;
    public HasPlanEmptyList sportStatusList;
    public HasPlanEmptyList targetList;
    public HasPlanEmptyList healthStatusList;

    public DualListAdapter sportStatusAdapter;
    public DualListAdapter healthAdapter;

    public SituationTextList situationItemListener;

    public SituationTextList fitnessAdapter;
    public GenericAdapter fitnessGridAdapter;

    /**
     * Survey answers to display; a null value leaves only the no-data layout shown.
     */
    public MeBodyStatusBean bodyStatus;

    public TextView fitnessMethodText;

    public ConstraintLayout noDataLayout;
    public ConstraintLayout contentLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_manage_nutritionist_my_study_has_plan_4;
    }

    @Override
    public final void initView(View view) {
        noDataLayout = view.findViewById(R.id.id_empty_layout);
        contentLayout = view.findViewById(R.id.id_content_layout);

        fitnessRecycler = view.findViewById(R.id.id_rv_fitness);
        situationRecycler = view.findViewById(R.id.id_rv_situation);
        sportRecycler = view.findViewById(R.id.id_rv_sport);
        healthRecycler = view.findViewById(R.id.id_rv_health);

        fitnessMethodText = view.findViewById(R.id.id_tv_plan_type);
    }

    @Override
    public final void initData() {
        // Every section below reads bodyStatus, so the early return keeps them from running
        // without it.
        if (bodyStatus != null) {
            contentLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);

            return;
        }

        //阶段方法
        {
            List<String> planTypes = SurveyOptions.getPlanTypeOptions();
            // getFitnessMethod is an index into the plan-type option texts and must be within that
            // list's range.
            fitnessMethodText.setText(planTypes.get(bodyStatus.getFitnessMethod()));

            fitnessAdapter = new SituationTextList(this, 0);
            fitnessGridAdapter = new GenericAdapter(context, fitnessAdapter, 2);
            // Two columns; the span lookup decides how many columns each cell spans.
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            manager.setSpanSizeLookup(new HasPlanTextSpanSizeLookup(this, 0));
            fitnessRecycler.setLayoutManager(manager);
            fitnessRecycler.setAdapter(fitnessGridAdapter);
        }

        //现在的身体状况
        {
            situationItemListener = new SituationTextList(this, 1);

            HasPlanEmptyList viewData = new HasPlanEmptyList();

            List<String> options = SurveyOptions.getDiseaseRiskTexts();

            // currentSituations is a comma-separated list of option indices; e.g. "0,2" shows
            // texts 0 and 2. An empty string splits into one "", which is skipped.
            String origin = bodyStatus.getCurrentSituations();
            // getCurrentSituations must return non-null text, since splitting null throws
            // NullPointerException.
            for (String s : origin.split(",")) {
                if (TextUtils.isEmpty(s)) continue;
                // Each non-empty piece must be an integer index within the disease-risk texts, or
                // parseInt or get throws.
                int current = Integer.parseInt(s);

                viewData.add(options.get(current));
            }

            situationAdapter = new DualListAdapter(context, situationItemListener, viewData, 0);
            NumberFormatter.setLinearLayout(situationRecycler, LinearLayoutManager.VERTICAL);
            situationRecycler.setAdapter(situationAdapter);
        }

        //运动方式
        {
            List<String> leftOptions = new HasPlanEmptyList();
            // One sportStatus index picks both the frequency text for the left column and the
            // benefit text for the right. Both lists must therefore hold at least sportStatus + 1
            // entries.
            int sportStatus = bodyStatus.getSportStatus();
            List<String> sportFrequencies = SurveyOptions.getExerciseFrequencyOptions();
            leftOptions.add(sportFrequencies.get(sportStatus));
            sportStatusList = (HasPlanEmptyList) leftOptions;

            List<String> rightOptions = new HasPlanEmptyList();
            List<String> sportBenefits = SurveyOptions.getExerciseBenefitTexts();
            rightOptions.add(sportBenefits.get(sportStatus));
            sportStatusAdapter = new DualListAdapter(context, leftOptions, rightOptions, 0);
            NumberFormatter.setLinearLayout(sportRecycler, LinearLayoutManager.VERTICAL);
            sportRecycler.setAdapter(sportStatusAdapter);
        }

        //健康状况
        {
            List<String> leftOptions = new HasPlanEmptyList();
            // The left column holds all short past-history options.
            leftOptions.addAll(SurveyOptions.getPastHistoryShortOptions());
            targetList = (HasPlanEmptyList) leftOptions;

            List<String> rightOptions = new HasPlanEmptyList();

            // healthStatus holds comma-separated state codes and healthStatusList the
            // comma-separated texts, paired by position.
            String origin = bodyStatus.getHealthStatus();
            String values = bodyStatus.getHealthStatusList();
            // healthStatus must be non-null with integer entries; an empty string splits into one
            // "" that parseInt rejects.
            String[] stateList = origin.split(",");
            String[] valueList = null;
            // With an empty or null healthStatusList, valueList stays null, the loop is skipped
            // and the right column stays empty.
            if (!TextUtils.isEmpty(values))
                valueList = values.split(",");

            if (stateList != null && valueList != null) {
                for (int i = 0; i < stateList.length; i++) {
                    int state = Integer.parseInt(stateList[i]);

                    // Entries before the last of both arrays map state 0 to its text from
                    // healthStatusList and state 1 to "无". The final entry of either array maps 0,
                    // 1 and 2 to "健康", "一般" and "较差". E.g. states "0,1,2" with values "a,b,c" give
                    // a, 无, 较差. Other states add nothing, so the right column can be shorter than
                    // stateList.
                    if (i < stateList.length - 1 && i < valueList.length - 1) {
                        switch (state) {
                            case 0:
                                rightOptions.add(valueList[i]);
                                break;
                            case 1:
                                rightOptions.add("无");
                                break;
                        }
                    } else {
                        switch (state) {
                            case 0:
                                rightOptions.add("健康");
                                break;
                            case 1:
                                rightOptions.add("一般");
                                break;
                            case 2:
                                rightOptions.add("较差");
                                break;
                        }
                    }
                }
            }

            healthStatusList = (HasPlanEmptyList) rightOptions;
            healthAdapter = new DualListAdapter(context, leftOptions, rightOptions, 1);
            // A two-column grid like the fitness section, using lookup variant 1.
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            manager.setSpanSizeLookup(new HasPlanTextSpanSizeLookup(this, 1));
            healthRecycler.setLayoutManager(manager);
            healthRecycler.setAdapter(healthAdapter);
        }
    }

}
