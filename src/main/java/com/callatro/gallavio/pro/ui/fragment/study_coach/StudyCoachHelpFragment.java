/*
 * Lists the students a coach has helped. initView builds a CoachHelpStudyAdapter by setting its
 * context, items and listener fields directly, then shows the layout that fits helpList's current
 * size. initData requests the list for accountId, and CoachHelpListCallback refills helpList and
 * switches the layouts again.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import ui.adapter.CoachHelpStudyAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentStudyCoachHelpBinding;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachHelpStudyBean;

import java.util.ArrayList;

/**
 * Tab of the coach's page: the students the coach (account id set by the host) has helped, in helpList.
 */
public class StudyCoachHelpFragment extends BaseLazyFragment {
    public long accountId;
    public FragmentStudyCoachHelpBinding binding;
    public ArrayList<CoachHelpStudyBean> helpList = new ArrayList<>();
    public CoachHelpStudyAdapter helpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_coach_help;
    }

    @Override
    protected void initView(View view) {
        binding = FragmentStudyCoachHelpBinding.bind(view);
        helpAdapter = new CoachHelpStudyAdapter();
        helpAdapter.context = context;
        // The adapter shares helpList itself, which the callback clears and refills. The fragment
        // must keep this same list object.
        helpAdapter.items = helpList;
        helpAdapter.fragment = new ImageOpenListener(this, 1);
        NumberFormatter.setLinearLayout(binding.rvHelpStudy, RecyclerView.VERTICAL);
        binding.rvHelpStudy.setAdapter(helpAdapter);
        // On first build helpList is empty, so the no-data layout shows until the reply arrives.
        binding.consHasData.setVisibility(helpList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.consNoData.setVisibility(helpList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // accountId must be set by the host before this runs, otherwise 0 is sent.
        HttpCoachUtil.getHelpStudyList(accountId, new CoachHelpListCallback(this));
    }
}
