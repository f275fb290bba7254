/*
 * Shows a student who has no plan yet, with the student's data in three tabs. The student is
 * parsed from the "study" intent extra, the header is filled from it, and each tab fragment is
 * given the student's id before the pager is built. HttpMainThreadPoster.requset fetches the body
 * status survey for that id, answered by BodyStatusCallback, and showBodyStatus passes a survey on
 * to the third tab. onActivityResult closes this screen on result 1 of request 1021.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.auth.NumberFormatter;
import app.support.FragmentTabAdapter;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistMyStudyNoPlanBinding;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistManagerBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyNoPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyNoPlanFragment2;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyNoPlanFragment3;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A student of the nutritionist who has no plan yet: header from the "study" extra
 * (NutritionistManagerBean JSON), tabs for scale data, circumference and the student's body
 * status survey with the button to the plan maker (result 1 of request 1021 closes this screen).
 */
public class NutritionistMyStudyNoPlanActivity extends BaseActivity {
    public ActivityNutritionistMyStudyNoPlanBinding binding;
    public NutritionistManagerBean studyBean;
    public MeBodyStatusBean bodyStatusBean;
    public HeadPicView headPicView;
    /**
     * Kept as a field because showBodyStatus writes to it later; the other two tabs are only local
     * variables.
     */
    public NutritionistMyStudyNoPlanFragment3 statusFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistMyStudyNoPlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        headPicView = binding.headPic;
        binding.ivBack.setOnClickListener(v -> finish());

        String json = getIntent().getStringExtra("study");
        // A missing extra and unparseable JSON both leave studyBean null, which closes the screen.
        if (json != null) {
            studyBean = NumberFormatter.fromJson(NutritionistManagerBean.class, json);
        }
        if (studyBean == null) {
            finish();
            return;
        }
        binding.tvNick.setText(studyBean.getNick());
        binding.ivGender.setImageDrawable(ContextCompat.getDrawable(contextActivity,
                studyBean.getGender() == 1 ? R.drawable.ic_gender_female : R.drawable.ic_gender_male));
        binding.tvAge.setText(String.format(getResources().getString(R.string.msg_age), studyBean.getAge()));
        // The height is cut to a whole number, not rounded: 172.9 shows as 172cm.
        binding.tvHeight.setText((int) studyBean.getHeight() + "cm");
        binding.tvTargetWeight.setText(AppUtils.formatWeightWithUnit(studyBean.getTargetWeight(), 1));
        binding.tvInitWeight.setText(AppUtils.formatWeightWithUnit(studyBean.getWeight(), 1));
        // A null or empty URL falls back to the default profile drawable.
        if (studyBean.getHeadPicUrl() != null && !studyBean.getHeadPicUrl().isEmpty()) {
            // circleCrop makes the picture round before ImageTargetCallback in mode 9 receives it.
            Glide.with(contextActivity).load(studyBean.getHeadPicUrl()).circleCrop().into(new ImageTargetCallback(9, this));
        } else {
            headPicView.setHeadPic(ContextCompat.getDrawable(contextActivity, R.drawable.ic_profile));
        }

        NutritionistMyStudyNoPlanFragment1 scaleFragment = new NutritionistMyStudyNoPlanFragment1();
        scaleFragment.studyId = studyBean.getStudyId();
        NutritionistMyStudyNoPlanFragment2 circumFragment = new NutritionistMyStudyNoPlanFragment2();
        circumFragment.studyId = studyBean.getStudyId();
        statusFragment = new NutritionistMyStudyNoPlanFragment3();
        statusFragment.studyId = studyBean.getStudyId();

        // A limit of 1000 keeps all three tabs alive, so the status tab is not destroyed while
        // another tab is shown.
        binding.viewPager.setOffscreenPageLimit(1000);
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList(scaleFragment, circumFragment, statusFragment)),
                new ArrayList<>(Arrays.asList(getResources().getString(R.string.msg_body_data),
                        getResources().getString(R.string.msg_chart),
                        getResources().getString(R.string.msg_remark_plural)))));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Started only after the tabs exist, since showBodyStatus writes to statusFragment.
        HttpMainThreadPoster.requset(studyBean.getStudyId(), new BodyStatusCallback(this));
    }

    /**
     * Hands the student's survey (null when there is none) to the body status tab.
     */
    public final void showBodyStatus(MeBodyStatusBean bean) {
        statusFragment.situationInfo = bean;
        // If the tab has not loaded yet, only situationInfo is set and initData is not called
        // here.
        if (statusFragment.isLoaded) {
            statusFragment.initData();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code keeps this screen open.
        if (requestCode == 1021 && resultCode == 1) {
            finish();
        }
    }
}
