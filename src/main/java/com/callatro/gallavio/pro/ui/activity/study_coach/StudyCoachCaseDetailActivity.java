/*
 * Loads one case by id and fills the title, text, date and picture pager when the detail arrives.
 * The like list and the like status load in parallel through loadLikes, and the coach list loads
 * for the bind button. caseDetailBean stays null until the detail callback runs, so handlers that
 * need the case's author check it first. Each like tap sends a request and, on success, calls
 * loadLikes again to re-read the likes.
 */
package com.callatro.gallavio.pro.ui.activity.study_coach;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.BackPressedCallback;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityStudyCoachCaseDetailBinding;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseDetailBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.manage_coach.HttpCoachUtil;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One success case of a coach: title, text, date, likes (avatars, own like toggle). Extras "id"
 * (long) and "from"; from "my" (the coach's own case) shows the delete button. Back returns result 2.
 */
public class StudyCoachCaseDetailActivity extends BaseActivity {
    public static final int UNSET = -1;
    public static final int HEAD_INDEX = 0;

    public ActivityStudyCoachCaseDetailBinding binding;
    public long caseId;
    public String from;
    public HttpGetCaseDetailBean caseDetailBean;
    public TextView likeTitleView;
    public LinearLayout likeAvatarLayout;
    public ImageView likeIcon;
    /**
     * loadLikes clears this flag, and like taps are ignored while it is false.
     */
    public boolean likeStatusLoaded;
    /**
     * The like tap passes likeId <= 0 to likeCase, so zero or less and a positive id choose
     * opposite requests.
     */
    public long likeId;
    public View bindCoachView;
    public HeadPicView headPicView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyCoachCaseDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        // Without an "id" extra, caseId is UNSET (-1), and the requests below are sent with that
        // value.
        caseId = getIntent().getLongExtra("id", UNSET);
        from = getIntent().getStringExtra("from");
        likeTitleView = binding.tvLikeCount;
        likeAvatarLayout = binding.linearLike;
        likeIcon = binding.ivLike;
        bindCoachView = binding.tvConfirm;
        headPicView = binding.headPic;
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(12, this));
        binding.ivBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Only the "my" value shows the delete button; any other or missing value hides it.
        binding.ivDelete.setVisibility("my".equals(from) ? View.VISIBLE : View.GONE);
        // the case's coach is its author
        bindCoachView.setOnClickListener(v -> {
            // Taps before the detail arrives do nothing, as the author's id comes from
            // caseDetailBean.
            if (caseDetailBean != null) {
                HttpCoachUtil.bind(caseDetailBean.getData().getCreateUserId(), new com.bumptech.glide.load.engine.TaggedResponseListener(25) {
                    @Override
                    public void onSuccess(Object result) {
                        bindCoachView.setVisibility(View.GONE);
                    }
                });
            }
        });
        binding.ivDelete.setOnClickListener(v -> {
            // The progress dialog opens before the delete request is sent; CaseDeleteCallback
            // receives the result.
            CommonDialogs.showProgressDialog(activityInstance);
            HttpCoachUtil.deleteCase(caseId, new CaseDeleteCallback(this));
        });
        binding.ivLike.setOnClickListener(v -> {
            if (!likeStatusLoaded) {
                return;
            }
            HttpCoachUtil.likeCase(caseId, likeId <= 0, new com.bumptech.glide.load.engine.TaggedResponseListener(25) {
                @Override
                public void onSuccess(Object result) {
                    loadLikes();
                }
            });
        });

        HttpCoachUtil.getCaseDetail(caseId, new com.bumptech.glide.load.engine.TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object result) {
                caseDetailBean = (HttpGetCaseDetailBean) result;
                binding.tvTitle.setText(caseDetailBean.getData().getCaseTitle());
                binding.tvText.setText(caseDetailBean.getData().getCaseContent());
                // createTime is passed to Date as milliseconds; Locale.US keeps the digits the
                // same on any device language.
                binding.tvDate.setText(new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date(caseDetailBean.getData().getCreateTime())));
                // the case pictures page by page; a tap opens them full screen
                if (caseDetailBean.getData().getCaseImg() != null) {
                    // One list is shared by the page list and the click listener, so both see the
                    // same picture entries.
                    java.util.ArrayList<String> images = new java.util.ArrayList<>();
                    app.ui.adapter2.BannerPagerAdapter pictures = new app.ui.adapter2.BannerPagerAdapter(contextActivity, new CaseImageList(StudyCoachCaseDetailActivity.this, images));
                    pictures.tag = (app.ui.adapter2.PositionClickListener.OnSelectListener) new CaseImageClickListener(StudyCoachCaseDetailActivity.this, images)::onImageSelected;
                    binding.viewPager.setAdapter(pictures);
                }
            }
        });
        // Requests the coach list with a limit of 100; MyCoachListCallback receives it.
        HttpApiRequests.getMyCoachList(100, new MyCoachListCallback(this));
        loadLikes();
    }

    public final void loadLikes() {
        // Cleared before both requests so a like tap cannot act on a stale likeId while the reload
        // runs.
        likeStatusLoaded = false;
        HttpCoachUtil.getCaseLikeList(caseId, 0, new CaseLikeListCallback(this));
        // The same case is queried twice, once with account 0 and once with the current account
        // id, and each answer goes to its own callback.
        HttpCoachUtil.getCaseLikeList(caseId, AppUtils.getAccountId(), new CaseLikeStatusCallback(this));
    }
}
