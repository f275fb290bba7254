/*
 * Shows the newest scale record of a student who has no plan. initView looks up the views and
 * gives each of the three recycler views its own ScaleSingleShareResultAdapter, over warningList,
 * generalList and otherList. initData requests scale records, and NoPlanScaleDataCallback works on
 * the result. That callback holds this fragment, so it reaches the views, lists and adapters
 * through these public fields. The lists already exist when the fragment is constructed, so the
 * adapters built in initView wrap those same objects.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.adapter.scale.ScaleSingleShareResultAdapter;
import com.callatro.gallavio.pro.ui.bean.scale.ScaleSingleShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The newest scale record of a student without a plan, its indicators split into warning, general
 * and other lists (NoPlanScaleDataCallback fills it).
 */
public class CoachMyStudyNoPlanFragment1 extends BaseLazyFragment {
    public long studyId;
    public ScaleDataBean scaleData;
    /**
     * warningHeader and generalHeader are the warning and general recycler views themselves, not
     * separate header views.
     */
    public View contentLayout, emptyLayout, generalHeader, warningHeader;
    public TextView generalTitle, scoreText, dateText;
    /**
     * These lists are created with the fragment, before initView, so the adapters built there
     * receive exactly these objects.
     */
    public List<ScaleSingleShareBean> generalList = new ArrayList<>();
    public List<ScaleSingleShareBean> warningList = new ArrayList<>();
    public List<ScaleSingleShareBean> otherList = new ArrayList<>();
    public ScaleSingleShareResultAdapter generalAdapter, warningAdapter, otherAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.coach_my_study_no_plan_fragment1;
    }

    @Override
    public final void initView(View view) {
        contentLayout = view.findViewById(R.id.no_plan_scale_content);
        emptyLayout = view.findViewById(R.id.no_plan_scale_empty);
        generalTitle = view.findViewById(R.id.no_plan_scale_general_title);
        scoreText = view.findViewById(R.id.no_plan_scale_score);
        dateText = view.findViewById(R.id.no_plan_scale_date);
        // All three lists get a vertical layout through NumberFormatter.setLinearLayout before
        // their adapter is attached.
        RecyclerView warningRecycler = view.findViewById(R.id.no_plan_scale_warning_list);
        RecyclerView generalRecycler = view.findViewById(R.id.no_plan_scale_general_list);
        RecyclerView otherRecycler = view.findViewById(R.id.no_plan_scale_other_list);
        warningHeader = warningRecycler;
        generalHeader = generalRecycler;

        warningAdapter = new ScaleSingleShareResultAdapter(context, warningList);
        NumberFormatter.setLinearLayout(warningRecycler, LinearLayoutManager.VERTICAL);
        warningRecycler.setAdapter(warningAdapter);
        generalAdapter = new ScaleSingleShareResultAdapter(context, generalList);
        NumberFormatter.setLinearLayout(generalRecycler, LinearLayoutManager.VERTICAL);
        generalRecycler.setAdapter(generalAdapter);
        otherAdapter = new ScaleSingleShareResultAdapter(context, otherList);
        NumberFormatter.setLinearLayout(otherRecycler, LinearLayoutManager.VERTICAL);
        otherRecycler.setAdapter(otherAdapter);
    }

    @Override
    public final void initData() {
        // Asks for the first page, up to 10 records from offset 0, and passes this fragment to the
        // callback.
        HttpApiRequests.getScaleDataList(studyId, 10, 0, new NoPlanScaleDataCallback(this));
    }
}
