/*
 * Lists a student's circumference records in a vertical list, for the student whose id the host
 * puts in studyId. initView binds the layout and keeps its has-data and no-data containers.
 * initData then creates the list and its adapter and sends the request, passing this fragment to
 * CircumDataCallback for the reply.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.NumberFormatter;
import app.ui.adapter3.MeListAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentNutritionistMyStudyHasPlan3Binding;
import com.callatro.gallavio.pro.greendao.bean.CircumBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;

import java.util.ArrayList;

/**
 * 围度数据：the student's circumference records.
 */
public class NutritionistMyStudyHasPlanFragment3 extends BaseLazyFragment {

    public long studyId;
    public ArrayList<CircumBean> circumList;
    public MeListAdapter circumAdapter;
    public ConstraintLayout dataLayout, emptyLayout;
    public FragmentNutritionistMyStudyHasPlan3Binding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_nutritionist_my_study_has_plan_3;
    }

    @Override
    public final void initView(View view) {
        binding = FragmentNutritionistMyStudyHasPlan3Binding.bind(view);
        dataLayout = binding.consHasData;
        emptyLayout = binding.consNoData;
    }

    @Override
    public final void initData() {
        // binding is read here, so initView must already have run. The list and adapter are
        // created before the request is sent, so they exist when the reply comes.
        circumList = new ArrayList<>();
        circumAdapter = new MeListAdapter(context, circumList);
        NumberFormatter.setLinearLayoutManager(binding.rvCircum, 1);
        binding.rvCircum.setAdapter(circumAdapter);
        // studyId is read when the request is sent. The host must set it first, otherwise the
        // default 0 goes to the server.
        HttpApiRequests.getCircumDataList(1, studyId, 100, 0, new CircumDataCallback(this));
    }
}
