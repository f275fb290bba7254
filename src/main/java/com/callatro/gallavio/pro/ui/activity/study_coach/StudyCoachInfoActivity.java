/*
 * Parses the coach from the "coach" JSON extra, fills the header from it, and builds three tab
 * fragments that each receive the coach's id as accountId. Two ids are used: getId for binding and
 * for the tabs, and getCoachId for the certification requests and the certificate screen. The
 * certification info and the coach list are requested at the end, and their callbacks update the
 * page.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.auth.NumberFormatter;
import app.support.FragmentTabAdapter;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityStudyCoachInfoBinding;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.HttpCertUtil;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachBean;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyCoachCaseFragment;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyCoachEvaFragment;
import com.callatro.gallavio.pro.ui.fragment.study_coach.StudyCoachHelpFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A coach's page: avatar, nick, place, score, students helped, introduction, the apply button
 * (hidden while the student already has a coach) and the cases / evaluations / helped-students tabs.
 * Started with "from" and the coach as JSON under "coach".
 */
public class StudyCoachInfoActivity extends BaseActivity {
    public static final int UNSET = -1;

    public ActivityStudyCoachInfoBinding binding;
    public CoachBean coachBean;
    public ImageView coachImage;
    public TextView nameText;
    public TextView introText;
    public View headLayout;
    public View tagView;
    public View bindCoachView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyCoachInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        coachBean = NumberFormatter.fromJson(CoachBean.class, getIntent().getStringExtra("coach"));
        // A null result finishes the screen; the return keeps the lines below from dereferencing
        // coachBean.
        if (coachBean == null) {
            finish();
            return;
        }
        coachImage = binding.ivImg;
        nameText = binding.tvNick;
        introText = binding.tvInfo;
        headLayout = binding.consInfo;
        tagView = binding.tvScore;
        bindCoachView = binding.tvConfirm;
        binding.ivBack.setOnClickListener(v -> finish());
        bindCoachView.setOnClickListener(v -> HttpCoachUtil.bind(coachBean.getId(), new com.bumptech.glide.load.engine.TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object result) {
                // On a successful bind the apply button is hidden.
                bindCoachView.setVisibility(View.GONE);
            }
        }));

        nameText.setText(coachBean.getNick());
        binding.tvAddress.setText(coachBean.getAddress());
        // String.valueOf turns the numbers into text; an int passed straight to setText would be
        // read as a string resource id.
        binding.tvScore.setText(String.valueOf(coachBean.getScore()));
        binding.tvHelp.setText(String.valueOf(coachBean.getHelp()));
        introText.setText(coachBean.getCoachIntroduction());
        // Both tasks are posted rather than run, so they execute later on the UI thread, after
        // onCreate has returned.
        coachImage.post(new StudyCoachTask(0, this));
        nameText.post(new StudyCoachTask(1, this));
        // The certificate screen gets getCoachId as "certId", the id it requests with.
        binding.tvCertCard.setOnClickListener(v -> startActivity(new Intent(contextActivity, StudyCoachCertCardActivity.class)
                .putExtra("certId", coachBean.getCoachId())));
        binding.tvMore.setOnClickListener(v -> startActivity(new Intent(contextActivity, StudyCoachDetailActivity.class)
                .putExtra("coachName", coachBean.getNick())
                .putExtra("coachIntroduction", coachBean.getCoachIntroduction())));

        StudyCoachCaseFragment caseFragment = new StudyCoachCaseFragment();
        caseFragment.accountId = coachBean.getId();
        StudyCoachEvaFragment evaFragment = new StudyCoachEvaFragment();
        evaFragment.accountId = coachBean.getId();
        StudyCoachHelpFragment helpFragment = new StudyCoachHelpFragment();
        helpFragment.accountId = coachBean.getId();
        // A limit of 3 with three pages keeps all three fragments alive while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        // Tab titles are empty strings here; setupWithViewPager below creates one tab per fragment
        // from this adapter.
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList(caseFragment, evaFragment, helpFragment)),
                new ArrayList<>(Arrays.asList("", "", ""))));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // CoachIntroCallback receives the certification info and CoachListCallback the coach list;
        // the two answers may arrive in either order.
        new HttpCertUtil().postGetCoachCertInfo(coachBean.getCoachId(), new CoachIntroCallback(this));
        HttpApiRequests.getMyCoachList(100, new CoachListCallback(this));
    }
}
