/*
 * Lets the coach pick the program that a student's plan is built from. Tapping a program in the
 * upper list copies its fields into static fields of AppUtils for the later steps, shows the
 * progress dialog and loads the program's days. CoachProgramDetailCallback receives this activity,
 * and showDetailList passes those days on and starts the plan editor with request code 1021. The
 * lower list is a single row that starts the new-program wizard. A result 1 from the editor is
 * passed up and closes this step.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.coach.adapter.ProgramAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachMyStudyNoPlanMakePlanBinding;
import com.callatro.gallavio.pro.databinding.ItemCoachProgramAddBinding;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachGetProgramListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.adapter.manage_coach.CoachMyProgramAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of making a plan for a student: pick one of the coach's programs, or make a new one
 * (the new-program wizard; the list is loaded again when it ends with result 1). The picked program's
 * days are loaded and handed, with the program as the draft in AppUtils, to
 * CoachMyStudyNoPlanMakePlanDetailActivity. Extra studyId (long).
 */
public class CoachMyStudyNoPlanMakePlanActivity extends BaseActivity implements CoachMyProgramAdapter.OnSelectListener {
    public ActivityCoachMyStudyNoPlanMakePlanBinding binding;
    public ArrayList<HttpCoachGetProgramListBean.DataBean.ListBean> programList = new ArrayList<>();
    public ProgramAdapter adapter;
    /**
     * The picked program's days; showDetailList assigns this list to AppUtils.userIdList.
     */
    public List<CoachProgramDetailBean> detailList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachMyStudyNoPlanMakePlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        binding.ivBack.setOnClickListener(v -> finish());

        adapter = new ProgramAdapter(activityInstance, programList);
        // The adapter reports taps to this activity through its callback field.
        adapter.callback = this;
        NumberFormatter.setLinearLayout(binding.rvAlreadyProgram, RecyclerView.VERTICAL);
        binding.rvAlreadyProgram.setAdapter(adapter);
        NumberFormatter.setLinearLayout(binding.rvNewProgram, RecyclerView.VERTICAL);
        // A single fixed row: it is inflated and wired once in onCreateViewHolder.
        // onBindViewHolder has nothing to set because the count is always 1.
        binding.rvNewProgram.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ItemCoachProgramAddBinding row = ItemCoachProgramAddBinding.inflate(getLayoutInflater(), parent, false);
                row.tvText.setText(R.string.new_program);
                row.getRoot().setOnClickListener(v -> startActivityForResult(new Intent(contextActivity, CoachAddProgramActivity1.class), 1020));
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });

        HttpCoachUtil.getProgramList(new CoachMyStudyNoPlanMakePlanCallback(this));
    }

    @Override
    public void onSelect(int position) {
        HttpCoachGetProgramListBean.DataBean.ListBean program = programList.get(position);
        // These AppUtils fields hold the picked program for the next screens.
        // CoachMyStudyNoPlanMakePlanNameActivity later sends userLocationName as the introduction,
        // userAvatarKey as the top image and userAge as the day count.
        AppUtils.accountId = program.getId();
        AppUtils.userName = program.getPlanName();
        AppUtils.userAge = program.getPlanDays();
        AppUtils.userAvatarKey = program.getPlanTopImg();
        AppUtils.userLocationName = program.getPlanIntroduction();
        CommonDialogs.showProgressDialog(activityInstance);
        HttpCoachUtil.getProgramDetailList(program.getId(), new CoachProgramDetailCallback(this));
    }

    @Override
    public void onExtraClick(int position) {
        // A tap on the row's extra area picks the program the same way a plain select does.
        onSelect(position);
    }

    @Override
    public void onFirstButtonClick(int position) {
    }

    @Override
    public void onSecondButtonClick(int position) {
    }

    @Override
    public void onThirdButtonClick(int position) {
    }

    /**
     * The loaded days become the draft's day list and the plan editor opens.
     */
    public static void showDetailList(CoachMyStudyNoPlanMakePlanActivity activity, int type) {
        CommonDialogs.dismissDialog();
        // This stores a reference to the same list object, so a later change through either name
        // is seen through both.
        AppUtils.userIdList = activity.detailList;
        Intent intent = new Intent(activity.contextActivity, CoachMyStudyNoPlanMakePlanDetailActivity.class);
        // The student id is passed on as received, or -1 when the extra is missing.
        intent.putExtra("studyId", activity.getIntent().getLongExtra("studyId", -1L));
        activity.startActivityForResult(intent, 1021);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1021 && resultCode == 1) {
            // Result 1 is passed on so the screen that started this one can react to the finished
            // plan.
            setResult(1);
            finish();
        } else if (requestCode == 1020 && resultCode == 1) {
            // A new program was saved in the wizard, so the program list is loaded again.
            HttpCoachUtil.getProgramList(new CoachMyStudyNoPlanMakePlanCallback(this));
        }
    }
}
