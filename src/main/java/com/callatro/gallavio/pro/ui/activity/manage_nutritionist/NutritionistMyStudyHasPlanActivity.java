/*
 * Shows one study's profile and, when the plan is active (status 1), that plan's day progress and
 * signed weight, body-fat and muscle changes, above a pager whose tabs come from four titles plus
 * a fifth when the plan list is non-empty. onCreate reads the study, the plan list and the plan
 * from intent extras, and finishes at once if the study or the plan list cannot be read. It then
 * builds the tabs, draws everything through refreshView and asks for the study's body status with
 * a callback holding this activity. A broadcast of type 1044 copies new plan fields into planBean
 * and calls refreshView again. A 1023 broadcast opens plan making, and a result of 1 from that
 * screen closes this one.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.support.FragmentTabAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistManagerBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment2;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment3;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment4;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistMyStudyHasPlanFragment5;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.google.gson.Gson;

import app.auth.NumberFormatter;
import imaging.CircleTransformation;

import java.util.ArrayList;

public class NutritionistMyStudyHasPlanActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public HeadPicView headPicView;
    public TextView nickText;
    public ImageView genderIcon;
    public TextView ageText;
    public TextView heightText;
    public TextView goalTypeText;
    public TextView targetWeightText;
    public TextView weightText;
    public TextView weightDiffText;
    public TextView progressText;
    public TextView weightChangeText;
    public TextView planTimeText;
    public TextView bfrChangeText;
    public TextView bfrGoalText;
    public TextView muscleChangeText;
    public TextView muscleGoalText;
    public MyTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView warningIcon;
    public ImageView editPlanButton;
    public ConstraintLayout planLayout;

    /**
     * Required: onCreate finishes the activity when this is null, so every later method can read
     * it.
     */
    public NutritionistManagerBean studyBean;
    public HttpNutritionistGetStudyPlanListBean planListBean;
    /**
     * May be null, because the plan extra is optional. refreshView then hides the plan section and
     * the edit button, but the 1044 broadcast case writes into this object without a check.
     */
    public HttpNutritionistGetStudyPlanListBean.DataBean.ListBean planBean;
    public MeBodyStatusBean bodyStatusBean;
    //tab
    public StudyHasPlanFragmentList tabFragmentFactory;
    /**
     * Holds four titles, or five when planListBean has at least one list entry. The same list is
     * passed to the pager adapter.
     */
    public EmptyArrayList tabTitles;
    public FragmentTabAdapter pagerAdapter;
    /**
     * Assigned outside this file. onClick opens the edit screen only once fragment1 has both plan
     * and planDetail.
     */
    public NutritionistMyStudyHasPlanFragment1 fragment1;
    public NutritionistMyStudyHasPlanFragment2 fragment2;
    public NutritionistMyStudyHasPlanFragment3 fragment3;
    public NutritionistMyStudyHasPlanFragment4 fragment4;
    public NutritionistMyStudyHasPlanFragment5 fragment5;
    //page
    public NutritionistMyStudyPageListener pageChangeListener;

    /**
     * Set once in onCreate from dp2px(15.0F).
     */
    public float marginPx;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_nutritionist_my_study_plan_has);
        backButton = findViewById(R.id.activity_nutritionist_my_study_plan_has_back_btn);
        headPicView = findViewById(R.id.activity_nutritionist_my_study_plan_has_head_pic_view);
        nickText = findViewById(R.id.activity_nutritionist_my_study_plan_has_nick_text);
        genderIcon = findViewById(R.id.activity_nutritionist_my_study_plan_has_gender_icon);
        ageText = findViewById(R.id.activity_nutritionist_my_study_plan_has_age_text);
        heightText = findViewById(R.id.activity_nutritionist_my_study_plan_has_height_text);
        goalTypeText = findViewById(R.id.activity_nutritionist_my_study_plan_has_goal_type_text);
        targetWeightText = findViewById(R.id.activity_nutritionist_my_study_plan_has_target_weight_text);
        weightText = findViewById(R.id.activity_nutritionist_my_study_plan_has_weight_text);
        weightDiffText = findViewById(R.id.activity_nutritionist_my_study_plan_has_weight_diff_text);
        progressText = findViewById(R.id.activity_nutritionist_my_study_plan_has_progress_text);
        TextView progressTitleText = findViewById(R.id.activity_nutritionist_my_study_plan_has_progress_title_text);
        weightChangeText = findViewById(R.id.activity_nutritionist_my_study_plan_has_weight_goal_text_left);
        planTimeText = findViewById(R.id.activity_nutritionist_my_study_plan_has_weight_goal_text_right);
        bfrChangeText = findViewById(R.id.activity_nutritionist_my_study_plan_has_bfr_goal_text_left);
        bfrGoalText = findViewById(R.id.activity_nutritionist_my_study_plan_has_bfr_goal_text_right);
        muscleChangeText = findViewById(R.id.activity_nutritionist_my_study_plan_has_muscle_goal_text_left);
        muscleGoalText = findViewById(R.id.activity_nutritionist_my_study_plan_has_muscle_goal_text_right);
        tabLayout = findViewById(R.id.activity_nutritionist_my_study_plan_has_tab_layout);
        viewPager = findViewById(R.id.activity_nutritionist_my_study_plan_has_pager);
        editPlanButton = findViewById(R.id.activity_nutritionist_my_study_plan_has_edit_plan_btn);
        planLayout = findViewById(R.id.activity_nutritionist_my_study_plan_has_plan_layout);
        warningIcon = findViewById(R.id.activity_nutritionist_my_study_plan_has_warning_icon);

        backButton.setOnClickListener(this);
        editPlanButton.setOnClickListener(this);

        // The study arrives as a string extra converted to a bean. A missing extra and a failed
        // conversion both leave studyBean null and end the screen.
        String study = getIntent().getStringExtra("study");
        if (study != null) {
            studyBean = NumberFormatter.fromJson(NutritionistManagerBean.class, study);
        }
        if (studyBean == null) {
            finish();
            // The return stops onCreate, so no tabs, listeners or requests are set up for a screen
            // that is closing.
            return;
        }

        if (studyBean.isWarningStudy()) {
            warningIcon.setVisibility(View.VISIBLE);
        } else {
            warningIcon.setVisibility(View.GONE);
        }

        // Like the study, a missing or unreadable plan list ends the screen. The plan below is
        // optional instead.
        String planList = getIntent().getStringExtra("planList");
        if (planList != null) {
            planListBean = NumberFormatter.fromJson(HttpNutritionistGetStudyPlanListBean.class, planList);
        }
        if (planListBean == null) {
            finish();
            return;
        }

        String plan = getIntent().getStringExtra("plan");
        if (plan != null) {
            planBean = NumberFormatter.fromJson(HttpNutritionistGetStudyPlanListBean.DataBean.ListBean.class, plan);
        }

        // init tab
        tabFragmentFactory = new StudyHasPlanFragmentList(this);

        // The first four tabs are fixed and keep this order. getData().getList() must be non-null
        // for the size check that decides the fifth.
        EmptyArrayList title = new EmptyArrayList();
        title.add(getResources().getString(R.string.title_wenjuan));
        title.add(getResources().getString(R.string.title_shenguitizhi));
        title.add(getResources().getString(R.string.bottom_tab_xuejilu));
        title.add(getResources().getString(R.string.title_sport_item_record));
        if (planListBean != null && planListBean.getData().getList().size() > 0) {
            title.add(getResources().getString(R.string.title_lishijilu));
        }

        tabTitles = title;

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), tabFragmentFactory, tabTitles);
        // The large offscreen limit keeps every tab page alive once created, so page state
        // survives swiping between tabs.
        viewPager.setOffscreenPageLimit(1000);
        viewPager.setAdapter(pagerAdapter);
        // The tab layout is linked only after the adapter is attached, so it is set up against an
        // adapter that already holds the titles.
        tabLayout.setupWithViewPager(viewPager);

        marginPx = dp2px(15.0F);

        // Created before refreshView, because refreshView registers or removes this listener on
        // the pager.
        pageChangeListener = new NutritionistMyStudyPageListener(this);

        refreshView();

        // Body status for the study id is requested after the first draw, and its callback gets
        // this activity to update the screen.
        HttpMainThreadPoster.requset(studyBean.getStudyId(), new NutritionistMyStudyBodyStatusCallback(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_nutritionist_my_study_plan_has_back_btn) {
            finish();
        } else if (id == R.id.activity_nutritionist_my_study_plan_has_edit_plan_btn) {
            // The edit button does nothing until fragment1 has loaded both its plan and the plan
            // detail.
            if (fragment1 != null && fragment1.plan != null && fragment1.planDetail != null) {
                Intent intent = new Intent(fragment1.activity, NutritionistEditPlanActivity1.class);
                String plan = new Gson().toJson(fragment1.plan, HttpNutritionistGetStudyPlanListBean.DataBean.ListBean.class);
                intent.putExtra("plan", plan);
                // The request starts from the fragment, so Android delivers the 1020 result to
                // fragment1 rather than to this activity's onActivityResult.
                fragment1.startActivityForResult(intent, 1020);
            }
        }
    }

    @Override
    public final void onBroadcastReceived(Intent intent, int type) {
        switch (type) {
            case 1023: {
                Intent intent_ = new Intent(contextActivity, NutritionistMyStudyNoPlanMakePlanActivity.class);
                intent_.putExtra("studyId", studyBean.getStudyId());
                // Request code 1021 is the one onActivityResult checks, closing this screen when
                // plan making returns 1.
                startActivityForResult(intent_, 1021);
            }
            break;
            case 1044: {
                // The four values come from static fields on AppUtils, so the sender must fill
                // them before this broadcast. planBean must be non-null here.
                planBean.setPlanDays(AppUtils.deviceSessionType);
                planBean.setPlanTitle(AppUtils.deviceSessionName);
                planBean.setPlanIntroduction(AppUtils.deviceSessionToken);
                planBean.setPlanImg(AppUtils.deviceSessionMac);
                refreshView();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Rebuilds every visible value from studyBean and planBean, so it can run again after either
     * changes.
     */
    public final void refreshView() {
        String nick = studyBean.getNick();
        if (nick != null) {
            nickText.setText(AppUtils.decodeUnicodeString(nick));
        }

        String headPicUrl = studyBean.getHeadPicUrl();
        if (headPicUrl != null && !headPicUrl.isEmpty()) {
            com.bumptech.glide.Glide.with(contextActivity)
                    .load(headPicUrl)
                    .transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic()))
                    .into(new ImageTargetCallback(6, this));
        } else {
            // Without a URL the default picture is set, and invalidate forces the custom view to
            // redraw with it.
            headPicView.setHeadPic(ContextCompat.getDrawable(contextActivity, R.drawable.default_head_pic));
            headPicView.invalidate();
        }

        int gender = studyBean.getGender();
        // Gender 0 shows the woman icon and 1 the man icon. Any other value leaves whatever icon
        // the view already had.
        switch (gender) {
            case 0:
                genderIcon.setImageDrawable(ContextCompat.getDrawable(contextActivity, R.drawable.icon_woman));
                break;
            case 1:
                genderIcon.setImageDrawable(ContextCompat.getDrawable(contextActivity, R.drawable.icon_man));
                break;
            default:
                break;
        }
        String mAgeUnit = contextActivity.getResources().getString(R.string.age_unit);
        ageText.setText(String.format(mAgeUnit, studyBean.getAge()));
        heightText.setText(studyBean.getHeight() + "cm");

        float studyTargetWeightVal = studyBean.getTargetWeight();
        String studyTargetWeight = AppUtils.formatWeightWithUnit(studyTargetWeightVal, 1);
        targetWeightText.setText(studyTargetWeight);

        int targetIndex = studyBean.getTargetType();
        // Target type 0 is shown as type 2, so both produce the same unit text after the goal
        // title.
        if (targetIndex == 0) {
            targetIndex = 2;
        }
        String goalString = getResources().getString(R.string.title_curve_chart_plan_target_type) + AppUtils.getMeasureUnit(targetIndex);
        goalTypeText.setText(goalString);

        float weightVal = studyBean.getWeight();
        // A weight of exactly 0 means there is no reading, so both lines show "--" instead of
        // numbers.
        if (weightVal == 0) {
            String weightTextStr = getResources().getString(R.string.title_weight) + "--";
            weightText.setText(weightTextStr);

            String weightDiffStr = getResources().getString(R.string.up_target_weight) + "--";
            weightDiffText.setText(weightDiffStr);
        } else {
            String weight = AppUtils.formatWeightWithUnit(weightVal, 2);
            String weightTextStr = getResources().getString(R.string.title_weight) + weight;
            weightText.setText(weightTextStr);

            String weightDiffStr;
            // The label says which side of the target the weight is on, and the amount is always
            // positive. For example, weight 72.5 with target 70 gives the up label and 2.5, while
            // 68 gives the down label and 2. An equal weight takes the down branch with 0.
            if (weightVal > studyTargetWeightVal) {
                weightDiffStr = getResources().getString(R.string.up_target_weight) +
                        AppUtils.formatWeightWithUnit(Math.abs(weightVal - studyTargetWeightVal), 2);
            } else {
                weightDiffStr = getResources().getString(R.string.down_target_weight) +
                        AppUtils.formatWeightWithUnit(Math.abs(weightVal - studyTargetWeightVal), 2);
            }
            weightDiffText.setText(weightDiffStr);
        }

        // The progress and change figures, the page listener and the edit button exist only for a
        // plan with status 1.
        if (planBean != null && planBean.getPlanStatus() == 1) {
            long startTime = planBean.getPlanStartTime();
            long currentTimeDays = AppUtils.startOfDay(System.currentTimeMillis());
            long startTimeDays = AppUtils.startOfDay(startTime);
            // Both ends are moved to start of day before dividing by 86,400,000 ms and rounding, so
            // progress counts calendar days. For example, a gap of 259,200,000 ms gives 3, and so
            // does an hour less across the change to summer time. A start in the future clamps to
            // 0.
            int progress = (int) Math.round((currentTimeDays - startTimeDays) / (1000 * 60 * 60 * 24.0));
            if (progress < 0) {
                progress = 0;
            }

            int planDays = planBean.getPlanDays();

            float weightChangeVal = AppUtils.formatFloat(1, studyBean.getWeightChange(), 0);
            float bfrChangeVal = AppUtils.formatFloat(1, studyBean.getBfrChange(), 0);
            float muscleChangeVal = AppUtils.formatFloat(1, studyBean.getMuscleChange(), 0);

            String weightChangeStr;
            String bfrChangeStr;
            String muscleChangeStr;

            int colorPositive = ContextCompat.getColor(contextActivity, R.color.color_curve_chart_up);
            int colorNegative = ContextCompat.getColor(contextActivity, R.color.color_curve_chart_down);
            
            // Negative values already carry a minus sign, so only zero and positive values get
            // "+". Zero counts as positive, both in sign and in colour.
            if (weightChangeVal >= 0) {
                weightChangeStr = NumberFormatter.concat("+", weightChangeVal);
                weightChangeText.setTextColor(colorPositive);
            } else {
                weightChangeStr = NumberFormatter.concat("", weightChangeVal);
                weightChangeText.setTextColor(colorNegative);
            }

            if (bfrChangeVal >= 0) {
                bfrChangeStr = NumberFormatter.concat("+", bfrChangeVal);
                bfrChangeText.setTextColor(colorPositive);
            } else {
                bfrChangeStr = NumberFormatter.concat("", bfrChangeVal);
                bfrChangeText.setTextColor(colorNegative);
            }

            // Here the colours are the reverse of weight and body fat: a rise in muscle gets the
            // down colour and a fall gets the up colour.
            if (muscleChangeVal >= 0) {
                muscleChangeStr = NumberFormatter.concat("+", muscleChangeVal);
                muscleChangeText.setTextColor(colorNegative);
            } else {
                muscleChangeStr = NumberFormatter.concat("", muscleChangeVal);
                muscleChangeText.setTextColor(colorPositive);
            }

            String progressStr = progress + "/" + planDays;
            SpannableString sp = new SpannableString(progressStr);
            ForegroundColorSpan main = new ForegroundColorSpan(ContextCompat.getColor(contextActivity, R.color.color_curve_chart_down));
            // Only the digits of the elapsed day count are coloured. For "12/30" the span covers
            // the first two characters, and the "/30" part keeps the default colour.
            sp.setSpan(main, 0, ("" + progress).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            progressText.setText(sp);

            weightChangeText.setText(weightChangeStr);
            planTimeText.setText(getResources().getString(R.string.title_target_weight) + "/" + AppUtils.getWeightUnitSuffix());

            bfrChangeText.setText(bfrChangeStr);
            bfrGoalText.setText(getResources().getString(R.string.title_target_body_fat) + "/" + AppUtils.getWeightUnitSuffix());

            muscleChangeText.setText(muscleChangeStr);
            muscleGoalText.setText(getResources().getString(R.string.title_body_muscle) + "/" + AppUtils.getWeightUnitSuffix());

            planLayout.setVisibility(View.VISIBLE);
            // The listener is removed before it is added, so repeated refreshView calls never
            // register it twice.
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener);
            editPlanButton.setVisibility(View.VISIBLE);
        } else {
            planLayout.setVisibility(View.GONE);
            // Removing a listener that was never added is harmless, so this branch needs no check.
            viewPager.removeOnPageChangeListener(pageChangeListener);
            editPlanButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only plan making (1021) is handled here. A result of 1 means the study now has a new
        // plan, so this screen closes; 1020 results go to fragment1.
        if (requestCode == 1021) {
            if (resultCode == 1) {
                finish();
            }
        }
    }
}
