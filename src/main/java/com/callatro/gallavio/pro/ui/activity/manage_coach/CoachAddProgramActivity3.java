/*
 * Third step of a new program: an introduction is typed here and a cover is picked from a bottom
 * action dialog. On Next, the introduction is stored in AppUtils.userLocationName. The program is
 * then created from AppUtils.userName, AppUtils.userAge, the introduction and
 * AppUtils.userAvatarKey, while a progress dialog is shown.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.os.Bundle;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachAddProgram3Binding;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * Step 3 of a new program: introduction and cover. Creating the program opens its day contents
 * and ends the wizard with result 1. The draft name and days come from steps 1 and 2 (AppUtils).
 */
public class CoachAddProgramActivity3 extends BaseActivity {
    public static final int REQUEST_CODE = 1020;
    public static final int sFlag = 0;

    public ActivityCoachAddProgram3Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachAddProgram3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        binding.ivBack.setOnClickListener(v -> finish());
        // The cover preview shows the draft name taken from AppUtils.userName.
        binding.programImg.setName(AppUtils.userName);
        binding.consImg.setOnClickListener(v -> CommonDialogs.showBottomActionDialog(activityInstance, new CoachDynamicActionListener(1, this)));
        binding.tvNextStep.setOnClickListener(v -> {
            String introduction = binding.etContent.getText().toString();
            // The text is not trimmed, so only a completely empty field is refused.
            if (introduction.isEmpty()) {
                AppUtils.showToastShort(getResources().getString(R.string.text_program_introduction_hint));
                return;
            }
            // Stored before the request is sent, so it is kept in AppUtils whatever the request's
            // outcome.
            AppUtils.userLocationName = introduction;
            CommonDialogs.showProgressDialog(activityInstance);
            HttpCoachUtil.createProgram(AppUtils.userName, AppUtils.userAge, introduction, AppUtils.userAvatarKey,
                    new CoachAddProgramCallback(this));
        });
    }
}
