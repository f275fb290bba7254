/*
 * Shows a plan draft from AppUtils, with its title, introduction, type text, day count and a cover
 * showing the name, and creates a program from it on Next. The title and introduction fields start
 * from AppUtils.userName and AppUtils.userLocationName. The Next click refuses an empty title and
 * then sends these fields along with AppUtils.userAge and AppUtils.userAvatarKey.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachAddProgramInfoBinding;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

/**
 * Saves the plan draft being made for a student (AppUtils program draft) as one of the coach's own
 * programs, under a title and introduction typed here. Extra from="study". Save leads to
 * CoachAddProgramDetailActivity (SaveProgramCallback).
 */
public class CoachAddProgramInfoActivity extends BaseActivity {
    public ActivityCoachAddProgramInfoBinding binding;
    public String title;
    public String introduction;
    public EditText titleEdit;
    public EditText introEdit;
    /**
     * Index into SurveyOptions.getPlanTypeOptions(). It is not set in this file, so it stays 0.
     */
    public int firstChoiceIndex;
    public int secondChoiceIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachAddProgramInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        binding.ivBack.setOnClickListener(v -> finish());

        titleEdit = binding.etProgramName;
        introEdit = binding.etProgramIntroduction;
        title = AppUtils.userName;
        introduction = AppUtils.userLocationName;
        titleEdit.setText(title);
        introEdit.setText(introduction);
        titleEdit.addTextChangedListener(new CoachEditTextWatcher(this, 1));
        introEdit.addTextChangedListener(new CoachEditTextWatcher(this, 1));
        // The day count shown is the draft's AppUtils.userAge, which is also the count sent on
        // Next.
        secondChoiceIndex = AppUtils.userAge;
        refreshView();

        binding.tvNextStep.setOnClickListener(v -> {
            // The check reads the title field, not the edit text, so it sees whatever value the
            // field holds when Next is clicked.
            if (TextUtils.isEmpty(title)) {
                AppUtils.showToastShort(getResources().getString(R.string.request_plan_name));
                return;
            }
            CommonDialogs.showProgressDialog(activityInstance);
            HttpCoachUtil.createProgram(title, AppUtils.userAge, introduction, AppUtils.userAvatarKey, new SaveProgramCallback(this));
        });
    }

    /**
     * Shows the picked type and the number of days.
     */
    public final void refreshView() {
        // An index past the end of the options shows an empty type rather than throwing.
        Object type = firstChoiceIndex < com.callatro.gallavio.pro.util.SurveyOptions.getPlanTypeOptions().size()
                ? com.callatro.gallavio.pro.util.SurveyOptions.getPlanTypeOptions().get(firstChoiceIndex) : null;
        binding.tvProgramType.setText(type == null ? "" : type.toString());
        // The number is followed by the day string resource, so 7 shows as "7" followed by that
        // text.
        binding.tvProgramCircle.setText(secondChoiceIndex + getResources().getString(R.string.day));
        // The cover name is set only when there is a draft name, and invalidate forces the cover
        // to redraw with it.
        if (AppUtils.userName != null) {
            binding.programImg.setName(AppUtils.userName);
            binding.programImg.invalidate();
        }
    }
}
