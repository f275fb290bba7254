/*
 * Lists the evaluations given to a nutritionist. initView builds the list and a StudyEvaAdapter
 * over evaList, and sets HelpStudyClickListener as the adapter's host. initData requests the
 * evaluations for accountId and passes this fragment and a date format to EvaListCallback, which
 * can then reach evaList, adapter, contentView and emptyView. The host must set accountId before
 * initData runs.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.nutritionist.ui.StudyEvaAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentStudyNutritionistEvaBinding;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistStudyEvaBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Tab of the nutritionist's page: the evaluations students gave the nutritionist whose account id the host set.
 */
public class StudyNutritionistEvaFragment extends BaseLazyFragment {
    /**
     * This is zero until the host sets it, and the request is sent with whatever value it holds.
     */
    public long accountId;
    /**
     * The adapter is given this list, so the callback has to refill it and then notify the
     * adapter.
     */
    public ArrayList<NutritionistStudyEvaBean> evaList = new ArrayList<>();
    public StudyEvaAdapter adapter;
    public View contentView;
    public View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_nutritionist_eva;
    }

    @Override
    protected void initView(View view) {
        FragmentStudyNutritionistEvaBinding binding = FragmentStudyNutritionistEvaBinding.bind(view);
        contentView = binding.consHasData;
        emptyView = binding.consNoData;
        adapter = new StudyEvaAdapter(context, evaList);
        // The helped-students tab uses the same listener class with 1 instead of 0.
        adapter.host = new HelpStudyClickListener(this, 0);
        // The list gets a vertical linear layout before the adapter is attached.
        NumberFormatter.setLinearLayout(binding.rvStudyEva, RecyclerView.VERTICAL);
        binding.rvStudyEva.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A new format is made for each load. Locale.US keeps the yyyy-MM-dd pattern and its
        // digits the same whatever the device language.
        HttpNutritionistUtil.getEvaList(accountId, new EvaListCallback(this, new SimpleDateFormat("yyyy-MM-dd", Locale.US)));
    }
}
