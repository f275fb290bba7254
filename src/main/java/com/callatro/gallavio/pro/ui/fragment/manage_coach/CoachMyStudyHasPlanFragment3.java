/*
 * Lists a student's circumference records for a coach. initView binds the layout and keeps the
 * has-data and no-data panels in contentLayout and emptyLayout. initData creates an empty
 * circumList, gives that same object to MeListAdapter on the rvCircum list, and requests up to 100
 * records from offset 0. The request's result goes to CircumDataLoadCallback, which holds this
 * fragment.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.NumberFormatter;
import app.ui.adapter3.MeListAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentCoachMyStudyHasPlan3Binding;
import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;

import java.util.ArrayList;

/**
 * 围度数据：the student's circumference records.
 */
public class CoachMyStudyHasPlanFragment3 extends BaseLazyFragment {

    public long studyId;
    public ArrayList<CircumBean> circumList;
    public MeListAdapter adapter;
    public ConstraintLayout contentLayout, emptyLayout;
    public FragmentCoachMyStudyHasPlan3Binding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_coach_my_study_has_plan_3;
    }

    @Override
    public final void initView(View view) {
        binding = FragmentCoachMyStudyHasPlan3Binding.bind(view);
        contentLayout = binding.consHasData;
        emptyLayout = binding.consNoData;
    }

    @Override
    public final void initData() {
        // The list is created here, not where it is declared, so it stays null until initData
        // runs.
        circumList = new ArrayList<>();
        adapter = new MeListAdapter(context, circumList);
        NumberFormatter.setLinearLayoutManager(binding.rvCircum, 1);
        binding.rvCircum.setAdapter(adapter);
        HttpApiRequests.getCircumDataList(1, studyId, 100, 0, new CircumDataLoadCallback(this));
    }
}
