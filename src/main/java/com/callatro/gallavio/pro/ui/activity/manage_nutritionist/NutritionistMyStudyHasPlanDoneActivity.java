/*
 * Shows a finished plan for one study: its title and picture, its date range and length, a figure
 * parsed from the plan remark, the current weight against the target, and signed weight, body-fat
 * and muscle changes. It then hands the plan, nick and head picture to the plan fragment embedded
 * in the layout and asks it to load the plan detail. All of this happens once in onCreate. The
 * activity finishes early if the study or the plan extra is missing or cannot be read.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistManagerBean;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment1;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.ProgramPicView;

import app.auth.NumberFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NutritionistMyStudyHasPlanDoneActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public ProgramPicView programPicView;
    public TextView titleText;
    public TextView dateRangeText;
    public TextView durationText;
    public TextView remarkText;
    public TextView weightText;
    public TextView weightDiffText;
    public TextView progressText;
    public TextView weightChangeText;
    public TextView weightGoalText;
    public TextView bfrChangeText;
    public TextView bfrGoalText;
    public TextView muscleChangeText;
    public TextView muscleGoalText;
    public ConstraintLayout contentLayout;
    /**
     * Comes from the layout through findFragmentById, so the layout must declare this fragment
     * under that id.
     */
    public NutritionistMyStudyHasPlanFragment1 planFragment;

    public NutritionistManagerBean studyBean;
    public HttpNutritionistGetStudyPlanListBean.DataBean.ListBean planBean;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutritionist_my_study_plan_has_done);
        backButton = findViewById(R.id.activity_nutritionist_my_study_plan_has_back_btn);
        programPicView = findViewById(R.id.activity_nutritionist_my_study_plan_has_done_pic);
        titleText = findViewById(R.id.activity_nutritionist_my_study_plan_has_done_title);
        dateRangeText = findViewById(R.id.activity_nutritionist_my_study_plan_has_done_date_range);
        // This view is found through an item layout's id. It must be part of this activity's
        // layout, or the lookup returns null.
        durationText = findViewById(R.id.item_follow_plan_title_duration);
        remarkText = findViewById(R.id.activity_nutritionist_my_study_plan_has_done_remark);
        weightText = findViewById(R.id.activity_nutritionist_my_study_plan_has_weight_text);
        weightDiffText = findViewById(R.id.activity_nutritionist_my_study_plan_has_weight_diff_text);
        progressText = findViewById(R.id.activity_nutritionist_my_study_plan_has_progress_text);
        TextView progressTitleText = findViewById(R.id.activity_nutritionist_my_study_plan_has_progress_title_text);
        weightChangeText = findViewById(R.id.activity_nutritionist_my_study_plan_has_weight_goal_text_left);
        weightGoalText = findViewById(R.id.activity_nutritionist_my_study_plan_has_weight_goal_text_right);
        bfrChangeText = findViewById(R.id.activity_nutritionist_my_study_plan_has_bfr_goal_text_left);
        bfrGoalText = findViewById(R.id.activity_nutritionist_my_study_plan_has_bfr_goal_text_right);
        muscleChangeText = findViewById(R.id.activity_nutritionist_my_study_plan_has_muscle_goal_text_left);
        muscleGoalText = findViewById(R.id.activity_nutritionist_my_study_plan_has_muscle_goal_text_right);
        contentLayout = findViewById(R.id.activity_nutritionist_my_study_plan_has_plan_layout);
        planFragment = (NutritionistMyStudyHasPlanFragment1) getSupportFragmentManager().findFragmentById(R.id.activity_nutritionist_my_study_plan_has_done_fragment);

        backButton.setOnClickListener(this);

        String study = getIntent().getStringExtra("study");
        if (study != null) {
            studyBean = NumberFormatter.fromJson(NutritionistManagerBean.class, study);
        }
        if (studyBean == null) {
            finish();
            return;
        }

        String plan = getIntent().getStringExtra("plan");
        if (plan != null) {
            planBean = NumberFormatter.fromJson(HttpNutritionistGetStudyPlanListBean.DataBean.ListBean.class, plan);
        }
        // Unlike the active plan screen, this screen requires the plan, because every section
        // below reads it.
        if (planBean == null) {
            finish();
            return;
        }

        // planTitle
        titleText.setText(planBean.getPlanTitle());

        // planImg
        if (planBean.getPlanImg() != null) {
            String planImg = planBean.getPlanImg();
            // The image goes to a shared callback, with 7 as its code and this activity as its
            // owner.
            com.bumptech.glide.Glide.with(contextActivity)
                    .load(planImg)
                    .into(new ImageTargetCallback(7, this));
        } else {
            // Without an image URL, the picture view is given the plan title and redrawn.
            programPicView.setName(planBean.getPlanTitle());
            programPicView.invalidate();
        }

        // time range
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        // Locale.US keeps the digits and separators the same on every device. Both dates use the
        // device time zone.
        String startDate = sdf.format(new Date(planBean.getPlanStartTime()));
        // The long cast comes before the multiplication so the product cannot overflow int. For
        // example, 30 days is 2,592,000,000 ms, which is above Integer.MAX_VALUE (2,147,483,647).
        String endDate = sdf.format(new Date(planBean.getPlanStartTime() + (long) planBean.getPlanDays() * 24 * 60 * 60 * 1000));
        dateRangeText.setText(startDate + "-" + endDate);

        // duration
        durationText.setText(String.format(contextActivity.getResources().getString(R.string.d_days), planBean.getPlanDays()));

        // remark 进度
        int progress = 0;
        // The remark must hold a whole number. A non-numeric remark makes parseInt throw
        // NumberFormatException, and a null remark shows 0.
        if (planBean.getRemark() != null) {
            progress = Integer.parseInt(planBean.getRemark());
        }
        remarkText.setText(String.format(contextActivity.getResources().getString(R.string.f_kg), progress));

        // weight
        float weightVal = studyBean.getTargetWeight();
        float lastWeightVal = studyBean.getWeight();
        // With no reading only the weight line shows "--". The difference view keeps the text it
        // has in the layout.
        if (lastWeightVal == 0) {
            String weightTextStr = getResources().getString(R.string.title_weight) + "--";
            weightText.setText(weightTextStr);
        } else {
            String lastWeight = AppUtils.formatWeightWithUnit(lastWeightVal, 2);
            String weightTextStr = getResources().getString(R.string.title_weight) + lastWeight;
            weightText.setText(weightTextStr);

            String weightDiffStr;
            // The label gives the side of the target and the amount is the absolute gap. For
            // example, 80 against 75 shows the up label with 5.
            if (lastWeightVal > weightVal) {
                weightDiffStr = getResources().getString(R.string.up_target_weight) +
                        AppUtils.formatWeightWithUnit(Math.abs(lastWeightVal - weightVal), 2);
            } else {
                weightDiffStr = getResources().getString(R.string.down_target_weight) +
                        AppUtils.formatWeightWithUnit(Math.abs(lastWeightVal - weightVal), 2);
            }
            weightDiffText.setText(weightDiffStr);
        }

        // goal
        if (planBean != null) {
            long startTime = planBean.getPlanStartTime();
            long currentTimeDays = AppUtils.startOfDay(System.currentTimeMillis());
            long startTimeDays = AppUtils.startOfDay(startTime);

            int days = planBean.getPlanDays();

            float weightChangeVal = AppUtils.formatFloat(1, studyBean.getWeightChange(), 0);
            float bfrChangeVal = AppUtils.formatFloat(1, studyBean.getBfrChange(), 0);
            float muscleChangeVal = AppUtils.formatFloat(1, studyBean.getMuscleChange(), 0);
            String weightChangeStr;
            String bfrChangeStr;
            String muscleChangeStr;

            int red = ContextCompat.getColor(contextActivity, R.color.color_curve_chart_up);
            int empty = ContextCompat.getColor(contextActivity, R.color.color_curve_chart_down);
            // As on the active plan screen, zero and positive changes get "+". Weight and body fat
            // use the up colour for a rise.
            if (weightChangeVal >= 0) {
                weightChangeStr = NumberFormatter.concat("+", weightChangeVal);
                weightChangeText.setTextColor(red);
            } else {
                weightChangeStr = NumberFormatter.concat("", weightChangeVal);
                weightChangeText.setTextColor(empty);
            }

            if (bfrChangeVal >= 0) {
                bfrChangeStr = NumberFormatter.concat("+", bfrChangeVal);
                bfrChangeText.setTextColor(red);
            } else {
                bfrChangeStr = NumberFormatter.concat("", bfrChangeVal);
                bfrChangeText.setTextColor(empty);
            }

            // Muscle uses the reverse colours: a rise gets the down colour.
            if (muscleChangeVal >= 0) {
                muscleChangeStr = NumberFormatter.concat("+", muscleChangeVal);
                muscleChangeText.setTextColor(empty);
            } else {
                muscleChangeStr = NumberFormatter.concat("", muscleChangeVal);
                muscleChangeText.setTextColor(red);
            }

            // This screen shows the number parsed from the remark, not a day count.
            String progressStr = "" + progress;
            progressText.setText(progressStr);

            weightChangeText.setText(weightChangeStr);
            weightGoalText.setText(getResources().getString(R.string.title_target_weight) + "/" + AppUtils.getWeightUnitSuffix());

            bfrChangeText.setText(bfrChangeStr);
            bfrGoalText.setText(getResources().getString(R.string.title_target_body_fat) + "/" + AppUtils.getWeightUnitSuffix());

            muscleChangeText.setText(muscleChangeStr);
            muscleGoalText.setText(getResources().getString(R.string.title_body_muscle) + "/" + AppUtils.getWeightUnitSuffix());

            contentLayout.setVisibility(View.VISIBLE);
        }

        // All four fragment fields are assigned before loadPlanDetail is called, so the call runs
        // with this plan and study.
        planFragment.plan = planBean;
        planFragment.nick = studyBean.getNick();
        planFragment.headPicUrl = studyBean.getHeadPicUrl();
        planFragment.status = "done";
        planFragment.loadPlanDetail();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and it closes the screen.
        int id = v.getId();
        if (id == R.id.activity_nutritionist_my_study_plan_has_back_btn) {
            finish();
        }
    }
}
