/*
 * Hosts four CoachManagerFragment pages under a tab strip and loads the coach's students, filtered
 * by the search text. The load runs on the first data load, on a tap of the search button and on
 * pull-to-refresh. CoachStudyListCallback receives the reply with this fragment, and
 * CoachSearchEditorListener handles the search box's editor action.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.support.FragmentTabAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentCoachMyStudyBinding;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The coach's "my students" tab: search and the students in four tabs (in plan, not evaluated,
 * plan ended, warning); pulling down loads them again.
 */
public class CoachMyStudyFragment extends BaseLazyFragment {
    public FragmentCoachMyStudyBinding binding;
    public ViewPager viewPager;
    public View searchButton;
    public CoachManagerFragment firstFragment;
    public CoachManagerFragment secondFragment;
    public CoachManagerFragment thirdFragment;
    public CoachManagerFragment fourthFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_coach_my_study;
    }

    @Override
    public final void initView(View view) {
        binding = FragmentCoachMyStudyBinding.bind(view);
        viewPager = binding.viewPager;
        searchButton = binding.ivSearch;
        firstFragment = new CoachManagerFragment();
        secondFragment = new CoachManagerFragment();
        thirdFragment = new CoachManagerFragment();
        fourthFragment = new CoachManagerFragment();
        // With four pages, a limit of 4 keeps every page alive, so each page's binding and adapter
        // survive tab switches and can take new data.
        viewPager.setOffscreenPageLimit(4);
        // All four titles passed to the adapter are empty strings.
        viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(),
                new ArrayList<>(Arrays.asList(firstFragment, secondFragment, thirdFragment, fourthFragment)),
                new ArrayList<>(Arrays.asList("", "", "", ""))));
        binding.tabLayout.setupWithViewPager(viewPager);
        searchButton.setOnClickListener(v -> loadStudents());
        binding.etSearch.setOnEditorActionListener(new CoachSearchEditorListener(this));
        // A pull-down calls loadStudents directly, so it uses whatever search text is currently in
        // the box.
        binding.swipeRefresh.setOnRefreshListener(this::loadStudents);
    }

    @Override
    public final void initData() {
        loadStudents();
    }

    public final void loadStudents() {
        // The current text of the search box is always sent, so an empty box sends an empty
        // string.
        new HttpApiRequests().getCoachStudyList(binding.etSearch.getText().toString(), new CoachStudyListCallback(this));
    }
}
