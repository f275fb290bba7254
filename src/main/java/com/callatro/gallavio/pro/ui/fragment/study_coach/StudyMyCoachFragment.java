/*
 * Shows the student's bound coach. initData and pull-to-refresh both go through loadCoach, which
 * hands this fragment to MyCoachInfoCallback. showCoach reads coachInfo, so coachInfo must be set
 * before it runs. It fills the card, posts two StudyMyCoachRefresher tasks on the cover and title
 * views, and builds the tab pager only on the first call. The certificate and unbind buttons read
 * coachInfo at tap time, so they need a coach to have been loaded.
 */
package com.callatro.gallavio.pro.ui.fragment.study_coach;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.support.FragmentTabAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentStudyMyCoachBinding;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachCertCardActivity;
import com.callatro.gallavio.pro.ui.activity.study_coach.StudyCoachUnbindActivity;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The student's "my coach" tab: the bound coach's card and introduction, the certificates link,
 * unbinding, and the tabs: the student's plan, the coach's cases / evaluations / helped students. Pull down
 * (only while the app bar is fully open) loads it again.
 */
public class StudyMyCoachFragment extends BaseLazyFragment {
    public FragmentStudyMyCoachBinding binding;
    public MySwipeRefreshLayout refreshLayout;
    /**
     * This is null until it is set from outside this class. Both button handlers and showCoach
     * dereference it.
     */
    public CoachBean coachInfo;
    /**
     * These are public aliases of views in binding, assigned in initView. tvScore and ivUnbind are
     * held only as plain views.
     */
    public ImageView coverImage;
    public View trailingView;
    public View iconView;
    public TextView titleText;
    public TextView introText;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_study_my_coach;
    }

    @Override
    public final void initView(View view) {
        binding = FragmentStudyMyCoachBinding.bind(view);
        refreshLayout = binding.swipeRefresh;
        coverImage = binding.ivImg;
        trailingView = binding.tvScore;
        iconView = binding.ivUnbind;
        titleText = binding.tvNick;
        introText = binding.tvInfo;
        // The offset listener is given the whole fragment. refreshLayout and the alias fields are
        // assigned above, so they are ready before it can fire.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // A refresh sends the same request as initData.
        refreshLayout.setOnRefreshListener(this::loadCoach);
        // The certificate screen gets the coach id as certId. The unbind screen below gets both
        // the account-side id and the coach id.
        binding.tvCertCard.setOnClickListener(v -> startActivity(new Intent(context, StudyCoachCertCardActivity.class)
                .putExtra("certId", coachInfo.getCoachId())));
        binding.ivUnbind.setOnClickListener(v -> startActivity(new Intent(context, StudyCoachUnbindActivity.class)
                .putExtra("accountCoachId", coachInfo.getId()).putExtra("coachId", coachInfo.getCoachId())));
    }

    @Override
    public final void initData() {
        loadCoach();
    }

    public final void loadCoach() {
        // 100 is passed to getMyCoachList unchanged. The callback holds this fragment so it can
        // write the result back.
        HttpApiRequests.getMyCoachList(100, new MyCoachInfoCallback(this));
    }

    /** Draws the coach's card; the tabs are made once, for this coach. */
    public final void showCoach() {
        binding.consHasData.setVisibility(View.VISIBLE);
        binding.consNoData.setVisibility(View.GONE);
        titleText.setText(coachInfo.getNick());
        binding.tvAddress.setText(coachInfo.getAddress());
        binding.tvScore.setText(String.valueOf(coachInfo.getScore()));
        binding.tvHelp.setText(String.valueOf(coachInfo.getHelp()));
        // post queues both tasks to run later on the UI thread, after this method returns. The
        // second arguments 0 and 1 are passed through as given.
        coverImage.post(new StudyMyCoachRefresher(this, 0));
        titleText.post(new StudyMyCoachRefresher(this, 1));
        // A non-null adapter means the tabs were built on an earlier load. They are not rebuilt,
        // so after a refresh the three coach tabs keep the id they were first given.
        if (binding.viewPager.getAdapter() == null) {
            StudyCoachCaseFragment caseFragment = new StudyCoachCaseFragment();
            caseFragment.accountId = coachInfo.getId();
            StudyCoachEvaFragment evaFragment = new StudyCoachEvaFragment();
            evaFragment.accountId = coachInfo.getId();
            StudyCoachHelpFragment helpFragment = new StudyCoachHelpFragment();
            helpFragment.accountId = coachInfo.getId();
            // With four pages, a limit of 3 keeps every page alive once created, so switching tabs
            // does not recreate them.
            binding.viewPager.setOffscreenPageLimit(3);
            // Four empty titles match the four pages. The plan page gets no id because it loads by
            // the signed-in account.
            binding.viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(),
                    new ArrayList<>(Arrays.asList(new StudyCoachPlanFragment(), caseFragment, evaFragment, helpFragment)),
                    new ArrayList<>(Arrays.asList("", "", "", ""))));
            // Linking the tab layout to the pager creates one tab per page.
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }
    }
}
