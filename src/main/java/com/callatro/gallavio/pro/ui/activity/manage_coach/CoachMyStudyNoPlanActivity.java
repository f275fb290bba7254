/*
 * Shows one student who has no plan yet. The study extra is parsed into studyBean, which fills the
 * header and supplies the study id. That id goes to each of the three tab fragments and to the
 * request made at the end of onCreate. The head picture loads asynchronously through Glide, with a
 * local default when there is no URL. The screen closes when the flow started with request code
 * 1021 ends with result 1, which is the result CoachMyStudyNoPlanMakePlanActivity sets when its
 * own plan step succeeds.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.graphics.drawable.Drawable;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.auth.NumberFormatter;
import app.support.FragmentTabAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachMyStudyNoPlanBinding;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyNoPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyNoPlanFragment2;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyNoPlanFragment3;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A student of the coach who has no plan yet: header from the "study" extra (CoachManagerBean
 * JSON), tabs for the newest scale record, the newest circumference record and the student's survey with the "make plan" button.
 */
public class CoachMyStudyNoPlanActivity extends BaseActivity {
    public ActivityCoachMyStudyNoPlanBinding binding;
    public CoachManagerBean studyBean;
    public MeBodyStatusBean bodyStatusBean;
    /**
     * The survey fragment is kept as a field so the activity can reach it later. The two data
     * fragments are only locals.
     */
    public CoachMyStudyNoPlanFragment3 statusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachMyStudyNoPlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        binding.ivBack.setOnClickListener(v -> finish());

        String json = getIntent().getStringExtra("study");
        if (json != null) {
            studyBean = NumberFormatter.fromJson(CoachManagerBean.class, json);
        }
        // A missing or unparsable extra closes the screen before any header view is set.
        if (studyBean == null) {
            finish();
            return;
        }
        binding.tvNick.setText(studyBean.getNick());
        binding.ivGender.setImageDrawable(ContextCompat.getDrawable(contextActivity,
                studyBean.getGender() == 1 ? R.drawable.ic_gender_female : R.drawable.ic_gender_male));
        binding.tvAge.setText(String.format(getResources().getString(R.string.msg_age), studyBean.getAge()));
        // The int cast drops the fraction instead of rounding, so a height of 172.8 shows as
        // 172cm.
        binding.tvHeight.setText((int) studyBean.getHeight() + "cm");
        binding.tvTargetWeight.setText(AppUtils.formatWeightWithUnit(studyBean.getTargetWeight(), 1));
        binding.tvInitWeight.setText(AppUtils.formatWeightWithUnit(studyBean.getWeight(), 1));
        // Both a null URL and an empty URL fall through to the default profile drawable in the
        // else branch.
        if (studyBean.getHeadPicUrl() != null && !studyBean.getHeadPicUrl().isEmpty()) {
            Glide.with(contextActivity).load(studyBean.getHeadPicUrl()).circleCrop().into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Glide delivers the cropped drawable later, and invalidate makes the custom
                    // view redraw with it.
                    binding.headPic.setHeadPic(resource);
                    binding.headPic.invalidate();
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } else {
            binding.headPic.setHeadPic(ContextCompat.getDrawable(contextActivity, R.drawable.ic_profile));
        }

        CoachMyStudyNoPlanFragment1 scaleFragment = new CoachMyStudyNoPlanFragment1();
        // Each fragment receives the study id before it is handed to the adapter.
        scaleFragment.studyId = studyBean.getStudyId();
        CoachMyStudyNoPlanFragment2 circumFragment = new CoachMyStudyNoPlanFragment2();
        circumFragment.studyId = studyBean.getStudyId();
        statusView = new CoachMyStudyNoPlanFragment3();
        statusView.studyId = studyBean.getStudyId();

        // A limit far above the three pages keeps every tab's fragment alive once it has been
        // created.
        binding.viewPager.setOffscreenPageLimit(1000);
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList(scaleFragment, circumFragment, statusView)),
                new ArrayList<>(Arrays.asList(getResources().getString(R.string.msg_body_data),
                        getResources().getString(R.string.msg_chart),
                        getResources().getString(R.string.msg_remark_plural)))));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        HttpMainThreadPoster.requset(studyBean.getStudyId(), new CoachMyStudyNoPlanCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A plan was sent to the student: this screen no longer applies.
        if (requestCode == 1021 && resultCode == 1) {
            finish();
        }
    }
}
