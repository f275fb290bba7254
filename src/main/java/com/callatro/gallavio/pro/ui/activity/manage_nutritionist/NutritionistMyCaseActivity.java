/*
 * Shows the signed-in nutritionist's cases in a vertical list and opens the add-case screen. The
 * list is requested in onResume, so it is fetched again every time the screen comes back to the
 * foreground, including after the add screen closes, and NutritionistCaseListCallback receives the
 * response. caseList is the list the adapter was built on; caseListView and emptyView are the
 * layouts for data and for no data.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistMyCaseBinding;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistCaseBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;

/**
 * The signed-in nutritionist's success cases; a row opens the case detail, the add button a new case.
 */
public class NutritionistMyCaseActivity extends BaseActivity {
    /**
     * The add screen's result code is not checked; onResume reloads the list in any case.
     */
    public static final int REQUEST_CODE = 1;

    public ActivityNutritionistMyCaseBinding binding;
    public ArrayList<NutritionistCaseBean> caseList = new ArrayList<>();
    public MultiTypeAdapter caseAdapter;
    public View caseListView;
    public View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistMyCaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        caseListView = binding.consHasData;
        emptyView = binding.consNoData;
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivAddCase.setOnClickListener(v -> startActivityForResult(
                new android.content.Intent(contextActivity, NutritionistAddCaseActivity.class), REQUEST_CODE));

        caseAdapter = new MultiTypeAdapter(activityInstance, caseList, 24);
        // Row selection reaches NutritionistSelectListener in mode 1 through the adapter's
        // dateFormat field.
        caseAdapter.dateFormat = new NutritionistSelectListener(this, 1);
        NumberFormatter.setLinearLayout(binding.rvMyCase, RecyclerView.VERTICAL);
        binding.rvMyCase.setAdapter(caseAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HttpNutritionistUtil.getCaseList(AppUtils.getAccountId(), new NutritionistCaseListCallback(this));
    }
}
