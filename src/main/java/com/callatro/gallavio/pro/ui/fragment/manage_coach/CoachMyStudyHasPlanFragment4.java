/*
 * Lazy-loaded fragment that shows a student's body-status answers, or only the empty layout when
 * bodyStatus is null. initView must run before initData, because initData writes into the views it
 * binds. initData turns the stored option codes into display text through SurveyOptions lookups
 * and fills four lists. Fitness method goes in a two-column grid, current situations and sport
 * status go in paired label lists, and health status goes in a grid that pairs each past-history
 * option with an answer and ends with an overall rating. Each built list is kept in a field next
 * to its adapter.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import adapter.DualListAdapter;
import adapter.GenericAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.util.SurveyOptions;

import app.auth.NumberFormatter;

public class CoachMyStudyHasPlanFragment4 extends BaseLazyFragment {

    public ConstraintLayout emptyLayout, planLayout;

    public RecyclerView fitnessMethodRecycler, situationRecycler, sportStatusRecycler;
    public RecyclerView healthStatusRecycler;
    public TextView fitnessMethodText;

    /**
     * Must be assigned before initData runs; when it is null, initData shows the empty layout and
     * builds none of the lists.
     */
    public MeBodyStatusBean bodyStatus;

    public DualListAdapter sportStatusAdapter, situationAdapter, healthStatusAdapter;

    public GenericAdapter fitnessMethodAdapter;

    public HasPlanSituationList fitnessMethodCallback, situationCallback;

    public HasPlanEmptyList sportStatusList, healthItemList, healthStatusList;

    @Override
    public final int getLayoutId() {
        return R.layout.coach_my_study_has_plan_fragment4;
    }

    @Override
    public final void initView(View view) {
        emptyLayout = (ConstraintLayout) view.findViewById(R.id.layout_empty);
        planLayout = (ConstraintLayout) view.findViewById(R.id.layout_content);

        fitnessMethodRecycler = view.findViewById(R.id.recycler_fitness_method);
        situationRecycler = view.findViewById(R.id.recycler_situation);
        sportStatusRecycler = view.findViewById(R.id.recycler_sport_status);
        healthStatusRecycler = view.findViewById(R.id.recycler_health_status);

        fitnessMethodText = view.findViewById(R.id.text_fitness_method);
    }

    @Override
    public final void initData() {
        if (bodyStatus == null) {
            planLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        planLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);

        // 操作偏好-健身方式
        fitnessMethodText.setText((String) SurveyOptions.getPlanTypeOptions().get(bodyStatus.getFitnessMethod()));
        fitnessMethodCallback = new HasPlanSituationList(this, 0);
        fitnessMethodAdapter = new GenericAdapter(context, fitnessMethodCallback, 2);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new HasPlanSpanSizeLookup(this, 1));
        fitnessMethodRecycler.setLayoutManager(gridLayoutManager);
        fitnessMethodRecycler.setAdapter(fitnessMethodAdapter);

        // 当前状况
        situationCallback = new HasPlanSituationList(this, 1);
        HasPlanEmptyList list = new HasPlanEmptyList();
        // Current situations arrive as comma-separated integer codes, and each code indexes the
        // disease-risk texts. Empty pieces, such as the one before the 3 in ",3", are skipped, but
        // a non-numeric piece makes Integer.parseInt throw.
        String[] situations = bodyStatus.getCurrentSituations().split(",");
        for (String situation : situations) {
            if (TextUtils.isEmpty(situation)) continue;
            list.add(SurveyOptions.getDiseaseRiskTexts().get(Integer.parseInt(situation)));
        }
        situationAdapter = new DualListAdapter(context, situationCallback, list, 0);
        NumberFormatter.setLinearLayout(situationRecycler, RecyclerView.VERTICAL);
        situationRecycler.setAdapter(situationAdapter);

        // 运动状况
        sportStatusList = new HasPlanEmptyList();
        // The same sport status code indexes both the frequency option and its benefit text, so
        // the two single-item lists stay paired row for row.
        sportStatusList.add(SurveyOptions.getExerciseFrequencyOptions().get(bodyStatus.getSportStatus()));
        HasPlanEmptyList list3 = new HasPlanEmptyList();
        list3.add(SurveyOptions.getExerciseBenefitTexts().get(bodyStatus.getSportStatus()));
        sportStatusAdapter = new DualListAdapter(context, sportStatusList, list3, 0);
        NumberFormatter.setLinearLayout(sportStatusRecycler, RecyclerView.VERTICAL);
        sportStatusRecycler.setAdapter(sportStatusAdapter);

        // 健康状况
        healthItemList = new HasPlanEmptyList();
        // The left column is every short past-history option, and the right column built below
        // holds one label per code in healthStatus.
        healthItemList.addAll(SurveyOptions.getPastHistoryShortOptions());
        HasPlanEmptyList statusList = new HasPlanEmptyList();
        // healthStatus is a comma-separated code list. Every entry but the last is an answer code,
        // where 0 and 1 are handled, and the last is an overall rating, where 0, 1 and 2 are
        // handled. Codes outside those values add no label.
        String[] healthStatus = bodyStatus.getHealthStatus().split(",");
        // Stays null when getHealthStatusList is empty, and then every 0 answer shows the default
        // "有" label.
        String[] healthStatusNames = null;
        if (!TextUtils.isEmpty(bodyStatus.getHealthStatusList())) {
            healthStatusNames = bodyStatus.getHealthStatusList().split(",");
        }

        if (healthStatus != null) {
            for (int i = 0; i < healthStatus.length; i++) {
                int code = Integer.parseInt(healthStatus[i]);
                if (i < healthStatus.length - 1) {
                    switch (code) {
                        case 0:
                            // A 0 answer shows the matching entry from healthStatusNames only
                            // while i is below that array's length minus one. For example, codes
                            // "0,1,0,2" with names "a,b,c" give "a", "无", then "有" (because i=2 is
                            // not below 2), and finally "较差" for the last code.
                            if (healthStatusNames == null || i >= healthStatusNames.length - 1) {
                                statusList.add("有");
                            } else {
                                statusList.add(healthStatusNames[i]);
                            }
                            break;

                        case 1:
                            statusList.add("无");
                            break;
                    }
                } else {
                    switch (code) {
                        case 0:
                            statusList.add("健康");
                            break;

                        case 1:
                            statusList.add("一般");
                            break;

                        case 2:
                            statusList.add("较差");
                            break;
                    }
                }
            }
        }
        healthStatusList = statusList;

        healthStatusAdapter = new DualListAdapter(context, healthItemList, statusList, 1);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(context, 2);
        gridLayoutManager1.setSpanSizeLookup(new HasPlanSpanSizeLookup(this, 0));
        healthStatusRecycler.setLayoutManager(gridLayoutManager1);
        healthStatusRecycler.setAdapter(healthStatusAdapter);
    }
}
