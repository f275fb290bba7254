/*
 * Shows the user's company page. onCreate inflates the binding and copies the four state panels,
 * the logo view and the detail text views into public fields. It then shows a loading dialog and
 * enqueues the get-company request with an empty parameter map. The reply goes to a
 * MyCompanyLoadCallback that is given this activity, so the callback has the public fields and
 * companyBean within reach. Tapping help shows the loading dialog again and requests the article
 * list of type ARTICLE_COMPANY_HELP through a MyCompanyArticleCallback.
 */
package com.callatro.gallavio.pro.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.databinding.ActivityMeMyCompanyBinding;
import com.callatro.gallavio.pro.http.bean.company.HttpGetCompanyBean;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.callatro.gallavio.pro.http.util.HttpApiRequests;
import com.callatro.gallavio.pro.http.util.HttpRequestBase;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.ScreenUtil;
import com.callatro.gallavio.pro.view.HeadPicView;

import java.util.HashMap;

import gallavio.me.callbacks.MyCompanyArticleCallback;
import gallavio.me.callbacks.MyCompanyLoadCallback;

/**
 * 我的公司：未加入 / 审核中 / 已加入 三种状态，帮助说明
 */
public class MeMyCompanyActivity extends BaseActivity implements View.OnClickListener {
    public static int FLAG;
    //帮助说明的文章类型
    public static final int ARTICLE_COMPANY_HELP = 5;

    public ActivityMeMyCompanyBinding binding;
    /**
     * Public and never assigned in this class, so it is null until something holding the activity
     * sets it.
     */
    public HttpGetCompanyBean companyBean;
    /**
     * The four panels map to consInit, consIng, consSuccess and consFail; this class only assigns
     * them and never changes their visibility itself.
     */
    public ConstraintLayout noCompanyLayout;
    public ConstraintLayout waitingLayout;
    public ConstraintLayout companyLayout;
    public ConstraintLayout otherLayout;
    public TextView waitingText;
    public HeadPicView logoView;
    public TextView nameText;
    public TextView targetText;
    public TextView introductionText;
    public TextView phoneText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeMyCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setStateBar(binding.consTop);

        noCompanyLayout = binding.consInit;
        waitingLayout = binding.consIng;
        companyLayout = binding.consSuccess;
        otherLayout = binding.consFail;
        waitingText = binding.tvIng;
        logoView = binding.headPic;
        nameText = binding.tvCompanyName;
        // targetText takes tvIntroduction while introductionText takes tvCompanyIntroduction, so
        // check the binding ids before changing either field.
        targetText = binding.tvIntroduction;
        introductionText = binding.tvCompanyIntroduction;
        phoneText = binding.tvPhone;

        binding.ivBack.setOnClickListener(this);
        binding.ivHelp.setOnClickListener(this);

        // The dialog is shown before the request is enqueued, and nothing in this class closes it;
        // each network path that starts here leaves the dialog open.
        CommonDialogs.showLoadingDialog(this);
        HttpRequestBase.enqueue(new MyCompanyLoadCallback(this), HttpGetCompanyBean.class,
                ApiClient.getService().postGetCompany(new HashMap<>()));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back and help icons are registered with this listener, so any other id falls
        // through without effect.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_help) {
            // Same pattern as onCreate: the dialog opens first and the article callback receives
            // this activity.
            CommonDialogs.showLoadingDialog(this);
            HttpApiRequests.getArticleList(ARTICLE_COMPANY_HELP, new MyCompanyArticleCallback(this));
        }
    }
}
