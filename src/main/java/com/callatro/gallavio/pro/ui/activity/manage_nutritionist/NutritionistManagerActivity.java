/*
 * Builds the nutritionist's main screen: four NutritionistManagerFragment tabs in a ViewPager,
 * header views for score, help count, region and head picture, and buttons to the other
 * nutritionist screens. onCreate starts three requests, the certification list, the nutritionist's
 * own record by account id and the unfiltered student list, each answered by its own callback
 * holding this activity. Search reruns the student list request with the text typed in etSearch,
 * from the search icon or from the keyboard action through SearchEditorActionListener.
 * allStudyList is handed as JSON to the new-student screen.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.support.FragmentTabAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistManagerBinding;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.HttpNutritionistGetStudyListBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.activity.study.StudyEarlyWarningActivity;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistManagerFragment;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The nutritionist's workbench: own score and students helped, the students in four tabs (in plan,
 * not yet evaluated, plan ended, warning), search, and the entries to new students, programs, cases,
 * evaluations and the warning settings. Checks the own certification first.
 */
public class NutritionistManagerActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public ActivityNutritionistManagerBinding binding;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View searchButton;
    public TextView scoreText;
    public TextView helpText;
    public TextView regionText;
    public HeadPicView headPicView;
    /**
     * It starts empty, so an empty JSON array is sent to the new-student screen if it is opened
     * before anything is put here.
     */
    public List<HttpNutritionistGetStudyListBean.DataBean.ListBean> allStudyList = new ArrayList<>();
    public NutritionistManagerFragment inPlanFragment;
    public NutritionistManagerFragment uncommentedFragment;
    public NutritionistManagerFragment planEndedFragment;
    public NutritionistManagerFragment warningFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        scoreText = binding.tvScore;
        helpText = binding.tvHelp;
        regionText = binding.tvLocation;
        headPicView = binding.headPic;
        binding.ivBack.setOnClickListener(v -> finish());

        inPlanFragment = new NutritionistManagerFragment();
        uncommentedFragment = new NutritionistManagerFragment();
        planEndedFragment = new NutritionistManagerFragment();
        warningFragment = new NutritionistManagerFragment();
        // A limit of 4 with four tabs keeps every fragment alive while switching between them.
        binding.viewPager.setOffscreenPageLimit(4);
        // Fragments and titles are paired by position, so both lists must stay in the same order.
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList(inPlanFragment, uncommentedFragment, planEndedFragment, warningFragment)),
                new ArrayList<>(Arrays.asList(getString(R.string.study_tab_in_plan), getString(R.string.study_tab_not_evaluated),
                        getString(R.string.study_tab_plan_ended), getString(R.string.study_tab_warning)))));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.consNewStudy.setOnClickListener(v -> startActivity(new Intent(contextActivity, NutritionistNewStudyActivity.class)
                .putExtra("studyList", new Gson().toJson(allStudyList))));
        binding.consMyProgram.setOnClickListener(v -> startActivity(new Intent(contextActivity, NutritionistMyProgramActivity.class)));
        binding.consMyCase.setOnClickListener(v -> startActivity(new Intent(contextActivity, NutritionistMyCaseActivity.class)));
        binding.consStudyEva.setOnClickListener(v -> startActivity(new Intent(contextActivity, NutritionistStudyEvaActivity.class)));
        binding.ivEarlyWarningSetting.setOnClickListener(v -> startActivity(new Intent(contextActivity, StudyEarlyWarningActivity.class)));
        searchButton = binding.ivSearch;
        searchButton.setOnClickListener(v -> search());
        binding.etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));

        // The three requests are started together; none waits for another to answer.
        HttpApiRequests.getNutritionistCertList(new NutritionistCertCallback(this));
        new HttpNutritionistUtil().postGetNutritionistListById(AppUtils.getAccountId(), new NutritionistListCallback(this));
        // An empty key asks for the unfiltered list, and the callback is given the same key as the
        // request.
        HttpNutritionistUtil.getStudyList("", new NutritionistStudyListCallback(this, ""));
    }

    public final void search() {
        // The text is sent untrimmed; an empty field repeats the initial unfiltered request.
        String key = binding.etSearch.getText().toString();
        HttpNutritionistUtil.getStudyList(key, new NutritionistStudyListCallback(this, key));
    }
}
