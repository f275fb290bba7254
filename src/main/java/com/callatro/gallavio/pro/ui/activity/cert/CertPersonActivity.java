/*
 * Screen where a coach or a nutritionist fills in a certification application: a profile photo, a
 * city, a self-introduction and one or more certificate images. onCreate binds the views, seeds
 * the certificate list and fetches the existing certification with a callback class chosen by
 * isCoach. A city picked on CertRegionActivity comes back through broadcast 1016. submit() gathers
 * the form, checks the required parts and posts it to the coach or nutritionist endpoint. The
 * fields are public, and the load and upload callbacks are each given this activity.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCertPersonBinding;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.CertParamMap;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.ui.bean.me.MeCardBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.PictureSelectUtil;
import com.callatro.gallavio.pro.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.coach.adapter.StudyPlanAdapter;
import app.ui.adapter3.ActionClickListener;
import freemarker.ext.beans.Repositories;

/**
 * 个人资质认证（教练 / 营养师）：职业照、城市、自我介绍、资质证书；审核未通过(3)可重新提交
 */
public class CertPersonActivity extends BaseActivity implements View.OnClickListener {
    //资质认证说明的文章类型
    public static final int ARTICLE_PERSON = 7;

    public ActivityCertPersonBinding binding;
    public Context context;
    public boolean isCoach;
    public boolean certEnabled;
    /**
     * When true, onClick ignores the city, photo and submit taps, while back, help and tv_to_cert
     * keep working.
     */
    public boolean readOnly = false;
    /**
     * Starts at -1 and is passed as is as the first CertParamMap argument by submit().
     */
    public long certId = -1L;
    /**
     * Sent unchanged as the last CertParamMap argument.
     */
    public int editStatus;
    public ConstraintLayout layoutContent;
    public ConstraintLayout layoutCert;
    public ConstraintLayout layoutNoCert;
    public TextView tvLocation;
    public EditText etSelfIntroduction;
    public TextView tvCert;
    public TextView tvStatus;
    public TextView btnSubmit;
    public ImageView ivPersonImg;
    public Drawable personImgDrawable;
    /**
     * Holds the value AppUtils.uploadDatedImage returned for the picked photo; while it is empty,
     * submit() refuses to send.
     */
    public String personImgUrl;
    /**
     * One row per certificate; after picking, a row's image is a local file path, otherwise it may
     * already be an http URL; rows with no image are skipped at submit.
     */
    public ArrayList<MeCardBean> cardList = new ArrayList<>();
    public StudyPlanAdapter cardAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCertPersonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);
        context = contextActivity;
        // A missing extra means coach, so both the load and the post then go to the coach
        // endpoints.
        isCoach = getIntent().getBooleanExtra("isCoach", true);
        certEnabled = getIntent().getBooleanExtra("isFirst", false);

        layoutContent = binding.consHasData;
        layoutCert = binding.consCert;
        layoutNoCert = binding.consNoData;
        tvLocation = binding.tvCity;
        etSelfIntroduction = binding.etPerson;
        tvCert = binding.tvUpdate;
        tvStatus = binding.tvStatus;
        btnSubmit = binding.tvSubmit;
        ivPersonImg = binding.ivPersonImg;

        // Seeds one empty row so the list offers a slot to pick into; its null image keeps it out
        // of submit until a picture is chosen.
        cardList.add(new MeCardBean(null, null, null));
        cardAdapter = new StudyPlanAdapter(this, cardList);
        // 证书照片：本地路径先存着，提交时上传
        cardAdapter.tag = (ActionClickListener.OnSelectListener) position -> PictureSelectUtil.with(this).gallery()
                .setCallback(uri -> {
                    // Stores the picked file's local path in the tapped row, and
                    // notifyDataSetChanged redraws the list with it.
                    cardList.get(position).setCardImgUrl(PictureSelectUtil.getFileFromMediaUri(contextActivity, uri));
                    cardAdapter.notifyDataSetChanged();
                }).select();
        binding.rvImg.setLayoutManager(new LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false));
        binding.rvImg.setAdapter(cardAdapter);

        binding.ivBack.setOnClickListener(this);
        binding.ivHelp.setOnClickListener(this);
        binding.consCity.setOnClickListener(this);
        ivPersonImg.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        binding.tvToCert.setOnClickListener(this);

        // The loading dialog goes up before the existing-certification request; the reply is
        // handled by PersonCertLoadCallback for coaches and CertPersonCallback for nutritionists.
        CommonDialogs.showLoadingDialog(this);
        if (isCoach) {
            HttpApiRequests.getCoachCertList(new PersonCertLoadCallback(this));
        } else {
            HttpApiRequests.getNutritionistCertList(new CertPersonCallback(this));
        }
    }

    @Override
    protected void myBroadcastReceiver(Context context, Intent intent, int type) {
        // 选好城市后显示
        if (type == 1016 && AppUtils.getLocation() != null) {
            // Only the second-to-last token of the stored location is shown; a null token leaves
            // the current text untouched.
            String location = AppUtils.getSecondLastToken(AppUtils.getLocation());
            if (location != null) {
                tvLocation.setText(location);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Order matters: back, help and tv_to_cert are checked before readOnly, so they work in
        // read-only mode, while every branch after the readOnly check is blocked.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_help) {
            CommonDialogs.showLoadingDialog(this);
            HttpApiRequests.getArticleList(ARTICLE_PERSON, new PersonArticleCallback(this));
        } else if (id == R.id.tv_to_cert) {
            // Swaps the no-certification placeholder for the form.
            layoutCert.setVisibility(View.VISIBLE);
            layoutNoCert.setVisibility(View.GONE);
        } else if (readOnly) {
            return;
        } else if (id == R.id.cons_city) {
            startActivity(new Intent(contextActivity, CertRegionActivity.class));
        } else if (id == R.id.iv_person_img) {
            PictureSelectUtil.with(this).gallery().setCallback(new PictureSelectUtil.OnCallback() {
                @Override
                public void onCallback(Uri uri) {
                    String path = PictureSelectUtil.getFileFromMediaUri(contextActivity, uri);
                    // Unlike the certificate images, the profile photo is run through
                    // uploadDatedImage as soon as it is picked; the preview below still loads from
                    // the local path.
                    personImgUrl = AppUtils.uploadDatedImage(path);
                    Glide.with(contextActivity).load(path).into(ivPersonImg);
                }
            }).select();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * 提交认证资料；职业照、自我介绍、至少一张证书必填
     */
    private void submit() {
        // Trimmed, so an introduction made only of spaces counts as empty.
        String introduce = etSelfIntroduction.getText().toString().trim();
        ArrayList<Map<String, String>> cards = new ArrayList<>();
        for (MeCardBean card : cardList) {
            if (TextUtils.isEmpty(card.getCardImgUrl())) {
                continue;
            }
            // A row already holding an http URL is sent as is, and a local path is passed through
            // uploadDatedImage; for rows [http URL, local path, null] this gives two cards, one of
            // them converted.
            String photo = card.getCardImgUrl().startsWith("http") ? card.getCardImgUrl()
                    : AppUtils.uploadDatedImage(card.getCardImgUrl());
            Map<String, String> item = new HashMap<>();
            item.put("name", card.getCardName());
            item.put("photo", photo);
            cards.add(item);
        }
        // All three are required; cards is empty when no row has an image. The check runs after
        // the loop, so local certificate paths have already gone through uploadDatedImage even
        // when it then fails.
        if (TextUtils.isEmpty(personImgUrl) || TextUtils.isEmpty(introduce) || cards.isEmpty()) {
            AppUtils.showToastShort(getString(R.string.auth_empty_cant_text));
            return;
        }
        // The nick comes from the latest user detail, and the location text and its id come from
        // AppUtils, the same location the 1016 broadcast shows.
        CertParamMap params = new CertParamMap(certId, Repositories.userDetailRepository.findLatest().getNick(), cards, personImgUrl, introduce,
                AppUtils.getLocation(), AppUtils.getLocationId(), editStatus);
        CommonDialogs.showLoadingDialog(this);
        // The endpoint is picked by isCoach, as the initial load was, and the reply goes to
        // PersonCertUploadCallback with tag 0.
        HttpRequestBase.enqueue(new PersonCertUploadCallback(this, 0), HttpBaseBean.class,
                isCoach ? ApiClient.getService().postCoachCert(params) : ApiClient.getService().postNutritionistCert(params));
    }
}
