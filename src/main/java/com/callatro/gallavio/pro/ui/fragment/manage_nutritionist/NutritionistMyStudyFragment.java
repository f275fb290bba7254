/*
 * The nutritionist's student screen: a view pager of four NutritionistManagerFragment pages tied
 * to a tab layout. Every load goes through loadStudents, which sends the current search text to
 * HttpNutritionistUtil.getStudyList with NutritionistStudyListCallback holding this fragment.
 * Loads run on the first data load, on the search icon and on pull-to-refresh; the search field's
 * editor action goes to NutritionistSearchEditorListener. refreshLists has each page redraw its
 * list and stops the refresh spinner.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_nutritionist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.support.FragmentTabAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentNutritionistMyStudyBinding;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The nutritionist's "my students" tab: search and the students in four tabs (not evaluated, in
 * plan, plan ended, warning); pulling down loads them again.
 */
public class NutritionistMyStudyFragment extends BaseLazyFragment {
    public FragmentNutritionistMyStudyBinding binding;
    public ViewPager contentView;
    public View searchButton;
    /**
     * The four pages in tab order: comment, ongoing, ended and warning.
     */
    public NutritionistManagerFragment commentAdapter;
    public NutritionistManagerFragment ongoingAdapter;
    public NutritionistManagerFragment endedAdapter;
    public NutritionistManagerFragment warningAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_nutritionist_my_study;
    }

    @Override
    public final void initView(View view) {
        binding = FragmentNutritionistMyStudyBinding.bind(view);
        contentView = binding.viewPager;
        searchButton = binding.ivSearch;
        commentAdapter = new NutritionistManagerFragment();
        ongoingAdapter = new NutritionistManagerFragment();
        endedAdapter = new NutritionistManagerFragment();
        warningAdapter = new NutritionistManagerFragment();
        // With four pages, a limit of 4 keeps every page alive once created, so refreshLists can
        // reach pages the user has not opened yet.
        contentView.setOffscreenPageLimit(4);
        // The second list gives one title per page in the same order; all four are empty here.
        contentView.setAdapter(new FragmentTabAdapter(getChildFragmentManager(),
                new ArrayList<>(Arrays.asList(commentAdapter, ongoingAdapter, endedAdapter, warningAdapter)),
                new ArrayList<>(Arrays.asList("", "", "", ""))));
        binding.tabLayout.setupWithViewPager(contentView);
        searchButton.setOnClickListener(v -> loadStudents());
        binding.etSearch.setOnEditorActionListener(new NutritionistSearchEditorListener(this));
        binding.swipeRefresh.setOnRefreshListener(this::loadStudents);
    }

    @Override
    public final void initData() {
        loadStudents();
    }

    public final void loadStudents() {
        // The search box is read when the call runs, so a pull-to-refresh reuses whatever search
        // text is showing.
        HttpNutritionistUtil.getStudyList(binding.etSearch.getText().toString(), new NutritionistStudyListCallback(this));
    }

    /**
     * Shows the tab lists the study-list callback has just replaced and stops the refresh
     * indicator.
     */
    public final void refreshLists() {
        commentAdapter.updateList();
        ongoingAdapter.updateList();
        endedAdapter.updateList();
        warningAdapter.updateList();
        // The spinner is cleared after every refresh, whether or not the load began with a pull.
        binding.swipeRefresh.setRefreshing(false);
    }
}
