/*
 * Lists the evaluations students gave a coach. initView binds the layout, keeps the has-data and
 * no-data containers, and builds an EvaluationAdapter over evaList. initData requests the
 * evaluations for accountId and passes CoachEvaListCallback a date formatter along with the
 * fragment.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;
import app.coach.adapter.EvaluationAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentStudyCoachEvaBinding;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachStudyEvaBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Tab of the coach's page: the evaluations students gave the coach whose account id the host set.
 */
public class StudyCoachEvaFragment extends BaseLazyFragment {
    public long accountId;
    public ArrayList<CoachStudyEvaBean> evaList = new ArrayList<>();
    public EvaluationAdapter evaAdapter;
    public View listView;
    public View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_coach_eva;
    }

    @Override
    protected void initView(View view) {
        FragmentStudyCoachEvaBinding binding = FragmentStudyCoachEvaBinding.bind(view);
        listView = binding.consHasData;
        emptyView = binding.consNoData;
        evaAdapter = new EvaluationAdapter(context, evaList);
        // The adapter's field named fragment holds a listener, not a fragment: ImageOpenListener
        // with mode 0. The help tab uses mode 1.
        evaAdapter.fragment = new ImageOpenListener(this, 0);
        NumberFormatter.setLinearLayout(binding.rvStudyEva, RecyclerView.VERTICAL);
        binding.rvStudyEva.setAdapter(evaAdapter);
    }

    @Override
    protected void initData() {
        // The year-month-day pattern uses Locale.US, so the digits do not follow the device
        // locale. A new formatter is made for each request.
        HttpCoachUtil.getEvaList(accountId, new CoachEvaListCallback(this, new SimpleDateFormat("yyyy-MM-dd", Locale.US)));
    }
}
