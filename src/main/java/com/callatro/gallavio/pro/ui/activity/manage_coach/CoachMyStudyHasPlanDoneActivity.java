/*
 * Shows a student's finished plan: its picture or title card, date range, length, remark count,
 * the student's weight against target and body changes, with an embedded plan fragment below.
 * onCreate needs both the "study" and "plan" JSON extras and closes the screen when either gives
 * no bean. Once the header is filled, it hands the fragment the plan, nickname and picture URL and
 * sets its state to "done". It calls loadPlanDetail only after that, so the fragment loads with
 * those fields already set.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.HeadPicLoadTarget;
import app.auth.NumberFormatter;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachManagerBean;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachMyStudyHasPlanFragment1;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.ProgramPicView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CoachMyStudyHasPlanDoneActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;

    public ProgramPicView programPicView;
    public TextView titleText;
    public TextView dateRangeText;
    public TextView durationText;
    public TextView remarkText;

    public TextView weightText;
    public TextView weightDiffText;

    public TextView remarkCountText;
    public TextView weightChangeText, weightChangeUnitText;
    public TextView bfrChangeText, bfrChangeUnitText;
    public TextView muscleChangeText, muscleChangeUnitText;

    public ConstraintLayout planLayout;

    public CoachManagerBean studyBean;
    public HttpCoachGetStudyPlanListBean.DataBean.ListBean planItemBean;

    /**
     * Declared in the layout and found by id right after setContentView, so it exists before
     * onCreate hands it the plan.
     */
    public CoachMyStudyHasPlanFragment1 fragment1;

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ll_cm_title_back) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must define every id looked up below, including the plan_fragment fragment.
        setContentView(R.layout.act_coach_study_has_no_plan_done);

        this.backButton = findViewById(R.id.ll_cm_title_back);

        this.programPicView = findViewById(R.id.pic_program);
        this.titleText = findViewById(R.id.tv_title);
        this.dateRangeText = findViewById(R.id.tv_dates);
        this.durationText = findViewById(R.id.tv_days_count);
        // tv_remark_unit holds the formatted remark sentence, while the tv_day_progress view below
        // shows the bare remark count.
        this.remarkText = findViewById(R.id.tv_remark_unit);

        this.weightText = findViewById(R.id.tv_weight);
        this.weightDiffText = findViewById(R.id.tv_weight_diff);

        this.remarkCountText = findViewById(R.id.tv_day_progress);
        TextView remarkCountUnitText = findViewById(R.id.tv_day_progress_unit);

        this.weightChangeText = findViewById(R.id.tv_weight_change);
        this.weightChangeUnitText = findViewById(R.id.tv_weight_change_unit);
        this.bfrChangeText = findViewById(R.id.tv_bfr_change);
        this.bfrChangeUnitText = findViewById(R.id.tv_bfr_change_unit);
        this.muscleChangeText = findViewById(R.id.tv_muscle_change);
        this.muscleChangeUnitText = findViewById(R.id.tv_muscle_change_unit);

        this.planLayout = findViewById(R.id.cst_plan);

        this.fragment1 = (CoachMyStudyHasPlanFragment1) this.getSupportFragmentManager()
                .findFragmentById(R.id.plan_fragment);

        this.backButton.setOnClickListener(this);



        String storeJson;
        // Both extras are required: a missing string, or one that fromJson turns into null,
        // finishes the activity before any view is filled.
        storeJson = this.getIntent().getStringExtra("study");
        if (storeJson != null) {
            this.studyBean = NumberFormatter.fromJson(CoachManagerBean.class, storeJson);
        }
        if (this.studyBean == null) {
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
        if (this.planItemBean == null) {
            this.finish();
            return;
        }

        this.titleText.setText(this.planItemBean.getPlanTitle());

        long startDateTime, endDateTime;
        // Any non-null image, even an empty string, goes to Glide and into a HeadPicLoadTarget
        // tagged with HANDLE_PLAN_PIC_INTERNET; a null image draws the plan title on
        // ProgramPicView instead.
        if (this.planItemBean.getPlanImg() != null) {
            Glide.with(this.contextActivity)
                    .load(this.planItemBean.getPlanImg())
                    .into(new HeadPicLoadTarget(CoachMyStudyHasPlanDoneActivity.HANDLE_PLAN_PIC_INTERNET, this));
        } else {
            this.programPicView.setName(this.planItemBean.getPlanTitle());
            this.programPicView.invalidate();
        }
        // Dates use the yyyy/MM/dd pattern with US-locale digits, in the device's default time
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        startDateTime = this.planItemBean.getPlanStartTime();
        String startDate = simpleDateFormat.format(new Date(startDateTime));
        // The long literal keeps the product in long arithmetic: 30 days is 2,592,000,000 ms,
        // which is past the int maximum of 2,147,483,647. The end therefore falls exactly planDays
        // times 24 hours after the start.
        endDateTime = startDateTime + this.planItemBean.getPlanDays() * 86400000L;
        String endDate = simpleDateFormat.format(new Date(endDateTime));
        this.dateRangeText.setText(startDate + "-" + endDate);

        // The duration line formats msg_plan_range1 with the plan length in days.
        this.durationText.setText(String.format(
                this.contextActivity.getResources().getString(R.string.msg_plan_range1), this.planItemBean.getPlanDays()
        ));

        // The remark string is parsed as an integer; null counts as 0, and text that is not a
        // number throws NumberFormatException.
        int remarkCount = this.planItemBean.getRemark() != null ? Integer.parseInt(this.planItemBean.getRemark()) : 0;
        this.remarkText.setText(String.format(
                this.contextActivity.getResources().getString(R.string.msg_plan_remark), remarkCount
        ));

        String weiText;
        float targetWeight = this.studyBean.getTargetWeight();
        float weight = this.studyBean.getWeight();
        // A zero weight shows "--" and leaves the difference line with the layout's own text.
        // Otherwise a weight above target asks for a loss, and anything else, equality included,
        // asks for a gain.
        if (weight == 0.0f) {
            weiText = this.getResources().getString(R.string.label_weight);
            weiText = weiText + "--";
            this.weightText.setText(weiText);
        } else {
            weiText = AppUtils.formatWeightWithUnit(weight, 2);
            weiText = this.getResources().getString(R.string.label_weight) + weiText;
            this.weightText.setText(weiText);
            if (weight > targetWeight) {
                weiText = this.getResources().getString(R.string.label_need_loss);
                weiText = weiText + AppUtils.formatWeightWithUnit(Math.abs(weight - targetWeight), 2);
            } else {
                weiText = this.getResources().getString(R.string.label_need_gain);
                weiText = weiText + AppUtils.formatWeightWithUnit(Math.abs(weight - targetWeight), 2);
            }
            this.weightDiffText.setText(weiText);
        }

        if (this.planItemBean != null) {
            long planTime = this.planItemBean.getPlanStartTime();
            planTime = AppUtils.startOfDay(System.currentTimeMillis()) - AppUtils.startOfDay(planTime);
            int beforeDays = (int) Math.round(planTime / (24 * 60 * 60 * 1000.0));
            if (beforeDays < 0) {
                beforeDays = 0;
            }


            int targetDays = this.planItemBean.getPlanDays();

            float weightChange = AppUtils.formatFloat(1, this.studyBean.getWeightChange(), 0);
            float bfrChange = AppUtils.formatFloat(1, this.studyBean.getBfrChange(), 0);
            float muscleChange = AppUtils.formatFloat(1, this.studyBean.getMuscleChange(), 0);

            String weightChangeStr;
            String bfrChangeStr;
            String muscleChangeStr;

            int weightSignColor = ContextCompat.getColor(this.contextActivity, R.color.ink_color_f5);
            int bfrSignColor = ContextCompat.getColor(this.contextActivity, R.color.ink_color_f22);

            // Change values follow the same rules as the has-plan screen: zero or more gets "+";
            // weight and body fat use ink_color_f5 versus ink_color_f22, and muscle uses the
            // reverse pair.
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
            this.remarkCountText.setText(remarkCount + "");

            this.weightChangeText.setText(weightChangeStr);
            // Each unit line is its label resource, a slash and the AppUtils weight unit suffix.
            this.weightChangeUnitText.setText(this.getResources().getString(R.string.label_lb) + "/" + AppUtils.getWeightUnitSuffix());
            this.bfrChangeText.setText(bfrChangeStr);
            this.bfrChangeUnitText.setText(this.getResources().getString(R.string.label_bfr) + "/" + AppUtils.getWeightUnitSuffix());
            this.muscleChangeText.setText(muscleChangeStr);
            this.muscleChangeUnitText.setText(this.getResources().getString(R.string.label_muscle) + "/" + AppUtils.getWeightUnitSuffix());

            this.planLayout.setVisibility(View.VISIBLE);
        }

        this.fragment1.planBean = this.planItemBean;
        this.fragment1.nick = this.studyBean.getNick();
        this.fragment1.headPicUrl = this.studyBean.getHeadPicUrl();
        this.fragment1.planState = "done";
        this.fragment1.loadPlanDetail();
    }

    /**
     * Tag passed, together with this activity, to HeadPicLoadTarget for the plan picture load.
     */
    private static final int HANDLE_PLAN_PIC_INTERNET = 27;

}
