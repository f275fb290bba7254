/*
 * Edits the title, introduction, cover and length of an existing study plan that arrives as JSON
 * in the "plan" extra. The cover is changed through a bottom action dialog. The length is chosen
 * by opening CoachAddProgramActivity2 with from="study" and request 1021, passing the value both
 * ways through AppUtils.userAge. Confirming validates the stored fields, writes them into planBean
 * and sends the plan as JSON to CoachEditPlanActivity2 with request 1020. A result of 1 from there
 * closes this screen with result 1 as well.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.HeadPicLoadTarget;
import app.auth.NumberFormatter;
import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.manage_coach.plan.HttpCoachGetStudyPlanListBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.ProgramPicView;
import com.google.gson.Gson;

/**
 * 编辑自定义学习方案标题检查
 *
 */
public class CoachEditPlanActivity1 extends BaseActivity implements View.OnClickListener {
    //默认天数
    public static final int DEFAULT_DAYS = 0;

    //返回
    public ImageView backButton;
    //封面
    public ConstraintLayout coverLayout;
    public ProgramPicView picView;
    //标题
    public EditText titleEdit;
    //介绍
    public EditText introEdit;
    //时间
    public ConstraintLayout daysLayout;

    public TextView daysText;
    //下一步
    public TextView confirmButton;

    //计划
    public HttpCoachGetStudyPlanListBean.DataBean.ListBean planBean;
    //参数
    public String planTitle, planIntroduction, planImg;
    /**
     * A value of -1 means no length is set. It is shown as empty text and blocks confirmation.
     */
    public int planDays;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1020 && resultCode ==1){
            setResult(1);
            finish();
        } else if(requestCode == 1021 && resultCode == 1){
            // Request 1021 is the day picker, which sets result 1 only after storing the picked
            // count in AppUtils.userAge, so the count is read back from there. For example, 21 is
            // shown as 21 followed by the day unit.
            planDays = AppUtils.userAge;
            daysText.setText(planDays + getResources().getString(R.string.day));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_edit_plan1);
        backButton = (ImageView) findViewById(R.id.activity_coach_add_program_back_button);
        coverLayout = (ConstraintLayout) findViewById(R.id.activity_coach_edit_plan_cover_layout);
        picView = (ProgramPicView) findViewById(R.id.activity_coach_edit_plan_pic_view);
        titleEdit = (EditText) findViewById(R.id.activity_coach_edit_plan_edit);
        introEdit = (EditText) findViewById(R.id.activity_coach_edit_intro_plan_edit);
        daysLayout = (ConstraintLayout) findViewById(R.id.activity_coach_edit_plan_day_layout);
        daysText = (TextView) findViewById(R.id.activity_coach_edit_plan_day_value);
        confirmButton = (TextView) findViewById(R.id.activity_coach_add_program_confirm_button);

        backButton.setOnClickListener(this);
        coverLayout.setOnClickListener(this);
        daysLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        getIntent().getStringExtra("from");

        //传入直接显示
        String programString = getIntent().getStringExtra("plan");
        if(programString != null){
            planBean = NumberFormatter.fromJson(HttpCoachGetStudyPlanListBean.DataBean.ListBean.class, programString);
        }

        // Without a parsed plan the screen closes at once, before any field is filled.
        if(planBean == null){
            finish();
            return;
        }

        //标题
        planTitle = planBean.getPlanTitle();
        //介绍
        planIntroduction = planBean.getPlanIntroduction();
        //封面
        planImg = planBean.getPlanImg();
        //时长
        planDays = planBean.getPlanDays();

        if(planTitle != null){
            titleEdit.setText(planTitle);
        }
        // A cover URL is loaded through Glide into a HeadPicLoadTarget bound to this activity.
        // Without a URL, picView draws the title instead, and nothing is drawn when both are
        // missing.
        if(planImg != null){
            //网图加载
            Glide.with(contextActivity).load(planImg).into(new HeadPicLoadTarget(24, this));
        } else {
            if(planTitle != null){
                picView.setName(planTitle);
                picView.invalidate();
            }
        }
        if(planIntroduction != null){
            introEdit.setText(planIntroduction);
        }
        if(planDays != -1){
            daysText.setText(planDays + getResources().getString(R.string.day));
        } else {
            daysText.setText("");
        }

        //监听文字变化
        TextWatcher watcher = new CoachEditTextWatcher(this, 2);
        // Both edit boxes share one CoachEditTextWatcher. Confirmation checks the plan fields, not
        // the text in the boxes, so those fields must be kept current elsewhere.
        titleEdit.addTextChangedListener(watcher);
        introEdit.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.activity_coach_add_program_back_button){
            finish();
        } else if(viewId == R.id.activity_coach_edit_plan_cover_layout){
            CommonDialogs.showBottomActionDialog(this, new CoachDynamicActionListener(2, this));
        } else if(viewId == R.id.activity_coach_edit_plan_day_layout){
            // The duration is picked in CoachAddProgramActivity2, which hands it back in AppUtils.userAge.
            AppUtils.userAge = planDays;
            // planDays is written to AppUtils.userAge first. CoachAddProgramActivity2 copies that
            // value into selectedDaysText when it is non-zero, and a planDays of -1 is passed on
            // unchanged.
            startActivityForResult(new Intent(contextActivity, CoachAddProgramActivity2.class).putExtra("from", "study"), 1021);
        } else if(viewId == R.id.activity_coach_add_program_confirm_button){
            // The checks run in a fixed order and stop at the first failure, each with its own
            // toast: title, introduction, cover image, then an unset length of -1.
            if (TextUtils.isEmpty(planTitle)) {
                AppUtils.showToastShort(getResources().getString(R.string.request_plan_name1));
                return;
            }
            if (TextUtils.isEmpty(planIntroduction)) {
                AppUtils.showToastShort(getResources().getString(R.string.request_plan_name2));
                return;
            }
            if (TextUtils.isEmpty(planImg)) {
                AppUtils.showToastShort(getResources().getString(R.string.request_plan_name3));
                return;
            }
            if(planDays == -1){
                //提示设置天数
                AppUtils.showToastShort(getResources().getString(R.string.request_plan_name4));
                return;
            }
            // A length shorter than the plan's punch-card days is refused with a dialog; for
            // example, 10 days against 12 punch-card days is refused. Equal values pass.
            if(planDays < planBean.getPlanpunchCardDays()){
                CommonDialogs.showTwoLineDialog(activityInstance, getResources().getString(R.string.warm_tips),
                        getResources().getString(R.string.request_plan_name5));
                return;
            }

            //赋值
            planBean.setPlanTitle(planTitle);
            // planBean is changed only after every check has passed, so a refused confirmation
            // leaves the parsed plan untouched.
            planBean.setPlanIntroduction(planIntroduction);
            planBean.setPlanImg(planImg);
            planBean.setPlanDays(planDays);

            //下一步
            Intent intent = new Intent(contextActivity, CoachEditPlanActivity2.class);
            // The updated plan travels as JSON under the same "plan" key this screen reads, and a
            // 1020 result of 1 closes both screens.
            intent.putExtra("plan", new Gson().toJson(planBean, HttpCoachGetStudyPlanListBean.DataBean.ListBean.class));
            startActivityForResult(intent, 1020);
        }
    }
}
