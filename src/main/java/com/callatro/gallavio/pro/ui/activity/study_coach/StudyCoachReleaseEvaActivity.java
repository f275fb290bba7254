/*
 * Builds five star views, each tagged with its index and sharing one StepTagClickListener, and
 * refreshScore redraws the stars from selectedScore. The coach card and the plan card are filled
 * by the callbacks of the two requests sent at the end of onCreate. Release sends the evaluation
 * only when the score is at least 1, and finishes the screen once the request succeeds.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.TextWatcherAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityStudyCoachReleaseEvaBinding;
import com.callatro.gallavio.pro.http.util.manage_coach.CoachPlanService;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.ProgramPicView;

/**
 * The student rates a finished coach plan: coach card, plan card, one to five stars and a text of
 * up to 200 characters. Extras coachId and planId (long).
 */
public class StudyCoachReleaseEvaActivity extends BaseActivity {
    public ActivityStudyCoachReleaseEvaBinding binding;
    public long coachId;
    public long planId;
    /**
     * 0 until a star is chosen; the release button sends nothing while it is below 1.
     */
    public int selectedScore;
    public TextView countText;
    public ProgramPicView planCoverView;
    public TextView planTitleText;
    public TextView planDaysText;
    public TextView planResultText;
    public View planLayout;
    public TextView coachNickText;
    public TextView coachNameText;
    public TextView coachAddressText;
    public TextView coachHelpText;
    public TextView coachScoreText;
    public ImageView coachAvatarImage;
    public View coachLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyCoachReleaseEvaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        // Missing extras leave -1 in coachId and planId.
        coachId = getIntent().getLongExtra("coachId", -1L);
        planId = getIntent().getLongExtra("planId", -1L);
        countText = binding.tvWord;
        planCoverView = binding.programImg;
        planTitleText = binding.tvPlanTitle;
        planDaysText = binding.tvPlanDate;
        planResultText = binding.tvPlanText;
        planLayout = binding.consPlan;
        coachNickText = binding.tvCoachNick1;
        coachNameText = binding.tvCoachNick2;
        coachAddressText = binding.tvCoachAddress;
        coachHelpText = binding.tvCoachHelp;
        coachScoreText = binding.tvCoachScore;
        coachAvatarImage = binding.ivCoachImg;
        coachLayout = binding.consCoach;
        binding.ivBack.setOnClickListener(v -> finish());
        // TextWatcherAdapter receives this activity to react to edits of the evaluation text.
        binding.etEva.addTextChangedListener(new TextWatcherAdapter(16, this));

        LinearLayout stars = binding.linearStar;
        for (int i = 0; i < 5; i++) {
            ImageView star = new ImageView(contextActivity);
            star.setImageResource(R.drawable.star);
            // The tag carries the star's index, 0 to 4, so the one shared listener can tell the
            // stars apart.
            star.setTag(i);
            star.setOnClickListener(new StepTagClickListener(this));
            stars.addView(star);
        }
        // Run once here so the stars start dimmed and the score shows 0.
        refreshScore();

        // The text is sent as Unicode escapes from AppUtils.toUnicodeEscape; on success the screen
        // finishes.
        binding.tvRelease.setOnClickListener(v -> { if (selectedScore >= 1) HttpCoachUtil.releaseEva(coachId, planId, selectedScore,
                AppUtils.toUnicodeEscape(binding.etEva.getText().toString()), new com.bumptech.glide.load.engine.TaggedResponseListener(25) {
                    @Override
                    public void onSuccess(Object result) {
                        finish();
                    }
                }); });

        new HttpCoachUtil().postGetCoachListById(coachId, new CoachInfoLoadCallback(this));
        // Plans are loaded for the account from AppUtils.getAccountId; planId is not passed here.
        new CoachPlanService().loadPlans(AppUtils.getAccountId(), new StudyPlanLoadCallback(this));
    }

    /** Stars up to the selected score are lit, the others dimmed; the score shows beside them. */
    public final void refreshScore() {
        LinearLayout stars = binding.linearStar;
        for (int i = 0; i < stars.getChildCount(); i++) {
            // Example: selectedScore 3 gives children 0, 1 and 2 full opacity and children 3 and 4
            // alpha 0.3; with 0, every star is dimmed.
            stars.getChildAt(i).setAlpha(i < selectedScore ? 1f : 0.3f);
        }
        binding.tvScore.setText(String.valueOf(selectedScore));
    }
}
