/*
 * Builds the evaluation screen: it binds the layout, makes back finish, sets a vertical list
 * showing an EvaluationAdapter over evaList, then requests the evaluation list for the current
 * account. The reply goes to CoachStudyEvaCallback, which gets this activity and a yyyy-MM-dd
 * formatter. The data view, the empty view and the count text are public fields, so code outside
 * onCreate can reach them.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.coach.adapter.EvaluationAdapter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachStudyEvaBinding;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachStudyEvaBean;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The evaluations students gave the signed-in coach, with their count.
 */
public class CoachStudyEvaActivity extends BaseActivity {
    public ActivityCoachStudyEvaBinding binding;
    public ArrayList<CoachStudyEvaBean> evaList = new ArrayList<>();
    public EvaluationAdapter adapter;
    public View contentLayout;
    public View emptyLayout;
    public TextView countText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachStudyEvaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        contentLayout = binding.consHasData;
        emptyLayout = binding.consNoData;
        countText = binding.tvStudyEva;
        binding.ivBack.setOnClickListener(v -> finish());

        // The adapter holds this same evaList instance, so the list must be changed in place and
        // the adapter notified; assigning a new list to the field would not reach the adapter.
        adapter = new EvaluationAdapter(contextActivity, evaList);
        NumberFormatter.setLinearLayout(binding.rvStudyEva, RecyclerView.VERTICAL);
        binding.rvStudyEva.setAdapter(adapter);

        // The formatter is fixed to Locale.US so the dates it writes do not depend on the device's
        // locale.
        HttpCoachUtil.getEvaList(AppUtils.getAccountId(),
                new CoachStudyEvaCallback(this, new SimpleDateFormat("yyyy-MM-dd", Locale.US)));
    }
}
