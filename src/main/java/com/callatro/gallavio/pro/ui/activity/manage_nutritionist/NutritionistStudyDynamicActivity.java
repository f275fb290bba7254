/*
 * Shows one student's dynamic posts for a given day. onCreate reads the extras, prints the day as
 * yyyy-MM-dd in the header and builds MeMyDynamicAdapter over dynamicList with the student's nick
 * and head picture. It then starts getDynamicList for the student, and
 * NutritionistDynamicLoadCallback receives the reply. The list view and the no-data view are kept
 * in fields next to dynamicList.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityNutritionistStudyDynamicBinding;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.adapter.me.MeMyDynamicAdapter;
import com.callatro.gallavio.pro.ui.bean.me.MeMyDynamicBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * A student's dynamic posts of one day. Extras: studyId (long), dayMillis (long), nick, headPic.
 */
public class NutritionistStudyDynamicActivity extends BaseActivity {
    public ActivityNutritionistStudyDynamicBinding binding;
    public ArrayList<MeMyDynamicBean> dynamicList = new ArrayList<>();
    /**
     * The day shown in the header, as epoch milliseconds; it is the current time when dayMillis is
     * missing.
     */
    public long dateMills;
    public RecyclerView dynamicListView;
    public View emptyView;
    public MeMyDynamicAdapter dynamicAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionistStudyDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        dynamicListView = binding.recyclerView;
        emptyView = binding.consNoData;
        binding.ivBack.setOnClickListener(v -> finish());

        // Defaults to 0 here, where the plan-making screens use -1 for a missing studyId.
        long studyId = getIntent().getLongExtra("studyId", 0L);
        dateMills = getIntent().getLongExtra("dayMillis", System.currentTimeMillis());
        String nick = getIntent().getStringExtra("nick");
        // Formatted in the device time zone, so the same millis can give different dates: 0 shows
        // "1970-01-01" in UTC but "1969-12-31" west of UTC. Locale.US keeps the digits ASCII.
        binding.tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(dateMills)));

        // A null nick becomes "", but headPic is passed on as received and may be null.
        dynamicAdapter = new MeMyDynamicAdapter(contextActivity, dynamicList, nick == null ? "" : nick, getIntent().getStringExtra("headPic"), false, false);
        dynamicAdapter.setOnSelectListener(new NutritionistDialogListener(0, this));
        NumberFormatter.setLinearLayout(dynamicListView, LinearLayoutManager.VERTICAL);
        dynamicListView.setAdapter(dynamicAdapter);

        // The request carries studyId; dateMills only feeds the header text.
        HttpApiRequests.getDynamicList(1, studyId, new NutritionistDynamicLoadCallback(this));
    }
}
