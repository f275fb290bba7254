/*
 * Shows the coaches from the coach-list request in a vertical list: the adapter is bound to an
 * empty coachList first, and MyCoachLoadCallback handles the answer when it arrives.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityStudyMyCoachBinding;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean;

import java.util.ArrayList;

/**
 * The coaches the student is bound to.
 */
public class StudyMyCoachActivity extends BaseActivity {
    public ActivityStudyMyCoachBinding binding;
    /**
     * The same list instance is given to the adapter, so rows added to it show once the adapter is
     * notified.
     */
    public ArrayList<CoachBean> coachList = new ArrayList<>();
    public MultiTypeAdapter coachAdapter;
    public View emptyLayout;
    public RecyclerView coachListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyMyCoachBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        emptyLayout = binding.consNoCoach;
        coachListView = binding.rvCoach;
        binding.ivBack.setOnClickListener(v -> finish());

        coachAdapter = new MultiTypeAdapter(activityInstance, coachList, 20);
        // The adapter's dateFormat field is given this activity.
        coachAdapter.dateFormat = this;
        NumberFormatter.setLinearLayout(coachListView, RecyclerView.VERTICAL);
        coachListView.setAdapter(coachAdapter);

        // Requests the coach list with a limit of 100.
        HttpApiRequests.getMyCoachList(100, new MyCoachLoadCallback(this));
    }
}
