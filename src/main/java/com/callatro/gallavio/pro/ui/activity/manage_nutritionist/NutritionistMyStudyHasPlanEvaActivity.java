/*
 * Shows a finished plan and the student's evaluation of it, with the comment input hidden. The
 * plan is parsed from the intent; its title, date range and cover are filled in directly, and
 * getEvaList fetches the evaluation for planBean.getAccountRDId(), with NutritionistEvaCallback
 * receiving the response. refreshScore draws the stars from commentScore, which starts at 0, so
 * every star is dimmed until a score is set.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.NumberFormatter;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistMyStudyHasPlanEvaBinding;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.view.ProgramPicView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The student's evaluation of a finished plan (extra "plan", the plan ListBean JSON), read-only.
 */
public class NutritionistMyStudyHasPlanEvaActivity extends BaseActivity {
    public ActivityNutritionistMyStudyHasPlanEvaBinding binding;
    public HttpNutritionistGetStudyPlanListBean.DataBean.ListBean planBean;
    public ProgramPicView programPic;
    public int commentScore;
    public EditText commentText;
    public View commentLayout;
    public TextView countText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistMyStudyHasPlanEvaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        programPic = binding.programImg;
        commentText = binding.etEva;
        commentLayout = binding.consEva;
        countText = binding.tvWord;
        binding.ivBack.setOnClickListener(v -> finish());
        commentText.addTextChangedListener(new NutritionistTextWatcher(this, 3));
        // The comment block is hidden from the start, even though a watcher is attached to its
        // input.
        commentLayout.setVisibility(View.GONE);

        planBean = NumberFormatter.fromJson(HttpNutritionistGetStudyPlanListBean.DataBean.ListBean.class, getIntent().getStringExtra("plan"));
        if (planBean == null) {
            finish();
            return;
        }
        binding.tvPlanTitle.setText(planBean.getPlanTitle());
        // Locale.US keeps the digits in the date Western whatever the device's language.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        // The end date is the start plus planDays whole days in milliseconds, e.g. 7 days adds 7 ×
        // 86400000 = 604800000 ms; the long literal makes the product long.
        binding.tvPlanDate.setText(format.format(new Date(planBean.getPlanStartTime())) + "-"
                + format.format(new Date(planBean.getPlanStartTime() + planBean.getPlanDays() * 86400000L)));
        // Without an image URL the cover view keeps its default look.
        if (planBean.getPlanImg() != null) {
            Glide.with(contextActivity).load(planBean.getPlanImg()).into(new ImageTargetCallback(8, this));
        }
        refreshScore();
        HttpNutritionistUtil.getEvaList(planBean.getAccountRDId(), new NutritionistEvaCallback(this));
    }

    /** Stars up to commentScore are lit, the others dimmed; the score shows beside them. */
    public final void refreshScore() {
        LinearLayout stars = binding.linearStar;
        for (int i = 0; i < stars.getChildCount(); i++) {
            // With commentScore 3 and five stars, stars 0 to 2 get full alpha and stars 3 and 4
            // get 0.3.
            stars.getChildAt(i).setAlpha(i < commentScore ? 1f : 0.3f);
        }
        binding.tvScore.setText(String.valueOf(commentScore));
    }
}
