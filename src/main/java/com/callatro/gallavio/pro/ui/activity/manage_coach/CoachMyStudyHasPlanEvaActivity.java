/*
 * Shows a finished plan and the student's evaluation of it. The plan bean is parsed from the plan
 * extra and fills the header. The evaluation is then requested by plan id, with a callback that
 * receives this activity. refreshViews draws the stars and the number from the score field, so it
 * has to run again whenever score changes.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachMyStudyHasPlanEvaBinding;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;

/**
 * The evaluation a student gave one finished plan (extra "plan", the plan list bean as JSON);
 * read only.
 */
public class CoachMyStudyHasPlanEvaActivity extends BaseActivity {
    public ActivityCoachMyStudyHasPlanEvaBinding binding;
    public HttpCoachGetStudyPlanListBean.DataBean.ListBean planBean;
    /**
     * Starts at 0, so the first refreshViews call dims every star and shows 0.
     */
    public int score;
    public EditText commentView;
    public View scoreLayout;
    public TextView countText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachMyStudyHasPlanEvaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        binding.ivBack.setOnClickListener(v -> finish());
        commentView = binding.etEva;
        scoreLayout = binding.consEva;
        countText = binding.tvWord;
        commentView.addTextChangedListener(new CoachEditTextWatcher(this, 3));
        scoreLayout.setVisibility(View.GONE);

        String json = getIntent().getStringExtra("plan");
        // If the extra is missing or parsing yields null, planBean stays null and the screen
        // closes before any view reads it.
        if (json != null) {
            planBean = NumberFormatter.fromJson(HttpCoachGetStudyPlanListBean.DataBean.ListBean.class, json);
        }
        if (planBean == null) {
            finish();
            return;
        }
        binding.tvPlanTitle.setText(planBean.getPlanTitle());
        binding.tvPlanText.setText(planBean.getPlanIntroduction());
        // The day count and the day string are joined with no separator, so 30 days shows as 30
        // followed directly by the string's text.
        binding.tvPlanDate.setText(planBean.getPlanDays() + getResources().getString(R.string.day));
        binding.programImg.setName(planBean.getPlanTitle());
        binding.programImg.invalidate();
        refreshViews();

        HttpCoachUtil.getPlanEva(planBean.getId(), new CoachMyStudyHasPlanEvaCallback(this));
    }

    /** Stars up to the score are lit, the others dimmed; the score shows beside them. */
    public final void refreshViews() {
        LinearLayout stars = binding.linearStar;
        for (int i = 0; i < stars.getChildCount(); i++) {
            // Example: with score 3 and five star views, children 0, 1 and 2 get alpha 1, and
            // children 3 and 4 get 0.3.
            stars.getChildAt(i).setAlpha(i < score ? 1f : 0.3f);
        }
        binding.tvScore.setText(String.valueOf(score));
    }
}
