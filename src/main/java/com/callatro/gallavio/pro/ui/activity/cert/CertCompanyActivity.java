/*
 * Lets a coach or, when isCoach is false, a nutritionist fill in and submit company certification:
 * job photo, company name, business licence image, city, introduction and a list of certificate
 * cards. onCreate binds the views and fetches the existing certificate through a coach- or
 * nutritionist-specific callback that receives this activity. The loaded state lives in public
 * fields such as certId, editStatus, readOnly and the image URLs, which onClick and submit read.
 * submit builds a CertParamMap and posts it to the endpoint matching the role.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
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
import freemarker.ext.beans.Repositories;

/**
 * 公司资质认证（教练 / 营养师）：职业照、公司名称、营业执照、城市、介绍、资质证书
 */
public class CertCompanyActivity extends BaseActivity implements View.OnClickListener {
    //公司认证说明的文章类型
    public static final int ARTICLE_COMPANY = 8;

    public Context context;
    public boolean isCoach;
    public boolean certEnabled;
    /**
     * When true, onClick ignores the city, image and submit taps; back, help and the to-cert
     * switch still work.
     */
    public boolean readOnly = false;
    /**
     * Stays -1 until set from outside this class's methods; submit passes it to CertParamMap as it
     * is.
     */
    public long certId = -1L;
    /**
     * Passed unchanged to CertParamMap on submit.
     */
    public int editStatus;
    public View layoutContent;
    public View layoutCert;
    public View layoutNoCert;
    public TextView tvLocation;
    public EditText etSelfIntroduction;
    public EditText etCompanyName;
    public TextView tvCert;
    public TextView tvStatus;
    public TextView btnSubmit;
    public ImageView ivAvatarJob;
    public Drawable avatarJobDrawable;
    /**
     * URL of the chosen job photo, set in the picker callback; submit refuses to run while it is
     * empty.
     */
    public String avatarJobUrl;
    public ImageView ivCompanyCard;
    public Drawable companyCardDrawable;
    /**
     * Licence image URL, set the same way as avatarJobUrl and also required by submit.
     */
    public String companyCardUrl;
    /**
     * Certificate entries shown in rv_img; submit reads each entry's name and image URL.
     */
    public ArrayList<MeCardBean> cardList = new ArrayList<>();
    public StudyPlanAdapter cardAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert_company);
        ScreenUtil.setStateBar(findViewById(R.id.cons_top));
        context = contextActivity;
        // A missing extra counts as a coach.
        isCoach = getIntent().getBooleanExtra("isCoach", true);
        certEnabled = getIntent().getBooleanExtra("isFirst", false);

        layoutContent = findViewById(R.id.cons_has_data);
        layoutCert = findViewById(R.id.cons_cert);
        layoutNoCert = findViewById(R.id.cons_no_data);
        tvLocation = findViewById(R.id.tv_city);
        etSelfIntroduction = findViewById(R.id.et_person);
        etCompanyName = findViewById(R.id.et_company_name);
        tvCert = findViewById(R.id.tv_update);
        tvStatus = findViewById(R.id.tv_status);
        btnSubmit = findViewById(R.id.tv_submit);
        ivAvatarJob = findViewById(R.id.iv_person_img);
        ivCompanyCard = findViewById(R.id.iv_company_card);

        // The adapter is built on cardList, the same list object submit later iterates.
        cardAdapter = new StudyPlanAdapter(this, cardList);
        RecyclerView rvImg = findViewById(R.id.rv_img);
        rvImg.setLayoutManager(new LinearLayoutManager(contextActivity, RecyclerView.VERTICAL, false));
        rvImg.setAdapter(cardAdapter);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_help).setOnClickListener(this);
        findViewById(R.id.cons_city).setOnClickListener(this);
        findViewById(R.id.tv_to_cert).setOnClickListener(this);
        ivAvatarJob.setOnClickListener(this);
        ivCompanyCard.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // The coach and nutritionist certificates come from different endpoints and are handled by
        // different callback types.
        CommonDialogs.showLoadingDialog(this);
        if (isCoach) {
            HttpApiRequests.getCoachCertList(new CertFetchCallback(this));
        } else {
            HttpApiRequests.getNutritionistCertList(new CompanyCertLoadCallback(this));
        }
    }

    @Override
    protected void myBroadcastReceiver(Context context, Intent intent, int type) {
        // 选好城市后显示
        if (type == 1016 && AppUtils.getLocation() != null) {
            // Shows the second-to-last token of the stored location as returned by AppUtils; a
            // null result leaves the label unchanged.
            String location = AppUtils.getSecondLastToken(AppUtils.getLocation());
            if (location != null) {
                tvLocation.setText(location);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_help) {
            CommonDialogs.showLoadingDialog(this);
            HttpApiRequests.getArticleList(ARTICLE_COMPANY, new ArticleFetchCallback(this));
        } else if (id == R.id.tv_to_cert) {
            layoutCert.setVisibility(View.VISIBLE);
            layoutNoCert.setVisibility(View.GONE);
        } else if (readOnly) {
            return;
        } else if (id == R.id.cons_city) {
            startActivity(new Intent(contextActivity, CertRegionActivity.class));
        } else if (id == R.id.iv_person_img || id == R.id.iv_company_card) {
            // Both image views share one picker; the view id captured from the click decides which
            // field and preview receive the result.
            PictureSelectUtil.with(this).gallery().setCallback(new PictureSelectUtil.OnCallback() {
                @Override
                public void onCallback(Uri uri) {
                    String path = PictureSelectUtil.getFileFromMediaUri(contextActivity, uri);
                    // The local path is turned into the URL that submit sends, while Glide
                    // previews the local file itself.
                    String url = AppUtils.uploadDatedImage(path);
                    if (id == R.id.iv_person_img) {
                        avatarJobUrl = url;
                        Glide.with(contextActivity).load(path).into(ivAvatarJob);
                    } else {
                        companyCardUrl = url;
                        Glide.with(contextActivity).load(path).into(ivCompanyCard);
                    }
                }
            }).select();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * 提交认证资料；职业照、公司名称、营业执照、介绍必填
     */
    private void submit() {
        String introduce = etSelfIntroduction.getText().toString().trim();
        String companyName = etCompanyName.getText().toString().trim();
        ArrayList<Map<String, String>> cards = new ArrayList<>();
        for (MeCardBean card : cardList) {
            // Entries without an image are skipped.
            if (TextUtils.isEmpty(card.getCardImgUrl())) {
                continue;
            }
            // An entry already holding an http URL is sent as it is; a local path such as a
            // gallery file goes through uploadDatedImage first.
            String photo = card.getCardImgUrl().startsWith("http") ? card.getCardImgUrl()
                    : AppUtils.uploadDatedImage(card.getCardImgUrl());
            Map<String, String> item = new HashMap<>();
            item.put("name", card.getCardName());
            item.put("photo", photo);
            cards.add(item);
        }
        // The required fields are checked after the card loop; the cards list itself may be empty.
        if (TextUtils.isEmpty(avatarJobUrl) || TextUtils.isEmpty(companyName) || TextUtils.isEmpty(companyCardUrl)
                || TextUtils.isEmpty(introduce)) {
            AppUtils.showToastShort(getString(R.string.auth_empty_cant_text));
            return;
        }
        // The nick comes from the latest user detail record, and the location and its id from
        // AppUtils.
        CertParamMap params = new CertParamMap(certId, Repositories.userDetailRepository.findLatest().getNick(), cards, AppUtils.getLocation(),
                AppUtils.getLocationId(), avatarJobUrl, introduce, companyName, companyCardUrl, editStatus);
        CommonDialogs.showLoadingDialog(this);
        // The same params go to the coach or the nutritionist endpoint depending on isCoach.
        HttpRequestBase.enqueue(new CompanyCertUploadCallback(this, 0), HttpBaseBean.class,
                isCoach ? ApiClient.getService().postCoachCert(params) : ApiClient.getService().postNutritionistCert(params));
    }
}
