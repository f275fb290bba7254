/*
 * Takes the plan name and sends the plan. sendPlan checks the name, then posts the student id, the
 * name and the draft values that CoachMyStudyNoPlanMakePlanActivity stored in AppUtils.
 * PlanNameDialogCallback receives this activity.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachMyStudyNoPlanMakePlanNameBinding;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.List;

/**
 * Last step of making a plan for a student: names the plan built in
 * CoachMyStudyNoPlanMakePlanDetailActivity (its days are in AppUtils.userIdList) and sends it.
 * Extra studyId (long).
 */
public class CoachMyStudyNoPlanMakePlanNameActivity extends BaseActivity {
    public static int sFlag;

    public ActivityCoachMyStudyNoPlanMakePlanNameBinding binding;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachMyStudyNoPlanMakePlanNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        activity = this;
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvNextStep.setOnClickListener(v -> sendPlan());
    }

    public final void sendPlan() {
        // The name is trimmed first, so a name made only of spaces counts as empty and stops at
        // the toast.
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToastShort(getResources().getString(R.string.request_plan_name));
            return;
        }
        // The cast is unchecked, so the list must hold CoachProgramDetailBean items. The list that
        // showDetailList assigned from detailList does.
        List<CoachProgramDetailBean> days = (List<CoachProgramDetailBean>) AppUtils.userIdList;
        // If the studyId extra is missing, -1 is sent. The day count is the program's day count
        // stored when it was picked.
        HttpCoachUtil.createStudyPlan(getIntent().getLongExtra("studyId", -1L), name, AppUtils.userLocationName, AppUtils.userAvatarKey,
                days, AppUtils.userAge, new PlanNameDialogCallback(this));
    }
}
