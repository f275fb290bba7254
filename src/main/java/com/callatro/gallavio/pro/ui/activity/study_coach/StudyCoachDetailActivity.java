/*
 * Shows a coach's full introduction: the "coachName" extra becomes the title and
 * "coachIntroduction" the text, and the close button finishes the screen.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.os.Bundle;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityStudyCoachDetailBinding;
import com.callatro.gallavio.pro.util.ScreenUtil;

/**
 * 教练简介全文：标题为教练名，正文为简介
 */
public class StudyCoachDetailActivity extends BaseActivity {

    public ActivityStudyCoachDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyCoachDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);
        // A missing extra gives null, which TextView shows as empty text.
        binding.tvTitle.setText(getIntent().getStringExtra("coachName"));
        binding.tvText.setText(getIntent().getStringExtra("coachIntroduction"));
        binding.ivClose.setOnClickListener(v -> finish());
    }
}
