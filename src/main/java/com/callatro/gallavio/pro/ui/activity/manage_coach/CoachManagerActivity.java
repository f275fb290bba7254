/*
 * Builds the coach's home screen: it binds the header views, sets up four student tabs that each
 * have their own CoachManagerFragment, and wires the entry buttons and search. It then sends three
 * requests: the certification list, the coach's own record by account id, and the student list
 * with no key. Each request gets a callback object that receives this activity, so results come
 * back through the public fields declared here. Search repeats the student-list request with the
 * typed key and uses the same callback type as the first load.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.support.FragmentTabAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachManagerBinding;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetStudyListBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.activity.study.StudyEarlyWarningActivity;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachManagerFragment;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The coach's home: own score and students helped, the students in four tabs, search, and the
 * entries to new students, programs, cases, evaluations and the warning settings. Checks the own
 * certification first. Twin of NutritionistManagerActivity.
 */
public class CoachManagerActivity extends BaseActivity {
    public ActivityCoachManagerBinding binding;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View searchButton;
    public TextView scoreText;
    public TextView helpText;
    public TextView addressText;
    public HeadPicView headPicView;
    /**
     * The new-student button turns this list into JSON when it is clicked, so a click before any
     * list has been stored sends an empty array.
     */
    public List<HttpCoachGetStudyListBean.DataBean.ListBean> allStudyList = new ArrayList<>();
    /**
     * All four tabs use instances of the same fragment class, and these fields keep each one
     * reachable from the activity. Their order in the adapter list below decides their titles: not
     * evaluated, in plan, plan ended, then warning.
     */
    public CoachManagerFragment doneFragment;
    public CoachManagerFragment commentedFragment;
    public CoachManagerFragment cancelFragment;
    public CoachManagerFragment warningFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        searchButton = binding.ivSearch;
        scoreText = binding.tvScore;
        helpText = binding.tvHelp;
        addressText = binding.tvLocation;
        headPicView = binding.headPic;
        binding.ivBack.setOnClickListener(v -> finish());

        doneFragment = new CoachManagerFragment();
        commentedFragment = new CoachManagerFragment();
        cancelFragment = new CoachManagerFragment();
        warningFragment = new CoachManagerFragment();
        // Any page has at most three neighbours among four, so a limit of 4 keeps every tab's
        // fragment created while swiping.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList(doneFragment, commentedFragment, cancelFragment, warningFragment)),
                new ArrayList<>(Arrays.asList(getString(R.string.study_tab_not_evaluated), getString(R.string.study_tab_in_plan),
                        getString(R.string.study_tab_plan_ended), getString(R.string.study_tab_warning)))));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.consNewStudy.setOnClickListener(v -> startActivity(new Intent(contextActivity, CoachNewStudyActivity.class)
                .putExtra("studyList", new Gson().toJson(allStudyList))));
        binding.consMyProgram.setOnClickListener(v -> startActivity(new Intent(contextActivity, CoachMyProgramActivity.class)));
        binding.consMyCase.setOnClickListener(v -> startActivity(new Intent(contextActivity, CoachMyCaseActivity.class)));
        binding.consStudyEva.setOnClickListener(v -> startActivity(new Intent(contextActivity, CoachStudyEvaActivity.class)));
        binding.ivEarlyWarningSetting.setOnClickListener(v -> startActivity(new Intent(contextActivity, StudyEarlyWarningActivity.class)));
        searchButton.setOnClickListener(v -> {
            // The key is read when the button is clicked, and StudyListCallback receives the same
            // key along with the activity.
            String key = binding.etSearch.getText().toString();
            new HttpApiRequests().getCoachStudyList(key, new StudyListCallback(this, key));
        });
        binding.etSearch.setOnEditorActionListener(new CoachManagerEditorActionListener(this));

        // The three start-up requests are sent back to back, and none waits for another. The
        // student-list load passes an empty key through the same path a search takes.
        HttpApiRequests.getCoachCertList(new CertCheckCallback(this));
        new HttpCoachUtil().postGetCoachListById(AppUtils.getAccountId(), new CoachManagerListCallback(this));
        new HttpApiRequests().getCoachStudyList("", new StudyListCallback(this, ""));
    }
}
