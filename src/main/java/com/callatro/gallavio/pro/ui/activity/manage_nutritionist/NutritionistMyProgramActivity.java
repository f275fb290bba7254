/*
 * Lists the nutritionist's programs and starts the add-program wizard. loadPrograms shows a
 * progress dialog and requests the list, with NutritionistProgramListCallback holding this
 * activity; programList is the list the ProgramAdapter was built on. A reload happens only on
 * creation and when request 1020 returns result 1.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.nutritionist.ui.ProgramAdapter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistMyProgramBinding;
import com.callatro.gallavio.pro.http.bean.manage_nutritionist.program.HttpNutritionistGetProgramListBean;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.ArrayList;

/**
 * The nutritionist's programs (plan templates); the add button starts the new-program wizard, and the list
 * is loaded again when the wizard ends with result 1.
 */
public class NutritionistMyProgramActivity extends BaseActivity {
    public ActivityNutritionistMyProgramBinding binding;
    public ArrayList<HttpNutritionistGetProgramListBean.DataBean.ListBean> programList = new ArrayList<>();
    public ProgramAdapter programAdapter;
    public View programListView;
    public View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistMyProgramBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        programListView = binding.recyclerView;
        emptyView = binding.consNoData;
        binding.ivBack.setOnClickListener(v -> finish());
        // Request 1020 matches the check in onActivityResult; any result other than 1 leaves the
        // list as it is.
        binding.ivAdd.setOnClickListener(v -> startActivityForResult(new Intent(contextActivity, NutritionistAddProgramActivity1.class), 1020));

        programAdapter = new ProgramAdapter(activityInstance, programList);
        NumberFormatter.setLinearLayout(binding.recyclerView, RecyclerView.VERTICAL);
        binding.recyclerView.setAdapter(programAdapter);
        // The first load runs from onCreate; returning to this screen does not reload by itself,
        // unlike a reload tied to onResume.
        loadPrograms();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1020 && resultCode == 1) {
            loadPrograms();
        }
    }

    public final void loadPrograms() {
        // The dialog opened here is not closed anywhere in this class.
        CommonDialogs.showProgressDialog(activityInstance);
        HttpNutritionistUtil.getProgramList(new NutritionistProgramListCallback(this));
    }
}
