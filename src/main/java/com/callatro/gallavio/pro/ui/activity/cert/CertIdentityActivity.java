/*
 * Collects identity certification: real name, ID number and three photos (front, back and in
 * hand). onCreate requests the newest certificate record and passes the reply to
 * IdentityCertLoadCallback, which receives this activity and so can read or set its public fields.
 * Taps on the three photo views go through pickImage, which stores one URL per view and previews
 * the local file. submit requires all five values, adds the id only when certId is positive, posts
 * to postCert and, on success, returns result 1 and closes.
 */
package com.callatro.gallavio.pro.ui.activity.cert;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityCertIdentityBinding;
import com.callatro.gallavio.pro.http.bean.HttpBaseBean;
import com.callatro.gallavio.pro.http.bean.cert.HttpCertGetBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.PictureSelectUtil;
import com.callatro.gallavio.pro.util.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 身份认证：真实姓名、身份证号、证件正反面及手持照片；已提交的只读，审核未通过(3)可重新提交
 */
public class CertIdentityActivity extends BaseActivity implements View.OnClickListener {
    //身份认证说明的文章类型
    public static final int ARTICLE_IDENTITY = 6;

    public ActivityCertIdentityBinding binding;
    public Context context;
    /**
     * When true, onClick ignores the photo and submit taps; back and help still work.
     */
    public boolean readOnly = false;
    /**
     * -1 means no record; submit sends an id only when the value is positive, so 0 also counts as
     * a new record.
     */
    public long certId = -1L;
    public TextView btnSubmit;
    public EditText etRealName;
    public EditText etCardNo;
    /**
     * URLs set by pickImage, one per photo view; submit needs all three to be non-empty.
     */
    public String cardPositiveUrl;
    public String cardNegativeUrl;
    public String cardHandUrl;
    public Drawable cardPositiveDrawable;
    public Drawable cardNegativeDrawable;
    public Drawable cardHandDrawable;
    public ImageView ivCardPositive;
    public ImageView ivCardNegative;
    public ImageView ivCardHand;
    public TextView tvCert;
    public TextView tvStatus;
    public TextView tvTip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCertIdentityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);
        context = contextActivity;

        btnSubmit = binding.tvSubmit;
        etRealName = binding.etRealName;
        etCardNo = binding.etCardNum;
        ivCardPositive = binding.ivCameraFront;
        ivCardNegative = binding.ivCameraBehind;
        ivCardHand = binding.ivCameraHand;
        tvCert = binding.tvUpdate;
        tvStatus = binding.tvStatus;
        tvTip = binding.tvWeAgree;

        binding.ivBack.setOnClickListener(this);
        binding.ivHelp.setOnClickListener(this);
        ivCardPositive.setOnClickListener(this);
        ivCardNegative.setOnClickListener(this);
        ivCardHand.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        CommonDialogs.showLoadingDialog(this);
        Map<String, Object> params = new HashMap<>();
        // Start 1 with page size 1, sorted by id descending, asks for the newest record only.
        params.put("start", 1);
        params.put("pageSize", 1);
        params.put("sortColumns", "id desc");
        HttpRequestBase.enqueue(new IdentityCertLoadCallback(this), HttpCertGetBean.class,
                ApiClient.getService().postGetCertList(params));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_help) {
            CommonDialogs.showLoadingDialog(this);
            HttpApiRequests.getArticleList(ARTICLE_IDENTITY, new IdentityArticleCallback(this));
        } else if (readOnly) {
            return;
        } else if (id == R.id.iv_camera_front || id == R.id.iv_camera_behind || id == R.id.iv_camera_hand) {
            pickImage(id);
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * 从相册选择证件照片并上传
     */
    private void pickImage(final int viewId) {
        PictureSelectUtil.with(this).gallery().setCallback(new PictureSelectUtil.OnCallback() {
            @Override
            public void onCallback(Uri uri) {
                String path = PictureSelectUtil.getFileFromMediaUri(contextActivity, uri);
                // The returned URL is what submit sends; the preview below uses the local path.
                String url = AppUtils.uploadDatedImage(path);
                ImageView target;
                if (viewId == R.id.iv_camera_front) {
                    cardPositiveUrl = url;
                    target = ivCardPositive;
                } else if (viewId == R.id.iv_camera_behind) {
                    cardNegativeUrl = url;
                    target = ivCardNegative;
                } else {
                    cardHandUrl = url;
                    target = ivCardHand;
                }
                Glide.with(contextActivity).load(path).into(target);
            }
        }).select();
    }

    private void submit() {
        String realName = etRealName.getText().toString().trim();
        String cardNo = etCardNo.getText().toString().trim();
        // Name and ID number are trimmed before the check, so input made only of spaces counts as
        // empty.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(cardPositiveUrl)
                || TextUtils.isEmpty(cardNegativeUrl) || TextUtils.isEmpty(cardHandUrl)) {
            AppUtils.showToastShort(getString(R.string.auth_empty_cant_text));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // With a positive id the server receives the existing record's id; without it the data
        // goes as a new submission.
        if (certId > 0) {
            params.put("id", certId);
        }
        params.put("realName", realName);
        params.put("cardNo", cardNo);
        params.put("cardPositive", cardPositiveUrl);
        params.put("cardNegative", cardNegativeUrl);
        params.put("cardHand", cardHandUrl);
        CommonDialogs.showLoadingDialog(this);
        HttpRequestBase.enqueue(new TaggedResponseListener(25) {
            @Override
            public void onSuccess(Object bean) {
                CommonDialogs.dismissDialog();
                // Result 1 tells the caller the submission went through; leaving by back sets no
                // result.
                setResult(1);
                finish();
            }

            @Override
            public void a(Object bean) {
                super.a(bean);
                CommonDialogs.dismissDialog();
            }
        }, HttpBaseBean.class, ApiClient.getService().postCert(params));
    }
}
