/*
 * Final step of plan making: onCreate fills the name field from AppUtils.deviceSessionName when it
 * is set, and the next-step button runs sendPlan. sendPlan rejects a blank name with a toast;
 * otherwise it sends createStudyPlan with the studyId extra, the name, and the introduction,
 * cover, day list and day count left in AppUtils by the earlier screens. PlanNameCallback handles
 * the reply.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistMyStudyNoPlanMakePlanNameBinding;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.List;

/**
 * Last step of making a plan for a student: names the plan built in
 * NutritionistMyStudyNoPlanMakePlanDetailActivity (its days are in AppUtils.deviceSessionList, the
 * program's introduction and cover in deviceSessionToken and deviceSessionMac) and sends it. Extra studyId (long).
 */
public class NutritionistMyStudyNoPlanMakePlanNameActivity extends BaseActivity {
    public ActivityNutritionistMyStudyNoPlanMakePlanNameBinding binding;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistMyStudyNoPlanMakePlanNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        activity = this;
        if (AppUtils.deviceSessionName != null) {
            binding.etName.setText(AppUtils.deviceSessionName);
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvNextStep.setOnClickListener(v -> sendPlan());
    }

    public final void sendPlan() {
        // Trimmed before the check, so a name of only spaces, such as "   ", becomes "" and is
        // rejected.
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToastShort(getResources().getString(R.string.request_plan_name));
            return;
        }
        // Relies on deviceSessionList holding NutritionistProgramDetailBean items, the element
        // type of the list the make-plan screen stored there.
        List<NutritionistProgramDetailBean> days = (List<NutritionistProgramDetailBean>) AppUtils.deviceSessionList;
        // studyId is read again from the intent and is -1 when the extra is absent; Type is the
        // program's day count set in the make-plan screen.
        HttpNutritionistUtil.createStudyPlan(getIntent().getLongExtra("studyId", -1L), name, AppUtils.deviceSessionToken, AppUtils.deviceSessionMac, days, AppUtils.deviceSessionType,
                new PlanNameCallback(this));
    }
}
