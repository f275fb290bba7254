/*
 * Collects a new program's name, introduction, type, cycle length and cover, then sends a create
 * request. The type and day picker dialogs report back through ProgramInfoDialogListener, given
 * this activity and a mode (0 for type, 1 for days), and refreshViews redraws both labels from
 * firstOptionIndex and secondOptionIndex. create checks the name, copies the entered values into
 * the shared AppUtils.deviceSession* fields and hands the server response to
 * ProgramCreateCallback.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistAddProgramInfoBinding;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.callatro.gallavio.pro.view.ProgramPicView;

import java.util.List;

/**
 * A new program from the plan maker (extra from="study", request 1020): name, type, days,
 * introduction and cover. Creating it opens NutritionistAddProgramDetailActivity and ends this
 * screen with result 1.
 */
public class NutritionistAddProgramInfoActivity extends BaseActivity {
    public ActivityNutritionistAddProgramInfoBinding binding;
    public ProgramPicView programPic;
    public EditText nameEdit;
    public EditText descEdit;
    /**
     * create reads these strings, not the EditTexts, so they must be kept in step with the fields'
     * text; they start empty rather than null so trimming works before anything is typed.
     */
    public String nameStr = "";
    public String descStr = "";
    /**
     * firstOptionIndex indexes SurveyOptions.getPlanTypeOptions(); secondOptionIndex is the cycle
     * length in days, starting at 7, and is both the day picker's initial value and the day count
     * sent on create.
     */
    public int firstOptionIndex;
    public int secondOptionIndex = 7;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistAddProgramInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        programPic = binding.programImg;
        nameEdit = binding.etProgramName;
        descEdit = binding.etProgramIntroduction;
        nameEdit.addTextChangedListener(new NutritionistTextWatcher(this, 1));
        descEdit.addTextChangedListener(new NutritionistTextWatcher(this, 1));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.consProgramType.setOnClickListener(v -> CommonDialogs.showOptionPickerDialog(activityInstance, firstOptionIndex, new ProgramInfoDialogListener(this, 0)));
        binding.consProgramCircle.setOnClickListener(v -> CommonDialogs.showDayPickerDialog(activityInstance, getResources().getString(R.string.day), secondOptionIndex, new ProgramInfoDialogListener(this, 1)));
        binding.consProgramCover.setOnClickListener(v -> CommonDialogs.showBottomActionDialog(activityInstance, new NutritionistDialogListener(1, this)));
        binding.tvNextStep.setOnClickListener(v -> create());
        // Run once here so the labels show the defaults, type index 0 and 7 days, before any
        // picker is used.
        refreshViews();
    }

    public final void refreshViews() {
        // Closes any open picker dialog before the labels are redrawn.
        CommonDialogs.dismissDialog();
        List<String> types = SurveyOptions.getPlanTypeOptions();
        // An index outside the option list leaves the type label as it was instead of throwing.
        if (firstOptionIndex >= 0 && firstOptionIndex < types.size()) {
            binding.tvProgramType.setText(types.get(firstOptionIndex));
        }
        // The days string is a format with one number; with the default it is filled with 7.
        binding.tvProgramCircle.setText(String.format(getResources().getString(R.string.days), secondOptionIndex));
    }

    public final void create() {
        // Trimming makes a name of only spaces count as empty, so the toast is shown and nothing
        // is sent.
        if (TextUtils.isEmpty(nameStr.trim())) {
            AppUtils.showToastShort(getResources().getString(R.string.request_plan_name));
            return;
        }
        // A cycle of zero or fewer days returns silently, without any message.
        if (secondOptionIndex <= 0) {
            return;
        }
        // These shared static fields carry the name, introduction and day count onward; they are
        // set before the request, so they hold these values even if it fails.
        AppUtils.deviceSessionName = nameStr;
        AppUtils.deviceSessionToken = descStr;
        AppUtils.deviceSessionType = secondOptionIndex;
        // Nothing in this method closes the progress dialog again.
        CommonDialogs.showProgressDialog(activityInstance);
        // The cover is not a field of this screen: it is whatever AppUtils.deviceSessionMac holds
        // at this moment.
        HttpNutritionistUtil.createProgram(nameStr, secondOptionIndex, descStr, AppUtils.deviceSessionMac, new ProgramCreateCallback(this));
    }
}
