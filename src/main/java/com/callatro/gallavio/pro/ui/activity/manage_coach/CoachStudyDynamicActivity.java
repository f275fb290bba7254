/*
 * Shows one student's dynamic posts for one day. The extras supply the student id, the day, and
 * the nick and head picture the adapter draws on each row. The date title comes from dayMillis,
 * and the list comes from a request for the student id whose callback receives this activity. Row
 * actions go to CoachDynamicActionListener.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCoachStudyDynamicBinding;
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
public class CoachStudyDynamicActivity extends BaseActivity {
    public static int sFlag;

    public ActivityCoachStudyDynamicBinding binding;
    public Activity activity;
    public Context context;
    public ArrayList<MeMyDynamicBean> dynamicList = new ArrayList<>();
    public long dayMillis;
    public View contentLayout;
    public View emptyLayout;
    public MeMyDynamicAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoachStudyDynamicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        activity = this;
        context = this;
        contentLayout = binding.consHasData;
        emptyLayout = binding.consNoData;
        binding.ivBack.setOnClickListener(v -> finish());

        // Missing extras fall back to 0 for the id and to the current time for the day.
        long studyId = getIntent().getLongExtra("studyId", 0L);
        dayMillis = getIntent().getLongExtra("dayMillis", System.currentTimeMillis());
        String nick = getIntent().getStringExtra("nick");
        // The date is formatted in the device's default time zone with a US locale, so the digits
        // stay ASCII whatever the device language.
        binding.tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(dayMillis)));

        // A null nick is passed as an empty string, while the head picture extra is passed as
        // read, including null.
        adapter = new MeMyDynamicAdapter(context, dynamicList, nick == null ? "" : nick, getIntent().getStringExtra("headPic"), false, false);
        adapter.setOnSelectListener(new CoachDynamicActionListener(0, this));
        NumberFormatter.setLinearLayout(binding.recyclerView, LinearLayoutManager.VERTICAL);
        binding.recyclerView.setAdapter(adapter);

        HttpApiRequests.getDynamicList(1, studyId, new CoachStudyDynamicCallback(this));
    }
}
