/*
 * Shows a nutritionist plan to the student and lets them start it. onCreate reads planStartTime,
 * status and already from the intent, puts AppUtils.deviceSessionName in the title and the weight
 * extra in the subtitle, and builds a two-page pager tied to the tab strip. The start button shows
 * only when status is 0 and already is false. A tap shows a progress dialog and sends
 * HttpNutritionistUtil.startPlan for AppUtils.deviceSessionId. The reply goes to a
 * StudyPlanDetailCallback that holds this activity.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.me.bodystatus.SignInItemList;
import app.support.FragmentTabAdapter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityStudyMyPlanDetailBinding;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.study_nutritionist.StudyMyNutritionistPlanFragment2;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A nutritionist plan as the student sees it: the plan info and its days (the draft the opener left in
 * AppUtils), with the start button while the plan has not started and no other plan runs.
 * Extras: planStartTime (long), status (int), weight (String), already (boolean).
 */
public class StudyMyNutritionistPlanDetailActivity extends BaseActivity {
    public ActivityStudyMyPlanDetailBinding binding;
    /**
     * Created on the main looper, so posted work runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public StudyMyNutritionistPlanFragment1 planFragment1;
    public StudyMyNutritionistPlanFragment2 planFragment2;
    public String extraTextContent;
    public long planStartTime;
    public int status;
    public boolean already;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyMyPlanDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        // Defaults when extras are absent are 0L, 0 and false; with status 0 and already false the
        // start button is shown.
        planStartTime = getIntent().getLongExtra("planStartTime", 0L);
        status = getIntent().getIntExtra("status", 0);
        already = getIntent().getBooleanExtra("already", false);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText(AppUtils.deviceSessionName);
        binding.tvSubTitle.setText(getIntent().getStringExtra("weight"));
        // Hidden with GONE once status is non-zero or already is true, so the layout closes the
        // gap.
        binding.tvDone.setVisibility(status == 0 && !already ? View.VISIBLE : View.GONE);
        binding.tvDone.setOnClickListener(v -> {
            CommonDialogs.showProgressDialog(activityInstance);
            // The plan start is AppUtils.startOfDay(now) plus 86400000 ms. When startOfDay yields
            // today's midnight, a tap at 09:30 schedules the start for 00:00 tomorrow.
            HttpNutritionistUtil.startPlan(AppUtils.deviceSessionId, AppUtils.startOfDay(System.currentTimeMillis()) + 86400000L,
                    new StudyPlanDetailCallback(this));
        });

        // Two pages, both with empty titles, fed to the shared FragmentTabAdapter.
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), new SignInItemList(this),
                new ArrayList<>(Arrays.asList("", ""))));
        // Called after the adapter is set so the tab strip builds its tabs from that adapter's
        // pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
