/*
 * Lets the student rate a nutritionist plan. onCreate reads nutritionistId and planId, keeps the
 * card views in fields, attaches a TextWatcherAdapter to the text box and builds five star
 * ImageViews. Each star carries its index as a tag and an EvaTagClickListener holding this
 * activity. refreshScore lights the stars up to selectedScore and prints the score. The release
 * button sends the score and the escaped text only once a score of at least 1 is chosen, and
 * finishes on success. Two loads fill the cards: the nutritionist by id and the student's plans.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.TextWatcherAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityStudyNutritionistReleaseEvaBinding;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.NutritionistPlanService;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.ProgramPicView;

/**
 * The student rates a finished nutritionist plan: nutritionist card, plan card, one to five stars and
 * a text of up to 200 characters. Extras nutritionistId and planId (long).
 */
public class StudyNutritionistReleaseEvaActivity extends BaseActivity {
    public ActivityStudyNutritionistReleaseEvaBinding binding;
    public long nutritionistId;
    public long planId;
    /**
     * Starts at 0, meaning no star chosen; release requests are sent only once it is 1 or more.
     */
    public int selectedScore;
    public TextView countText;
    public ProgramPicView planImgView;
    public TextView planTitleText;
    public TextView planDaysText;
    public TextView planEvaText;
    public View planLayout;
    public TextView nickText;
    public TextView nutritionistNickText;
    public TextView addressText;
    public TextView helpText;
    public TextView scoreText;
    public ImageView avatarImage;
    public View nutritionistLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyNutritionistReleaseEvaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        // Both ids fall back to -1 when the extra is missing.
        nutritionistId = getIntent().getLongExtra("nutritionistId", -1L);
        planId = getIntent().getLongExtra("planId", -1L);
        countText = binding.tvWord;
        planImgView = binding.programImg;
        planTitleText = binding.tvPlanTitle;
        planDaysText = binding.tvPlanDate;
        planEvaText = binding.tvPlanText;
        planLayout = binding.consPlan;
        nickText = binding.tvNutritionistNick1;
        nutritionistNickText = binding.tvNutritionistNick2;
        addressText = binding.tvNutritionistAddress;
        helpText = binding.tvNutritionistHelp;
        scoreText = binding.tvNutritionistScore;
        avatarImage = binding.ivNutritionistImg;
        nutritionistLayout = binding.consNutritionist;
        binding.ivBack.setOnClickListener(v -> finish());
        // The watcher with 17 and this activity gets each text change.
        binding.etEva.addTextChangedListener(new TextWatcherAdapter(17, this));

        LinearLayout stars = binding.linearStar;
        for (int i = 0; i < 5; i++) {
            ImageView star = new ImageView(contextActivity);
            star.setImageResource(R.drawable.star);
            // The tag holds the star's index, 0 to 4, as an Integer for the shared click listener.
            star.setTag(i);
            star.setOnClickListener(new EvaTagClickListener(this));
            stars.addView(star);
        }
        // Run once with selectedScore 0, so all five stars start dimmed and the score shows 0.
        refreshScore();

        // Tapping with no score does nothing. The text goes through AppUtils.toUnicodeEscape
        // before sending, and the screen closes only on a successful reply.
        binding.tvRelease.setOnClickListener(v -> { if (selectedScore >= 1) HttpNutritionistUtil.releaseEva(nutritionistId, planId, selectedScore,
                AppUtils.toUnicodeEscape(binding.etEva.getText().toString()), new com.bumptech.glide.load.engine.TaggedResponseListener(25) {
                    @Override
                    public void onSuccess(Object result) {
                        finish();
                    }
                }); });

        // NutritionistListCallback receives this activity to fill the nutritionist card.
        new HttpNutritionistUtil().postGetNutritionistListById(nutritionistId, new NutritionistListCallback(this));
        // Loads plans for the current account, not for planId; StudyPlanListCallback receives this
        // activity.
        new NutritionistPlanService().loadPlans(AppUtils.getAccountId(), new StudyPlanListCallback(this));
    }

    /** Stars up to the selected score are lit, the others dimmed; the score shows beside them. */
    public final void refreshScore() {
        LinearLayout stars = binding.linearStar;
        for (int i = 0; i < stars.getChildCount(); i++) {
            // Example: selectedScore 3 gives alpha 1 to stars 0, 1 and 2 and 0.3 to stars 3 and 4.
            stars.getChildAt(i).setAlpha(i < selectedScore ? 1f : 0.3f);
        }
        binding.tvScore.setText(String.valueOf(selectedScore));
    }
}
