/*
 * Shows a study list, passed in as JSON under the "studyList" extra, as a three-tab pager.
 * onCreate parses the JSON with Gson and builds the pager only when that yields a list. The pager
 * joins CoachNewStudyPagerList, built from this activity, with three tab titles through a
 * FragmentTabAdapter. A page-change listener that is also given this activity is added last.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.support.FragmentTabAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.http.bean.manage_coach.HttpCoachGetStudyListBean;
import com.callatro.gallavio.pro.ui.activity.cert.PairFilterList;
import com.callatro.gallavio.pro.ui.fragment.manage_coach.CoachManagerFragment;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class CoachNewStudyActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backImg;
    public TextView titleText;
    public ViewPager viewPager;
    public CoachNewStudyPagerList pagerList;
    public PairFilterList tabTitles;
    public MyTabLayout tabLayout;
    public int firstTabIndex;
    public int secondTabIndex;
    public int thirdTabIndex;
    public List<HttpCoachGetStudyListBean.DataBean.ListBean> studyList;

    public CoachManagerFragment pendingFragment;
    public CoachManagerFragment doneFragment;
    public CoachManagerFragment commentFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_newstudy);
        backImg = findViewById(R.id.window_back_img);
        titleText = findViewById(R.id.window_title_text);
        tabLayout = findViewById(R.id.cuentas_tablayout);
        viewPager = findViewById(R.id.file_page_viewpager);
        backImg.setOnClickListener(this);
        //添加数据
        String programListStr = getIntent().getStringExtra("studyList");
        // A missing extra, or JSON that parses to null, leaves studyList null. The toast then
        // shows and onCreate returns before the pager is built, so only the back button responds.
        if (programListStr != null) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds ListBean objects rather than generic maps; malformed JSON makes fromJson
            // throw JsonSyntaxException.
            Type type = new TypeToken<List<HttpCoachGetStudyListBean.DataBean.ListBean>>() {
            }.getType();
            studyList = new Gson().fromJson(programListStr, type);
        }
        if (studyList == null) {
            AppUtils.showToastShort(getResources().getString(R.string.request_fail));
            return;
        }
        //加载viewPager
        pagerList = new CoachNewStudyPagerList(this);
        tabTitles = new PairFilterList(15);
        // Titles are added in tab order: remark_done, remarking, then remark_cancel.
        tabTitles.add(contextActivity.getResources().getString(R.string.remark_done));
        tabTitles.add(contextActivity.getResources().getString(R.string.remarking));
        tabTitles.add(contextActivity.getResources().getString(R.string.remark_cancel));

        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), pagerList, tabTitles);
        viewPager.setAdapter(adapter);
        // A limit far above the three pages keeps every page's fragment alive across tab switches
        // instead of recreating it.
        viewPager.setOffscreenPageLimit(1000);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new CoachNewStudyPageListener(CoachNewStudyActivity.this));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.window_back_img) {
            finish();
        }
    }
}
