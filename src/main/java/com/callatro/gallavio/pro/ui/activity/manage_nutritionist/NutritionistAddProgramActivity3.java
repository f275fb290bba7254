/*
 * Reads the draft from AppUtils: the name from deviceSessionName, the day count from
 * deviceSessionType and the cover from deviceSessionMac. It shows the name on the picture view and
 * loads any cover already set through Glide into ImageTargetCallback. Tapping the cover area opens
 * a bottom action dialog with NutritionistDialogListener kind 3. Next checks the introduction,
 * stores it in the draft, shows progress and calls createProgram, whose reply goes to
 * NutritionistAddProgramCallback.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.os.Bundle;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistAddProgram3Binding;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.ProgramPicView;

/**
 * Step 3 of a new program: introduction and cover. Creating the program opens its day contents
 * and ends the wizard with result 1. The draft name and days come from steps 1 and 2 (AppUtils).
 */
public class NutritionistAddProgramActivity3 extends BaseActivity {
    /**
     * 1020 is also the request code the days screen uses when it opens the report screen.
     */
    public static final int REQUEST_CODE = 1020;
    public static final int sFlag = 0;

    public ActivityNutritionistAddProgram3Binding binding;
    public ProgramPicView programPic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistAddProgram3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        binding.ivBack.setOnClickListener(v -> finish());
        programPic = binding.programImg;
        programPic.setName(AppUtils.deviceSessionName);
        // A cover is loaded only when the draft already has one, for example when the user comes
        // back to this step.
        if (AppUtils.deviceSessionMac != null) {
            com.bumptech.glide.Glide.with(contextActivity).load(AppUtils.deviceSessionMac).into(new ImageTargetCallback(2, this));
        }
        binding.consImg.setOnClickListener(v -> CommonDialogs.showBottomActionDialog(activityInstance, new NutritionistDialogListener(3, this)));
        binding.tvNextStep.setOnClickListener(v -> {
            String introduction = binding.etContent.getText().toString();
            // The check does not trim, so an introduction of only spaces passes.
            if (introduction.isEmpty()) {
                AppUtils.showToastShort(getResources().getString(R.string.text_program_introduction_hint));
                return;
            }
            // The introduction is stored in the shared draft before the request is sent.
            AppUtils.deviceSessionToken = introduction;
            CommonDialogs.showProgressDialog(activityInstance);
            HttpNutritionistUtil.createProgram(AppUtils.deviceSessionName, AppUtils.deviceSessionType, introduction, AppUtils.deviceSessionMac,
                    new NutritionistAddProgramCallback(this));
        });
    }
}
