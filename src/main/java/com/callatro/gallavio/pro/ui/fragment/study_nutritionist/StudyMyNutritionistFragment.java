/*
 * Shows the student's bound nutritionist. initData and pull-to-refresh both call loadNutritionist,
 * which hands this fragment to NutritionistInfoCallback. That callback sets nutritionistInfo and
 * calls showNutritionist. showNutritionist fills the card, posts two LayoutRunnable tasks on the
 * avatar and title views, and builds the four-page tab pager only on the first call. The
 * certificate and unbind buttons read nutritionistInfo when tapped, so they need a loaded
 * nutritionist.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.support.FragmentTabAdapter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseLazyFragment;
import com.callatro.gallavio.pro.databinding.FragmentStudyMyNutritionistBinding;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistCertCardActivity;
import com.callatro.gallavio.pro.ui.activity.study_nutritionist.StudyNutritionistUnbindActivity;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistBean;
import com.callatro.gallavio.pro.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The student's "my nutritionist" tab: the bound nutritionist's card and introduction, the certificates link,
 * unbinding, and the tabs: the student's plan, the nutritionist's cases / evaluations / helped students. Pull down
 * (only while the app bar is fully open) loads it again.
 */
public class StudyMyNutritionistFragment extends BaseLazyFragment {
    public FragmentStudyMyNutritionistBinding binding;
    public MySwipeRefreshLayout refreshLayout;
    /**
     * This is null until NutritionistInfoCallback stores the first entry of the list. Both button
     * handlers and showNutritionist dereference it.
     */
    public NutritionistBean nutritionistInfo;
    /**
     * These are public aliases of views in binding, assigned in initView. tvScore and ivUnbind are
     * held only as plain views.
     */
    public ImageView avatarView;
    public View actionView;
    public View badgeView;
    public TextView titleView;
    public TextView introView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_study_my_nutritionist;
    }

    @Override
    public final void initView(View view) {
        binding = FragmentStudyMyNutritionistBinding.bind(view);
        refreshLayout = binding.swipeRefresh;
        avatarView = binding.ivImg;
        actionView = binding.tvScore;
        badgeView = binding.ivUnbind;
        titleView = binding.tvNick;
        introView = binding.tvInfo;
        // The offset listener is given the whole fragment. refreshLayout and the aliases are
        // assigned above, so they are ready before it can fire.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // A refresh sends the same request as initData. NutritionistInfoCallback stops the spinner
        // when the answer arrives.
        refreshLayout.setOnRefreshListener(this::loadNutritionist);
        // The certificate screen gets the authentication id as certId. The unbind screen below
        // gets both the account id and the authentication id.
        binding.tvCertCard.setOnClickListener(v -> startActivity(new Intent(context, StudyNutritionistCertCardActivity.class)
                .putExtra("certId", nutritionistInfo.getNutritionistId())));
        binding.ivUnbind.setOnClickListener(v -> startActivity(new Intent(context, StudyNutritionistUnbindActivity.class)
                .putExtra("accountNutritionistId", nutritionistInfo.getId()).putExtra("nutritionistId", nutritionistInfo.getNutritionistId())));
    }

    @Override
    public final void initData() {
        loadNutritionist();
    }

    public final void loadNutritionist() {
        // 100 is passed to getMyNutritionistList unchanged.
        HttpApiRequests.getMyNutritionistList(100, new NutritionistInfoCallback(this));
    }

    /** Draws the nutritionist's card; the tabs are made once, for this nutritionist. */
    public final void showNutritionist() {
        binding.consHasData.setVisibility(View.VISIBLE);
        binding.consNoData.setVisibility(View.GONE);
        titleView.setText(nutritionistInfo.getNick());
        binding.tvAddress.setText(nutritionistInfo.getAddress());
        binding.tvScore.setText(String.valueOf(nutritionistInfo.getScore()));
        binding.tvHelp.setText(String.valueOf(nutritionistInfo.getHelp()));
        // post queues both tasks to run later on the UI thread, after this method returns. The
        // second arguments 0 and 1 are passed through as given.
        avatarView.post(new LayoutRunnable(this, 0));
        titleView.post(new LayoutRunnable(this, 1));
        // A non-null adapter means the tabs already exist. A refresh redraws the card, but the
        // three tabs keep the account id they were first given.
        if (binding.viewPager.getAdapter() == null) {
            StudyNutritionistCaseFragment caseFragment = new StudyNutritionistCaseFragment();
            caseFragment.accountId = nutritionistInfo.getId();
            StudyNutritionistEvaFragment evaFragment = new StudyNutritionistEvaFragment();
            evaFragment.accountId = nutritionistInfo.getId();
            StudyNutritionistHelpFragment helpFragment = new StudyNutritionistHelpFragment();
            helpFragment.accountId = nutritionistInfo.getId();
            // With four pages, a limit of 3 keeps every page alive once created, so switching tabs
            // does not recreate them.
            binding.viewPager.setOffscreenPageLimit(3);
            // Four empty titles match the four pages. The plan page gets no id because it loads by
            // the signed-in account.
            binding.viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(),
                    new ArrayList<>(Arrays.asList(new StudyNutritionistPlanFragment(), caseFragment, evaFragment, helpFragment)),
                    new ArrayList<>(Arrays.asList("", "", "", ""))));
            // Linking the tab layout to the pager creates one tab per page.
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }
    }
}
