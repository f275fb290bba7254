/*
 * Shows a coach one student who has training plans: a header with the student's profile and weight
 * against target, then, for a plan in status 1, day progress and body changes, above a tab pager
 * of fragments. onCreate reads the student, the plan list and an optional current plan from JSON
 * Intent extras. It closes the screen when either of the first two is missing, builds the tabs,
 * draws the header once with refreshViews, and then asks HttpMainThreadPoster for the plan list
 * with a callback bound to this activity. Broadcasts and activity results then either redraw the
 * header or open and close follow-up screens.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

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
import app.callback.HeadPicLoadTarget;
import app.auth.NumberFormatter;
import imaging.CircleTransformation;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment1;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment2;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment3;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment4;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment5;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.google.gson.Gson;

/**
 * 有训练计划的 学员 计划列表
 */
public class CoachMyStudyHasPlanActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;

    public HeadPicView headPicView;
    public TextView nickText;
    public ImageView genderIcon;
    public TextView ageText;
    public TextView heightText;
    public TextView targetTypeText;
    public TextView targetWeightText;

    public TextView weightText;
    public TextView weightDiffText;
    public TextView dayProgressText;
    public TextView weightChangeText, weightChangeUnitText;
    public TextView bfrChangeText, bfrChangeUnitText;
    public TextView muscleChangeText, muscleChangeUnitText;

    public MyTabLayout tabLayout;
    public ViewPager viewPager;


    public ImageView addPlanButton;

    /**
     * Student parsed from the "study" extra; onCreate closes the screen when it is absent, so
     * refreshViews reads it without a null check.
     */
    public CoachManagerBean studyBean;
    public HttpCoachGetStudyPlanListBean planListBean;
    /**
     * Plan shown in the header, from the optional "plan" extra; when it is null or its status is
     * not 1, refreshViews hides the plan area and the add button.
     */
    public HttpCoachGetStudyPlanListBean.DataBean.ListBean planItemBean;
    public MeBodyStatusBean bodyStatusBean;


    public FragmentTabAdapter tabPagerAdapter;
    public CoachMyStudyFragmentList tabFragmentFactory;
    /**
     * Passed to FragmentTabAdapter with tabFragmentFactory; it holds four fixed titles, plus a
     * fifth plan title only when the plan list is non-empty.
     */
    public CoachMyStudyFragmentPagerList tabTitles;

    /**
     * On the pager only while the plan area is shown: refreshViews removes it on every path and
     * re-adds it only for a status-1 plan.
     */
    public CoachMyStudyPageChangeListener pageChangeListener;




    public ConstraintLayout planLayout;

    /**
     * onClick reads this fragment's planBean and planDetail; while the fragment or either of those
     * is null, the add button does nothing.
     */
    public CoachMyStudyHasPlanFragment1 fragment1;
    public CoachMyStudyHasPlanFragment2 fragment2;
    public CoachMyStudyHasPlanFragment3 fragment3;
    public CoachMyStudyHasPlanFragment4 fragment4;
    public CoachMyStudyHasPlanFragment5 fragment5;

    public ImageView warningIcon;

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ll_cm_title_back) {
            finish();
        } else if (id == R.id.iv_comm_add) {
            if (fragment1 != null) {
                if (fragment1.planBean != null && fragment1.planDetail != null) {
                    Intent intent = new Intent(fragment1.context, CoachEditPlanActivity1.class);
                    Gson gson = new Gson();
                    // The plan travels as JSON in the "plan" extra, serialized against its
                    // ListBean type.
                    String planJson = gson.toJson(fragment1.planBean, HttpCoachGetStudyPlanListBean.DataBean.ListBean.class);
                    intent.putExtra("plan", planJson);
                    // Started from the fragment, not the activity, so the result for request code
                    // 1020 goes to fragment1's onActivityResult.
                    fragment1.startActivityForResult(intent, 1020);
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_coach_study_has_plan);

        this.backButton = findViewById(R.id.ll_cm_title_back);

        this.headPicView = findViewById(R.id.circle_head_pic);

        this.nickText = findViewById(R.id.tv_nick);
        this.genderIcon = findViewById(R.id.iv_gender);
        this.ageText = findViewById(R.id.tv_age);
        this.heightText = findViewById(R.id.tv_height);
        this.targetTypeText = findViewById(R.id.tv_target_type);
        this.targetWeightText = findViewById(R.id.tv_target_weight);

        this.weightText = findViewById(R.id.tv_weight);
        this.weightDiffText = findViewById(R.id.tv_weight_diff);

        this.dayProgressText = findViewById(R.id.tv_day_progress);
        TextView dayProgressUnitText = findViewById(R.id.tv_day_progress_unit);

        this.weightChangeText = findViewById(R.id.tv_weight_change);
        this.weightChangeUnitText = findViewById(R.id.tv_weight_change_unit);
        this.bfrChangeText = findViewById(R.id.tv_bfr_change);
        this.bfrChangeUnitText = findViewById(R.id.tv_bfr_change_unit);
        this.muscleChangeText = findViewById(R.id.tv_muscle_change);
        this.muscleChangeUnitText = findViewById(R.id.tv_muscle_change_unit);

        this.tabLayout = findViewById(R.id.tab_layout);
        this.viewPager = findViewById(R.id.view_pager);

        this.addPlanButton = findViewById(R.id.iv_comm_add);
        this.planLayout = findViewById(R.id.cst_plan);

        this.warningIcon = findViewById(R.id.iv_warning);

        this.backButton.setOnClickListener(this);
        this.addPlanButton.setOnClickListener(this);


        String storeJson;
        // The student is required: a missing extra, or JSON that NumberFormatter.fromJson turns
        // into null, closes the screen before any view is filled.
        storeJson = this.getIntent().getStringExtra("study");
        if (storeJson != null) {
            this.studyBean = NumberFormatter.fromJson(CoachManagerBean.class, storeJson);
        }
        if (this.studyBean == null) {
            this.finish();
            return;
        }

        // The warning icon shows only for a student flagged as a warning student and is removed
        // from layout otherwise.
        if (this.studyBean.isWarningStudy()) {
            this.warningIcon.setVisibility(View.VISIBLE);
        } else {
            this.warningIcon.setVisibility(View.GONE);
        }

        String planList;
        // The plan list is required in the same way, while the single plan read below is optional
        // and may stay null.
        planList = this.getIntent().getStringExtra("planList");
        if (planList != null) {
            this.planListBean = NumberFormatter.fromJson(
                    HttpCoachGetStudyPlanListBean.class, planList
            );
        }
        if (this.planListBean == null) {
            this.finish();
            return;
        }


        String planBean;
        planBean = this.getIntent().getStringExtra("plan");
        if (planBean != null) {
            this.planItemBean = NumberFormatter.fromJson(
                    HttpCoachGetStudyPlanListBean.DataBean.ListBean.class, planBean
            );
        }

        this.tabFragmentFactory = new CoachMyStudyFragmentList(this);
        CoachMyStudyFragmentPagerList titles = new CoachMyStudyFragmentPagerList();
        titles.add(this.getResources().getString(R.string.msg_basic_data));
        titles.add(this.getResources().getString(R.string.msg_body_data));
        titles.add(this.getResources().getString(R.string.msg_chart));
        titles.add(this.getResources().getString(R.string.msg_remark_plural));

        // The plan tab exists only when the list holds at least one plan; for example, an empty
        // list gives four tabs and one entry gives five.
        if (this.planListBean != null) {
            if (this.planListBean.getData().getList().size() > 0) {
                titles.add(this.getResources().getString(R.string.msg_plan));
            }
        }
        this.tabTitles = titles;

        this.tabPagerAdapter = new FragmentTabAdapter(
                this.getSupportFragmentManager(), this.tabFragmentFactory, this.tabTitles
        );
        // An offscreen limit of 1000 keeps every tab's fragment alive instead of destroying and
        // rebuilding pages as the user swipes.
        this.viewPager.setOffscreenPageLimit(1000);
        this.viewPager.setAdapter(this.tabPagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewPager);

        // The pixel value dp2px gives for 15 is kept in titleOffsetPx before the page listener is
        // built with this activity.
        this.titleOffsetPx = this.dp2px(15);
        this.pageChangeListener = new CoachMyStudyPageChangeListener(this);


        // The header is drawn from the Intent data first; the plan list request for the student's
        // id follows, with a callback that holds this activity.
        this.refreshViews();
        HttpMainThreadPoster.instance.requestPlanList(
                this.studyBean.getStudyId(),
                new CoachMyStudyHasPlanCallback(this)
        );
    }

    public float titleOffsetPx;

    @Override
    public final void onBroadcastReceived(Intent intent, int what) {
        // Broadcast 1023 opens the make-plan screen for this student's id under
        // REQUEST_UPDATE_PLAN.
        if (what == 1023) {
            Intent showIntent = new Intent(this.contextActivity, CoachMyStudyNoPlanMakePlanActivity.class);
            showIntent.putExtra("studyId", this.studyBean.getStudyId());
            this.startActivityForResult(showIntent, CoachMyStudyHasPlanActivity.REQUEST_UPDATE_PLAN);
        } else if (what == 1044) {
            if (this.planItemBean != null) {
                this.planItemBean.setPlanDays(AppUtils.userAge);
                this.planItemBean.setPlanTitle(AppUtils.userName);
                this.planItemBean.setPlanIntroduction(AppUtils.userLocationName);
                this.planItemBean.setPlanImg(AppUtils.userAvatarKey);
            }

            this.refreshViews();
        }
    }

    /**
     * Request code for the make-plan screen; when that screen returns result code 1,
     * onActivityResult finishes this activity as well.
     */
    private static final int REQUEST_UPDATE_PLAN = 1021;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CoachMyStudyHasPlanActivity.REQUEST_UPDATE_PLAN) {
            if (resultCode == 1) {
                this.finish();
            }
        }
    }





    /**
     * Redraws the header from studyBean and planItemBean and may be called repeatedly. The student
     * fields always draw; the plan area, the page listener and the add button are turned on only
     * for a plan in status 1. Otherwise they are hidden before an early return that leaves the day
     * and change values as they were.
     */
    public final void refreshViews() {
        String nick = this.studyBean.getNick();
        if (nick != null) {
            // The nickname is passed through AppUtils.decodeUnicodeString; a null nickname leaves
            // the previous text in place.
            this.nickText.setText(AppUtils.decodeUnicodeString(nick));
        }

        String head = this.studyBean.getHeadPicUrl();
        if (head != null && !head.isEmpty()) {
            // A non-empty URL is loaded by Glide and cropped with CircleTransformation into a
            // HeadPicLoadTarget tagged with HANDEL_SHOW_HEAD_PIC and this activity; a null or
            // empty URL falls back to the default profile drawable.
            Glide.with(this.contextActivity)
                    .load(head)
                    .transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic()))
                    .into(new HeadPicLoadTarget(CoachMyStudyHasPlanActivity.HANDEL_SHOW_HEAD_PIC, this));
        } else {
            this.headPicView.setHeadPic(
                    ContextCompat.getDrawable(this.contextActivity, R.drawable.ic_profile)
            );
            // invalidate makes the custom view redraw with the drawable it was just given.
            this.headPicView.invalidate();
        }

        int gender = this.studyBean.getGender();
        // Gender 0 shows the male icon and 1 the female icon; any other value leaves the icon as
        // it was.
        switch (gender) {
            case 0:
                this.genderIcon.setImageDrawable(ContextCompat.getDrawable(this.contextActivity, R.drawable.ic_gender_male));
                break;
            case 1:
                this.genderIcon.setImageDrawable(ContextCompat.getDrawable(this.contextActivity, R.drawable.ic_gender_female));
                break;
        }
        int age = this.studyBean.getAge();
        this.ageText.setText(String.format(this.contextActivity.getResources().getString(R.string.msg_age), age));
        // Height is cut, not rounded, to whole centimetres: for example, 175.8 gives "175cm".
        int height = (int) this.studyBean.getHeight();
        this.heightText.setText(String.valueOf(height) + "cm");




        float targetWeight = this.studyBean.getTargetWeight();
        String targetWeightStr;
        targetWeightStr = AppUtils.formatWeightWithUnit(targetWeight, 1);
        this.targetWeightText.setText(targetWeightStr);

        String weiText;
        float weight = this.studyBean.getWeight();
        // A weight of exactly 0 counts as no reading, and both the weight line and the difference
        // line show "--".
        if (weight == 0.0f) {
            weiText = this.getResources().getString(R.string.label_weight);
            weiText = weiText + "--";
            this.weightText.setText(weiText);

            weiText = this.getResources().getString(R.string.label_need_loss);
            weiText = weiText + "--";
            this.weightDiffText.setText(weiText);
        } else {
            weiText = AppUtils.formatWeightWithUnit(weight, 2);
            weiText = this.getResources().getString(R.string.label_weight) + weiText;
            this.weightText.setText(weiText);

            // A weight above target asks for a loss and anything else asks for a gain, so equal
            // weights show a gain of zero; for example, 72.5 against 70 shows a loss of the
            // formatted 2.5.
            if (weight > targetWeight) {
                weiText = this.getResources().getString(R.string.label_need_loss);
                weiText = weiText + AppUtils.formatWeightWithUnit(Math.abs(weight - targetWeight), 2);
            } else {
                weiText = this.getResources().getString(R.string.label_need_gain);
                weiText = weiText + AppUtils.formatWeightWithUnit(Math.abs(weight - targetWeight), 2);
            }
            this.weightDiffText.setText(weiText);
        }




        // a target type of 0 is shown as type 2
        int targetType = this.studyBean.getTargetType();
        if (targetType == 0) {
            targetType = 2;
        }
        targetTypeText.setText(this.getResources().getString(R.string.msg_target_keep) + AppUtils.getMeasureUnit(targetType));

        if (this.planItemBean != null) {

            if (this.planItemBean.getPlanStatus() != 1) {
                this.planLayout.setVisibility(View.GONE);

                this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
                this.addPlanButton.setVisibility(View.GONE);
                return;
            }
        } else {
            this.planLayout.setVisibility(View.GONE);

            this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
            this.addPlanButton.setVisibility(View.GONE);
            return;
        }

        long planTime = this.planItemBean.getPlanStartTime();
        // Both times go through startOfDay before subtracting. Division by 86,400,000 ms, rounded,
        // then gives whole days, e.g. 259,200,000 ms becomes 3, and so does an hour less across
        // the change to summer time.
        planTime = AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(planTime);
        int beforeDays = (int) Math.round(planTime / (24 * 60 * 60 * 1000.0));
        // A start date after today would give a negative count, so it is clamped to 0.
        if (beforeDays < 0) {
            beforeDays = 0;
        }

        int targetDays = this.planItemBean.getPlanDays();
        String dayProgressStr = String.valueOf(beforeDays) + "/" + String.valueOf(targetDays);
        SpannableString dpStr = new SpannableString(dayProgressStr);
        ForegroundColorSpan dpColor = new ForegroundColorSpan(
                ContextCompat.getColor(this.contextActivity, R.color.ink_color_f22)
        );
        // Only the elapsed-day digits take the colour: for "12/30" the span covers indexes 0 to 2,
        // which is the "12".
        dpStr.setSpan(dpColor, 0, String.valueOf(beforeDays).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.dayProgressText.setText(dpStr);

        float weightChange = AppUtils.formatFloat(1, this.studyBean.getWeightChange(), 0);
        float bfrChange = AppUtils.formatFloat(1, this.studyBean.getBfrChange(), 0);
        float muscleChange = AppUtils.formatFloat(1, this.studyBean.getMuscleChange(), 0);


        String weightChangeStr;
        String bfrChangeStr;
        String muscleChangeStr;

        int weightSignColor = ContextCompat.getColor(this.contextActivity, R.color.ink_color_f5);
        int bfrSignColor = ContextCompat.getColor(this.contextActivity, R.color.ink_color_f22);

        // Zero counts as growth and gets a "+" sign. Weight and body fat use ink_color_f5 for zero
        // or more and ink_color_f22 for less; muscle uses the opposite pair, so a muscle gain
        // shares the colour of a weight loss.
        if (weightChange >= 0) {
            weightChangeStr = NumberFormatter.formatSigned("+", weightChange);
            this.weightChangeText.setTextColor(weightSignColor);
        } else {
            weightChangeStr = NumberFormatter.formatSigned("", weightChange);
            this.weightChangeText.setTextColor(bfrSignColor);
        }
        if (bfrChange >= 0) {
            bfrChangeStr = NumberFormatter.formatSigned("+", bfrChange);
            this.bfrChangeText.setTextColor(weightSignColor);
        } else {
            bfrChangeStr = NumberFormatter.formatSigned("", bfrChange);
            this.bfrChangeText.setTextColor(bfrSignColor);
        }
        if (muscleChange >= 0) {
            muscleChangeStr = NumberFormatter.formatSigned("+", muscleChange);
            this.muscleChangeText.setTextColor(bfrSignColor);
        } else {
            muscleChangeStr = NumberFormatter.formatSigned("", muscleChange);
            this.muscleChangeText.setTextColor(weightSignColor);
        }

        this.weightChangeText.setText(weightChangeStr);
        // Each unit line is its label resource, a slash and the AppUtils weight unit suffix.
        this.weightChangeUnitText.setText(this.getResources().getString(R.string.label_lb) + "/" + AppUtils.getWeightUnitSuffix());
        this.bfrChangeText.setText(bfrChangeStr);
        this.bfrChangeUnitText.setText(this.getResources().getString(R.string.label_bfr) + "/" + AppUtils.getWeightUnitSuffix());
        this.muscleChangeText.setText(muscleChangeStr);
        this.muscleChangeUnitText.setText(this.getResources().getString(R.string.label_muscle) + "/" + AppUtils.getWeightUnitSuffix());

        this.planLayout.setVisibility(View.VISIBLE);

        // Removing the listener before adding it keeps repeated refreshViews calls from
        // registering it more than once.
        this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);

        this.addPlanButton.setVisibility(View.VISIBLE);
    }

    /**
     * Tag passed, together with this activity, to HeadPicLoadTarget for the student's head picture
     * load.
     */
    private static final int HANDEL_SHOW_HEAD_PIC = 26;
}
