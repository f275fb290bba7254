/*
 * Lists the evaluations that students gave the signed-in nutritionist. onCreate binds
 * StudyEvaAdapter to evaList and keeps the data container, the empty view and the count text in
 * fields. It then requests getEvaList for AppUtils.getAccountId(), and NutritionistEvaLoadCallback
 * receives the reply together with a yyyy-MM-dd formatter.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.nutritionist.ui.StudyEvaAdapter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistStudyEvaBinding;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistStudyEvaBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The evaluations students gave the signed-in nutritionist, with their count.
 */
public class NutritionistStudyEvaActivity extends BaseActivity {
    public ActivityNutritionistStudyEvaBinding binding;
    public ArrayList<NutritionistStudyEvaBean> evaList = new ArrayList<>();
    public StudyEvaAdapter evaAdapter;
    /**
     * This is the consHasData container rather than the RecyclerView, which is why its type is
     * plain View.
     */
    public View evaListView;
    public View emptyView;
    public TextView evaNumText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistStudyEvaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        // The has-data and no-data containers are kept separately so that either one can be shown.
        evaListView = binding.consHasData;
        emptyView = binding.consNoData;
        evaNumText = binding.tvStudyEva;
        binding.ivBack.setOnClickListener(v -> finish());

        evaAdapter = new StudyEvaAdapter(contextActivity, evaList);
        NumberFormatter.setLinearLayout(binding.rvStudyEva, RecyclerView.VERTICAL);
        binding.rvStudyEva.setAdapter(evaAdapter);

        // The formatter is made once per load with Locale.US, so dates come out with ASCII digits
        // whatever the device language.
        HttpNutritionistUtil.getEvaList(AppUtils.getAccountId(),
                new NutritionistEvaLoadCallback(this, new SimpleDateFormat("yyyy-MM-dd", Locale.US)));
    }
}
