/*
 * Shows a study list in three tabs. A JSON array from the "studyList" extra is parsed with Gson
 * into study beans. A NutritionistStudyTabList built on this activity supplies the fragments. A
 * FragmentTabAdapter pairs them with three titles on a ViewPager linked to the tab layout. Page
 * changes go to NutritionistStudyPageListener.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.support.FragmentTabAdapter;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.cert.PairFilterList;
import com.callatro.gallavio.pro.ui.fragment.manage_nutritionist.NutritionistManagerFragment;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.MyTabLayout;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class NutritionistNewStudyActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleText;
    public ViewPager viewPager;
    public MyTabLayout tabLayout;
    public NutritionistStudyTabList studyFragmentFactory;
    public PairFilterList tabTitles;
    public List studyList;
    public int lastPageIndex;
    public int pageIndex;
    public int tabIndex;
    public NutritionistManagerFragment activeStudyFragment;
    public NutritionistManagerFragment finishedStudyFragment;
    public NutritionistManagerFragment pendingStudyFragment;

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.backButton) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427456);
        backButton = findViewById(R.id.backButton);
        titleText = findViewById(R.id.titleText);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        backButton.setOnClickListener(this);

        String studyListString = getIntent().getStringExtra("studyList");
        if (studyListString != null) {
            // The TypeToken subclass keeps the element type, so Gson builds study list beans
            // instead of generic maps.
            Type type = new NutritionistNewStudyActivity$1().getType();
            Gson gson = new Gson();
            studyList = (List) gson.fromJson(studyListString, type);
        }
        // Without a parsed list only a toast is shown, and the pager and tabs stay without an
        // adapter.
        if (studyList == null) {
            AppUtils.showToastShort(getResources().getString(2131755653));
            return;
        }
        studyFragmentFactory = new NutritionistStudyTabList(this);
        tabTitles = new PairFilterList(24);
        // The order of these three titles sets the order of the tabs.
        tabTitles.add(this.contextActivity.getResources().getString(2131755627));
        tabTitles.add(this.contextActivity.getResources().getString(2131755625));
        tabTitles.add(this.contextActivity.getResources().getString(2131755629));
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), studyFragmentFactory, tabTitles);
        viewPager.setAdapter(fragmentTabAdapter);
        // A limit of 1000 keeps every tab's fragment alive once created instead of rebuilding it
        // on swipe.
        viewPager.setOffscreenPageLimit(1000);
        // Run after the adapter is set, so the tabs take their titles from it.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new NutritionistStudyPageListener(this));
    }

}
