/*
 * Shows one nutritionist case and handles delete, apply and like. onCreate reads the "id" and
 * "from" extras and sets up the back, delete, apply and like handlers. It then sends three loads:
 * the case detail, the student's nutritionists (CaseEmptyViewCallback) and the likes. The detail
 * reply fills the title, text, date and picture pager and stores caseBean, which the apply button
 * needs. loadLikes clears likeStateLoaded, which keeps the like button inert, and asks for the
 * like list twice, once for the avatars and once for the user's own like.
 */
package com.callatro.gallavio.pro.ui.activity.study_nutritionist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.BackPressedCallback;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityStudyNutritionistCaseDetailBinding;
import com.callatro.gallavio.pro.http.bean.manage_case.HttpGetCaseDetailBean;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.manage_nutritionist.HttpNutritionistUtil;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One success case of a nutritionist: title, text, date, likes (avatars, own like toggle). Extras "id"
 * (long) and "from"; from "my" (the nutritionist's own case) shows the delete button. The apply button (shown
 * while the student has no nutritionist) joins the case's nutritionist. Back returns result 2.
 */
public class StudyNutritionistCaseDetailActivity extends BaseActivity {
    /**
     * Used when the "id" extra is missing, so caseId is -1 in that case.
     */
    public static final int UNSET = -1;
    public static final int DEFAULT_INDEX = 0;

    public ActivityStudyNutritionistCaseDetailBinding binding;
    public long caseId;
    public String from;
    public HttpGetCaseDetailBean caseBean;
    public TextView likeCountView;
    public LinearLayout likeAvatarLayout;
    public ImageView likeIcon;
    /**
     * Cleared by loadLikes; while false, taps on the like icon do nothing.
     */
    public boolean likeStateLoaded;
    /**
     * Decides the like request: a value of 0 or below sends true to likeCase, a positive value
     * sends false.
     */
    public long likeId;
    public View applyView;
    public HeadPicView headPicView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudyNutritionistCaseDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideNavigationBar();
        caseId = getIntent().getLongExtra("id", UNSET);
        from = getIntent().getStringExtra("from");
        likeCountView = binding.tvLikeCount;
        likeAvatarLayout = binding.linearLike;
        likeIcon = binding.ivLike;
        applyView = binding.tvConfirm;
        headPicView = binding.headPic;
        // The callback is registered on the dispatcher, and the back icon calls the dispatcher.
        // That way the icon and the system back gesture both go through BackPressedCallback.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(13, this));
        binding.ivBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Shown only when from equals "my"; the literal comes first, so a missing "from" extra
        // (null) gives false rather than an exception.
        binding.ivDelete.setVisibility("my".equals(from) ? View.VISIBLE : View.GONE);
        binding.ivDelete.setOnClickListener(v -> {
            CommonDialogs.showProgressDialog(activityInstance);
            HttpNutritionistUtil.deleteCase(caseId, new CaseDeleteCallback(this));
        });
        applyView.setOnClickListener(v -> {
            // Taps before the detail reply arrive are ignored, because the nutritionist's account
            // id comes from caseBean.
            if (caseBean == null) {
                return;
            }
            // The case's creator is the nutritionist to join; on success only the apply button is
            // hidden, and nothing else is refreshed.
            HttpNutritionistUtil.bind(caseBean.getData().getCreateUserId(), new com.bumptech.glide.load.engine.TaggedResponseListener(25) {
                @Override
                public void onSuccess(Object result) {
                    applyView.setVisibility(View.GONE);
                }
            });
        });
        binding.ivLike.setOnClickListener(v -> {
            // Stops a second request while the likes are reloading, since likeId may be stale
            // during that time.
            if (!likeStateLoaded) {
                return;
            }
            // Example: with likeId 0 the request carries true; after a success, loadLikes fetches
            // the new state.
            HttpNutritionistUtil.likeCase(caseId, likeId <= 0, new com.bumptech.glide.load.engine.TaggedResponseListener(25) {
                @Override
                public void onSuccess(Object result) {
                    // Reloads both the avatar strip and the own-like state after the change.
                    loadLikes();
                }
            });
        });

        HttpNutritionistUtil.getCaseDetail(caseId, new com.bumptech.glide.load.engine.TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object result) {
                caseBean = (HttpGetCaseDetailBean) result;
                binding.tvTitle.setText(caseBean.getData().getCaseTitle());
                binding.tvText.setText(caseBean.getData().getCaseContent());
                // createTime is taken as epoch milliseconds and formatted as yyyy/MM/dd with
                // Locale.US digits, in the device's time zone.
                binding.tvDate.setText(new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date(caseBean.getData().getCreateTime())));
                // the case pictures page by page; a tap opens them full screen
                if (caseBean.getData().getCaseImg() != null) {
                    // The CaseImageList and the CaseImageClickListener are given this one list
                    // object.
                    java.util.ArrayList<String> images = new java.util.ArrayList<>();
                    app.ui.adapter2.BannerPagerAdapter pictures = new app.ui.adapter2.BannerPagerAdapter(contextActivity, new CaseImageList(StudyNutritionistCaseDetailActivity.this, images));
                    pictures.tag = (app.ui.adapter2.PositionClickListener.OnSelectListener) new CaseImageClickListener(StudyNutritionistCaseDetailActivity.this, images)::onSelect;
                    binding.viewPager.setAdapter(pictures);
                }
            }
        });
        // The reply goes to CaseEmptyViewCallback, which holds this activity.
        HttpApiRequests.getMyNutritionistList(100, new CaseEmptyViewCallback(this));
        // Sent alongside the detail request, so the like state does not wait for the case detail.
        loadLikes();
    }

    /**
     * Called from onCreate and after each like toggle. The first request passes 0 and feeds the
     * avatar list; the second passes the current account id and feeds the own-like state.
     */
    public final void loadLikes() {
        likeStateLoaded = false;
        HttpNutritionistUtil.getCaseLikeList(caseId, 0, new CaseLikeAvatarsCallback(this));
        HttpNutritionistUtil.getCaseLikeList(caseId, AppUtils.getAccountId(), new CaseLikeStateCallback(this));
    }
}
