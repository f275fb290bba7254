/*
 * Shows one circumference record of a student without a plan: a date and six label-and-value pairs
 * for bust, waist, hips, upper arm, thigh and calf. There is a separate empty layout. initView
 * only looks up the views into public fields. initData asks for studyId's circumference list and
 * passes the fragment to NoPlanCircumDataCallback. Nothing in this class writes any text,
 * circumBean, or which container is visible, so that is done from outside through these fields.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.view.View;
import android.widget.TextView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;

/**
 * The latest circumference record of a student without a plan (studyId).
 */
public class NutritionistMyStudyNoPlanFragment2 extends BaseLazyFragment {
    public long studyId;
    public CircumBean circumBean;
    /**
     * These are the two alternative containers; this class does not decide which one is visible.
     */
    public View contentLayout;
    public View noDataLayout;
    public TextView dateText;
    public TextView bustLabel, bustValue;
    public TextView waistLabel, waistValue;
    public TextView hipsLabel, hipsValue;
    public TextView upperArmLabel, upperArmValue;
    public TextView thighLabel, thighValue;
    public TextView calfLabel, calfValue;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_nutritionist_my_study_no_plan_2;
    }

    @Override
    public final void initView(View view) {
        // Every view field stays null until this runs, so initData and its reply must come after
        // initView.
        contentLayout = view.findViewById(R.id.no_plan_circum_content);
        noDataLayout = view.findViewById(R.id.no_plan_circum_empty);
        dateText = view.findViewById(R.id.no_plan_circum_date);
        bustLabel = view.findViewById(R.id.no_plan_circum_bust_label);
        bustValue = view.findViewById(R.id.no_plan_circum_bust_value);
        waistLabel = view.findViewById(R.id.no_plan_circum_waist_label);
        waistValue = view.findViewById(R.id.no_plan_circum_waist_value);
        hipsLabel = view.findViewById(R.id.no_plan_circum_hips_label);
        hipsValue = view.findViewById(R.id.no_plan_circum_hips_value);
        upperArmLabel = view.findViewById(R.id.no_plan_circum_upper_arm_label);
        upperArmValue = view.findViewById(R.id.no_plan_circum_upper_arm_value);
        thighLabel = view.findViewById(R.id.no_plan_circum_thigh_label);
        thighValue = view.findViewById(R.id.no_plan_circum_thigh_value);
        calfLabel = view.findViewById(R.id.no_plan_circum_calf_label);
        calfValue = view.findViewById(R.id.no_plan_circum_calf_value);
    }

    @Override
    public final void initData() {
        // This is the same request as the has-plan circumference tab, but with 1 where that tab
        // passes 100. studyId must already be set by the host.
        HttpApiRequests.getCircumDataList(1, studyId, 1, 0, new NoPlanCircumDataCallback(this));
    }
}
