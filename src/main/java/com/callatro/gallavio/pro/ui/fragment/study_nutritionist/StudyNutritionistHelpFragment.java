/*
 * Lists the students a nutritionist has helped. initView builds a NutritionistAdapter over
 * helpList and sets the first visibility of the has-data and no-data layouts. initData requests
 * the list for accountId, and HelpStudyListCallback refills helpList, notifies helpAdapter and
 * sets the visibility again. The host must set accountId before initData runs.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.adapter.NutritionistAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentStudyNutritionistHelpBinding;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistHelpStudyBean;

import java.util.ArrayList;

/**
 * Tab of the nutritionist's page: the students the nutritionist (account id set by the host) has helped, in helpList.
 */
public class StudyNutritionistHelpFragment extends BaseLazyFragment {
    /**
     * This is zero until the host sets it, and the request is sent with whatever value it holds.
     */
    public long accountId;
    public FragmentStudyNutritionistHelpBinding binding;
    /**
     * The adapter holds this same list object, so the callback clears and refills it rather than
     * replacing it.
     */
    public ArrayList<NutritionistHelpStudyBean> helpList = new ArrayList<>();
    public NutritionistAdapter helpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_nutritionist_help;
    }

    @Override
    protected void initView(View view) {
        binding = FragmentStudyNutritionistHelpBinding.bind(view);
        helpAdapter = new NutritionistAdapter();
        helpAdapter.context = context;
        helpAdapter.items = helpList;
        // The evaluations tab uses the same listener class with 0 instead of 1.
        helpAdapter.listener = new HelpStudyClickListener(this, 1);
        // The list gets a vertical linear layout before the adapter is attached.
        NumberFormatter.setLinearLayout(binding.rvHelpStudy, RecyclerView.VERTICAL);
        binding.rvHelpStudy.setAdapter(helpAdapter);
        // On first creation helpList is empty, so the no-data layout shows until the callback
        // fills the list. If the view is built again after data arrived, the kept list shows the
        // has-data layout.
        binding.consHasData.setVisibility(helpList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.consNoData.setVisibility(helpList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // The callback writes into binding, helpList and helpAdapter, so initView must have
        // assigned them first.
        HttpNutritionistUtil.getHelpStudyList(accountId, new HelpStudyListCallback(this));
    }
}
