/*
 * Lists the nutritionist's existing programs so that one can become the starting draft of a plan
 * for a student. onCreate binds ProgramAdapter to programList and requests the program list
 * through ProgramListCallback. A tap runs onItemClick, which copies the chosen program's fields
 * into the AppUtils.deviceSession* statics and requests that program's days behind a progress
 * dialog. refreshProgramDetail then closes the dialog, publishes programDetailList as
 * AppUtils.deviceSessionList and opens the detail screen under request 1021. onActivityResult
 * matches that request code to pass a finished plan back to this screen's caller.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.nutritionist.ui.ProgramAdapter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistMyStudyNoPlanMakePlanBinding;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistGetProgramListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.adapter.manage_nutritionist.NutritionistMyProgramAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.ArrayList;

/**
 * Plan maker for a student (extra studyId, long): picks one of the nutritionist's programs, puts
 * it into AppUtils.deviceSession* as the plan draft and opens
 * NutritionistMyStudyNoPlanMakePlanDetailActivity. Result 1 from there ends this screen with
 * result 1.
 */
public class NutritionistMyStudyNoPlanMakePlanActivity extends BaseActivity implements NutritionistMyProgramAdapter.OnSelectListener {
    public ActivityNutritionistMyStudyNoPlanMakePlanBinding binding;
    /**
     * Rows of the existing-program list; onItemClick indexes it with the adapter position, so its
     * order must match the adapter's rows.
     */
    public ArrayList<HttpNutritionistGetProgramListBean.DataBean.ListBean> programList = new ArrayList<>();
    public ProgramAdapter programAdapter;
    /**
     * Days of the chosen program; refreshProgramDetail hands this very list object, not a copy, to
     * AppUtils.deviceSessionList.
     */
    public ArrayList<NutritionistProgramDetailBean> programDetailList = new ArrayList<>();
    public long studyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistMyStudyNoPlanMakePlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        // Stays -1 when the caller sent no studyId and is then forwarded unchanged to the detail
        // screen.
        studyId = getIntent().getLongExtra("studyId", -1L);
        binding.ivBack.setOnClickListener(v -> finish());
        // Only the already-made program list is used on this screen; the new-program list stays
        // hidden.
        binding.rvNewProgram.setVisibility(View.GONE);

        programAdapter = new ProgramAdapter(activityInstance, programList);
        // Routes the adapter's callbacks to this activity; only onItemClick acts, and the info,
        // status, tag and type clicks do nothing.
        programAdapter.selectListener = this;
        NumberFormatter.setLinearLayout(binding.rvAlreadyProgram, RecyclerView.VERTICAL);
        binding.rvAlreadyProgram.setAdapter(programAdapter);

        // Sent after the adapter is attached, so the list filled by the response already has a
        // view to show it.
        HttpNutritionistUtil.getProgramList(new ProgramListCallback(this));
    }

    /**
     * The program at position becomes the plan draft; its days are loaded next.
     */
    @Override
    public void onItemClick(int position) {
        // No bounds check: position must come from the adapter's current rows over this same list.
        HttpNutritionistGetProgramListBean.DataBean.ListBean program = programList.get(position);
        // Field mapping the later screens rely on: Name is the plan name, which the name screen
        // uses as its default text; Mac is the cover image, Token the introduction and Type the
        // day count, all three sent by createStudyPlan.
        AppUtils.deviceSessionId = program.getId();
        AppUtils.deviceSessionName = program.getPlanName();
        AppUtils.deviceSessionMac = program.getPlanTopImg();
        AppUtils.deviceSessionToken = program.getPlanIntroduction();
        AppUtils.deviceSessionType = program.getPlanDays();
        // The dialog stays up until refreshProgramDetail dismisses it.
        CommonDialogs.showProgressDialog(activityInstance);
        HttpNutritionistUtil.getProgramDetailList(program.getId(), new ProgramDetailListCallback(this));
    }

    @Override
    public void onInfoClick(int position) {
    }

    @Override
    public void onStatusClick(int position) {
    }

    @Override
    public void onTagClick(int position) {
    }

    @Override
    public void onTypeClick(int position) {
    }

    /**
     * The draft's days have arrived: they go into AppUtils.deviceSessionList and the detail screen
     * opens.
     */
    public static void refreshProgramDetail(NutritionistMyStudyNoPlanMakePlanActivity activity, int type) {
        // The type argument is not read; the dialog opened in onItemClick is closed here.
        CommonDialogs.dismissDialog();
        AppUtils.deviceSessionList = activity.programDetailList;
        Intent intent = new Intent(activity.contextActivity, NutritionistMyStudyNoPlanMakePlanDetailActivity.class);
        intent.putExtra("studyId", activity.studyId);
        // 1021 is the code onActivityResult checks for, so the two must stay equal.
        activity.startActivityForResult(intent, 1021);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result, such as backing out of the detail screen, leaves this list
        // open for another choice.
        if (requestCode == 1021 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
