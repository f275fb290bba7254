/*
 * Lists a coach's success cases and opens a case's detail screen when it is tapped. initView binds
 * the layout, keeps the has-data and no-data containers in listView and emptyView, and sets up a
 * MultiTypeAdapter over caseList. initData requests the cases for accountId and hands the fragment
 * to CoachCaseListCallback for the reply. The host must set accountId before data loads.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentStudyCoachCaseBinding;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachCaseDetailActivity;
import com.callatro.gallavio.pro.ui.adapter.study_coach.StudyCoachCaseAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachCaseBean;

import java.util.ArrayList;

/**
 * Tab of the coach's page: the success cases of the coach whose account id the host set.
 */
public class StudyCoachCaseFragment extends BaseLazyFragment {
    public long accountId;
    /**
     * caseList is created with the fragment and handed to the adapter, so the reply must fill this
     * same list object.
     */
    public ArrayList<CoachCaseBean> caseList = new ArrayList<>();
    public MultiTypeAdapter caseAdapter;
    public View listView;
    public View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_coach_case;
    }

    @Override
    protected void initView(View view) {
        FragmentStudyCoachCaseBinding binding = FragmentStudyCoachCaseBinding.bind(view);
        listView = binding.consHasData;
        emptyView = binding.consNoData;
        caseAdapter = new MultiTypeAdapter(context, caseList, 21);
        // The tap handler is stored in the adapter's dateFormat field, cast to
        // StudyCoachCaseAdapter.OnSelectListener. It reads the case at the tapped position in
        // caseList and sends its id as the "id" extra.
        caseAdapter.dateFormat = (StudyCoachCaseAdapter.OnSelectListener) i -> startActivity(
                new Intent(context, StudyCoachCaseDetailActivity.class).putExtra("id", caseList.get(i).getId()));
        NumberFormatter.setLinearLayout(binding.rvTasCase, RecyclerView.VERTICAL);
        binding.rvTasCase.setAdapter(caseAdapter);
    }

    @Override
    protected void initData() {
        // accountId is read when the request is sent, so 0 is used if the host never set it.
        HttpCoachUtil.getCaseList(accountId, new CoachCaseListCallback(this));
    }
}
