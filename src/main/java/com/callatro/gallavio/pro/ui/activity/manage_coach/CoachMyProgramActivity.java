/*
 * Lists the coach's programs. onCreate sets up the adapter over programList and loads it, and the
 * add button starts CoachAddProgramActivity1 with request code 1020. loadPrograms is the single
 * entry for fetching, used both at start and after the wizard returns. CoachMyProgramCallback
 * receives this activity to deliver the list.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.coach.adapter.ProgramAdapter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachMyProgramBinding;
import com.callatro.gallavio.pro.http.bean.manage_coach.program.HttpCoachGetProgramListBean;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.ArrayList;

/**
 * The coach's programs (plan templates); the add button starts the new-program wizard, and the list
 * is loaded again when the wizard ends with result 1.
 */
public class CoachMyProgramActivity extends BaseActivity {
    public ActivityCoachMyProgramBinding binding;
    public ArrayList<HttpCoachGetProgramListBean.DataBean.ListBean> programList = new ArrayList<>();
    public ProgramAdapter adapter;
    /**
     * The list view and the no-data panel, used to show one state or the other.
     */
    public View listLayout;
    public View emptyLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachMyProgramBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        listLayout = binding.recyclerView;
        emptyLayout = binding.consNoData;
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivAdd.setOnClickListener(v -> startActivityForResult(new Intent(contextActivity, CoachAddProgramActivity1.class), 1020));

        adapter = new ProgramAdapter(activityInstance, programList);
        NumberFormatter.setLinearLayout(binding.recyclerView, RecyclerView.VERTICAL);
        binding.recyclerView.setAdapter(adapter);
        loadPrograms();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed. Another request code, or the wizard closing with any other
        // result such as after back, leaves the list unchanged.
        if (requestCode == 1020 && resultCode == 1) {
            loadPrograms();
        }
    }

    public final void loadPrograms() {
        // The progress dialog goes up before every request, so each reload shows it, not only the
        // first.
        CommonDialogs.showProgressDialog(activityInstance);
        HttpCoachUtil.getProgramList(new CoachMyProgramCallback(this));
    }
}
