/*
 * Shows the signed-in coach's case list. onCreate builds the adapter over caseList and wires the
 * back and add buttons. onResume requests the cases for the current account id each time the
 * screen becomes visible, and hands the result to CaseListCallback with this activity.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachMyCaseBinding;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachCaseBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;

/**
 * The signed-in coach's success cases; a row opens the case detail.
 */
public class CoachMyCaseActivity extends BaseActivity {
    public static final int REQUEST_CODE = 1;

    public ActivityCoachMyCaseBinding binding;
    public ArrayList<CoachCaseBean> caseList = new ArrayList<>();
    public MultiTypeAdapter caseAdapter;
    /**
     * The panels for the has-data and no-data states of the list.
     */
    public View caseListView;
    public View emptyLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachMyCaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        caseListView = binding.consHasData;
        emptyLayout = binding.consNoData;
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivAddCase.setOnClickListener(v -> startActivityForResult(
                new android.content.Intent(contextActivity, CoachAddCaseActivity.class), CoachAddCaseActivity.REQUEST_CODE));

        caseAdapter = new MultiTypeAdapter(activityInstance, caseList, 21);
        // The row listener for the adapter is set through its dateFormat field.
        caseAdapter.dateFormat = new CoachSelectListener(this, 1);
        NumberFormatter.setLinearLayout(binding.rvMyCase, RecyclerView.VERTICAL);
        binding.rvMyCase.setAdapter(caseAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the list loads in onResume rather than onCreate, coming back from
        // CoachAddCaseActivity refreshes it without any result handling.
        HttpCoachUtil.getCaseList(AppUtils.getAccountId(), new CaseListCallback(this));
    }
}
