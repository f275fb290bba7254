/*
 * Shows the newest scale record of a student who has no plan, split into body, fat and muscle
 * lists, with a separate empty layout. initView looks up the content and empty containers, the
 * title, score and date texts, and the three RecyclerViews. It builds a vertical list for each
 * one, with its own adapter over fatItems, bodyItems or muscleItems. initData only sends the
 * request for studyId and hands the fragment to NoPlanScaleDataCallback. Because the adapters are
 * built over these exact list objects, a reply must fill those lists and then notify the adapters.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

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
 * The newest scale record of a student without a plan (studyId), its indicators split into body,
 * fat and muscle lists (NoPlanScaleDataCallback fills it).
 */
public class NutritionistMyStudyNoPlanFragment1 extends BaseLazyFragment {
    public long studyId;
    public ScaleDataBean scaleData;
    /**
     * fatHeader and bodyHeader are not separate header views. initView sets them to the fat and
     * body RecyclerViews themselves.
     */
    public View contentLayout, noDataLayout, bodyHeader, fatHeader;
    public TextView bodyHeaderText, scoreText, dateText;
    /**
     * The three item lists are created with the fragment, so they exist before initView builds
     * adapters over them.
     */
    public List<ScaleSingleShareBean> bodyItems = new ArrayList<>();
    public List<ScaleSingleShareBean> fatItems = new ArrayList<>();
    public List<ScaleSingleShareBean> muscleItems = new ArrayList<>();
    public ScaleSingleShareResultAdapter bodyAdapter, fatAdapter, muscleAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_nutritionist_my_study_no_plan_1;
    }

    @Override
    public final void initView(View view) {
        contentLayout = view.findViewById(R.id.no_plan_scale_content);
        noDataLayout = view.findViewById(R.id.no_plan_scale_empty);
        bodyHeaderText = view.findViewById(R.id.no_plan_scale_body_title);
        scoreText = view.findViewById(R.id.no_plan_scale_score);
        dateText = view.findViewById(R.id.no_plan_scale_date);
        RecyclerView fatRecycler = view.findViewById(R.id.no_plan_scale_fat_list);
        RecyclerView bodyRecycler = view.findViewById(R.id.no_plan_scale_body_list);
        RecyclerView muscleRecycler = view.findViewById(R.id.no_plan_scale_muscle_list);
        // Anything that hides or shows fatHeader or bodyHeader acts on the whole fat or body list.
        // The muscle list has no such field.
        fatHeader = fatRecycler;
        bodyHeader = bodyRecycler;

        // Each list gets its own adapter in initView, so all three are ready before initData sends
        // the request.
        fatAdapter = new ScaleSingleShareResultAdapter(context, fatItems);
        NumberFormatter.setLinearLayout(fatRecycler, LinearLayoutManager.VERTICAL);
        fatRecycler.setAdapter(fatAdapter);
        bodyAdapter = new ScaleSingleShareResultAdapter(context, bodyItems);
        NumberFormatter.setLinearLayout(bodyRecycler, LinearLayoutManager.VERTICAL);
        bodyRecycler.setAdapter(bodyAdapter);
        muscleAdapter = new ScaleSingleShareResultAdapter(context, muscleItems);
        NumberFormatter.setLinearLayout(muscleRecycler, LinearLayoutManager.VERTICAL);
        muscleRecycler.setAdapter(muscleAdapter);
    }

    @Override
    public final void initData() {
        // studyId must be set by the host before this runs. scaleData is not written anywhere in
        // this class.
        HttpApiRequests.getScaleDataList(studyId, 10, 0, new NoPlanScaleDataCallback(this));
    }
}
