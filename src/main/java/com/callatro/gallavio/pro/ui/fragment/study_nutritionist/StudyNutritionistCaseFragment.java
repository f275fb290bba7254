/*
 * Lists a nutritionist's cases. initView builds the list, its adapter over caseList and the row
 * click handler. initData requests the cases for accountId and passes this fragment to
 * CaseListCallback, which can then reach caseList, adapter, contentView and emptyView. accountId
 * has to be set by the host before initData runs.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;
import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentStudyNutritionistCaseBinding;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistCaseDetailActivity;
import com.callatro.gallavio.pro.ui.adapter.study_nutritionist.StudyNutritionistCaseAdapter;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistCaseBean;

import java.util.ArrayList;

/**
 * Tab of the nutritionist's page: the success cases of the nutritionist whose account id the host set.
 */
public class StudyNutritionistCaseFragment extends BaseLazyFragment {
    /**
     * This is zero until the host sets it, and the request is sent with whatever value it holds.
     */
    public long accountId;
    /**
     * The adapter and the click handler both use this list, and row positions index into it.
     */
    public ArrayList<NutritionistCaseBean> caseList = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public View contentView;
    public View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_nutritionist_case;
    }

    @Override
    protected void initView(View view) {
        FragmentStudyNutritionistCaseBinding binding = FragmentStudyNutritionistCaseBinding.bind(view);
        contentView = binding.consHasData;
        emptyView = binding.consNoData;
        // The adapter is given caseList, and the click handler below reads the same list by
        // position.
        adapter = new MultiTypeAdapter(context, caseList, 24);
        // The click handler is stored in the adapter's dateFormat field as a
        // StudyNutritionistCaseAdapter.OnSelectListener. A tap at position i opens the detail
        // screen with the id of caseList entry i.
        adapter.dateFormat = (StudyNutritionistCaseAdapter.OnSelectListener) i -> startActivity(
                new Intent(context, StudyNutritionistCaseDetailActivity.class).putExtra("id", caseList.get(i).getId()));
        // The list gets a vertical linear layout before the adapter is attached.
        NumberFormatter.setLinearLayout(binding.rvTasCase, RecyclerView.VERTICAL);
        binding.rvTasCase.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The callback holds this fragment, so the views assigned in initView must exist by the
        // time it runs.
        HttpNutritionistUtil.getCaseList(accountId, new CaseListCallback(this));
    }
}
