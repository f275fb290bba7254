/*
 * Edits an existing plan that arrives as JSON in the "plan" extra, copying its title,
 * introduction, image URL and day count into fields and into the form. The day count is changed by
 * launching NutritionistAddProgramActivity2 in study mode with request code 1021 and reading the
 * pick back from AppUtils.deviceSessionType. Save checks the fields, writes them into the same
 * ListBean and sends it as JSON to NutritionistEditPlanActivity2 with request code 1020. A result
 * of 1 from there closes this screen with 1 as well.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.plan.HttpNutritionistGetStudyPlanListBean.DataBean.ListBean;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.ProgramPicView;
import com.google.gson.Gson;

import app.auth.NumberFormatter;

public class NutritionistEditPlanActivity1 extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public ImageView backButton;
    public ConstraintLayout planImageLayout;
    public ProgramPicView picView;
    public EditText titleEdit;
    public EditText introEdit;
    public ConstraintLayout daysLayout;
    public TextView daysText;
    public TextView nextButton;
    /**
     * Parsed from the launch intent in onCreate; if it is missing or cannot be parsed, the screen
     * finishes right away.
     */
    public ListBean plan;
    public String title;
    public String introduction;
    public String imageUrl;
    /**
     * A value of -1 means no day count: it is shown as an empty label and blocks saving.
     */
    public int days;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1020 && resultCode == 1) {
            setResult(1);
            finish();
        } else if (requestCode == 1021 && resultCode == 1) {
            this.days = AppUtils.deviceSessionType;
            this.daysText.setText(this.days + getResources().getString(R.string.text_unit_day));
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.imgBack) {
            finish();
        } else if (viewId == R.id.clPlanImage) {
            CommonDialogs.showBottomActionDialog(this, new NutritionistDialogListener(2, this));
        } else if (viewId == R.id.clDays) {
            // The day count is picked in NutritionistAddProgramActivity2, which hands it back in AppUtils.deviceSessionType.
            AppUtils.deviceSessionType = this.days;
            startActivityForResult(new Intent(this.contextActivity, NutritionistAddProgramActivity2.class).putExtra("from", "study"), 1021);
        } else if (viewId == R.id.saveTextView) {
            // The checks run in this order and only the first failing one shows its message;
            // nothing is changed or launched until all of them pass.
            if (TextUtils.isEmpty(this.title)) {
                AppUtils.showToastShort(getResources().getString(R.string.text_program_title_hint));
            } else if (TextUtils.isEmpty(this.introduction)) {
                AppUtils.showToastShort(getResources().getString(R.string.text_program_introduction_hint));
            } else if (TextUtils.isEmpty(this.imageUrl)) {
                AppUtils.showToastShort(getResources().getString(R.string.text_program_image_hint));
            } else if (this.days == -1) {
                AppUtils.showToastShort(getResources().getString(R.string.text_program_days_hint));
            } else if (this.days < this.plan.getPlanpunchCardDays()) {
                CommonDialogs.showTwoLineActionDialog(this.activityInstance, getResources().getString(R.string.common_toast_tip), getResources().getString(R.string.text_program_days_less_hint));
            } else {
                // The edits land on the plan object itself, which is then serialized whole, so
                // plan fields this screen does not touch travel along unchanged.
                this.plan.setPlanTitle(this.title);
                this.plan.setPlanIntroduction(this.introduction);
                this.plan.setPlanImg(this.imageUrl);
                this.plan.setPlanDays(this.days);
                Intent intent = new Intent(this.contextActivity, NutritionistEditPlanActivity2.class);
                intent.putExtra("plan", new Gson().toJson(this.plan, ListBean.class));
                startActivityForResult(intent, 1020);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutritionist_edit_plan_step1);
        this.backButton = (ImageView) findViewById(R.id.imgBack);
        this.planImageLayout = (ConstraintLayout) findViewById(R.id.clPlanImage);
        this.picView = (ProgramPicView) findViewById(R.id.pvImage);
        this.titleEdit = (EditText) findViewById(R.id.etTitle);
        this.introEdit = (EditText) findViewById(R.id.etIntroduction);
        this.daysLayout = (ConstraintLayout) findViewById(R.id.clDays);
        this.daysText = (TextView) findViewById(R.id.tvDays);
        this.nextButton = (TextView) findViewById(R.id.saveTextView);
        this.backButton.setOnClickListener(this);
        this.planImageLayout.setOnClickListener(this);
        this.daysLayout.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        getIntent().getStringExtra("from");
        String planJson = getIntent().getStringExtra("plan");
        // With no extra, plan stays null and the check below closes the screen.
        if (planJson != null) {
            this.plan = NumberFormatter.parseJson(ListBean.class, planJson);
        }
        // This also catches a parse that yields null, and the return keeps the code below from
        // reading a null plan.
        if (this.plan == null) {
            finish();
            return;
        }
        this.title = this.plan.getPlanTitle();
        this.introduction = this.plan.getPlanIntroduction();
        this.imageUrl = this.plan.getPlanImg();
        this.days = this.plan.getPlanDays();
        if (this.title != null) {
            this.titleEdit.setText(this.title);
        }
        // An existing image is loaded with Glide into an ImageTargetCallback; without one, the
        // title is drawn on the picture view instead.
        if (this.imageUrl != null) {
            com.bumptech.glide.Glide.with(this.contextActivity).load(this.imageUrl).into(new ImageTargetCallback(4, this));
        } else if (this.title != null) {
            this.picView.setName(this.title);
            this.picView.invalidate();
        }
        if (this.introduction != null) {
            this.introEdit.setText(this.introduction);
        }
        if (this.days != -1) {
            this.daysText.setText(this.days + getResources().getString(R.string.text_unit_day));
        } else {
            this.daysText.setText("");
        }
        // One watcher instance is shared by both text fields.
        TextWatcher textWatcher = new NutritionistTextWatcher(this, 2);
        this.titleEdit.addTextChangedListener(textWatcher);
        this.introEdit.addTextChangedListener(textWatcher);
    }
}
