/*
 * Result page of the body status survey: it reads the stored user detail and the shared AppUtils
 * body status once in onCreate and renders them. The header shows name, avatar, age, height, sex
 * icon, today's date and the chosen fitness method. Four RecyclerViews show fitness items, current
 * situations, sport frequency with its benefit, and health history. The scroll button prepares the
 * page and posts a ShareQrCodeTask. Submit either posts the body status through
 * HttpMainThreadPoster or, when opened with from=me, clears the data and restarts the survey at
 * step 1. Result 1 on request 1018 closes this screen and passes 1 on.
 */
package com.callatro.gallavio.pro.ui.activity.me.body_status;

import app.auth.NumberFormatter;
import app.auth.PairList;

import app.callback.HeadPicLoadTarget;

import app.me.bodystatus.HappenFrequentlyList;
import app.me.bodystatus.LineSpanCalculator;
import app.me.bodystatus.ShareQrCodeTask;
import app.me.bodystatus.ReportSubmitListener;
import app.me.bodystatus.SelfEvaluationSaveCallback;

import listadapter.DualListAdapter;
import app.ui.bodystatus.MeBodyStatusAdapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.http.util.HttpMainThreadPoster;
import com.callatro.gallavio.pro.ui.bean.me.body_status.MeBodyStatusBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.SurveyOptions;
import com.callatro.gallavio.pro.util.ViewUtils;
import com.callatro.gallavio.pro.view.HeadPicView;
import com.callatro.gallavio.pro.view.MyScrollView;

import freemarker.ext.beans.Repositories;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import imaging.CircleTransformation;

/**
 * 人体状态调查结果显示
 **/
public class MeBodyStatusActivityReport extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public ImageView scrollButton;
    public HeadPicView headPic;
    public TextView nameText;
    public TextView infoText;
    public TextView dateText;
    public TextView methodText;
    public ImageView shareImage;
    public RecyclerView fitnessList;
    public RecyclerView situationList;
    public RecyclerView sportList;
    public RecyclerView healthList;
    public TextView submitButton;
    public MeBodyStatusAdapter fitnessAdapter;
    public DualListAdapter situationAdapter;
    public HappenFrequentlyList situationSource;
    public DualListAdapter sportAdapter;
    public PairList sportItems;
    public DualListAdapter healthAdapter;
    public HappenFrequentlyList fitnessItems;
    public PairList healthOptions;
    public PairList healthStatusItems;
    /**
     * Set once from AppUtils.getBodyStatus() in onCreate. The method text and the situation, sport
     * and health lists are all built from this object.
     */
    public MeBodyStatusBean bodyStatus;
    public MyScrollView scrollView;
    public ConstraintLayout contentLayout;
    public View loadingView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_body_status_report_layout);
        backButton = (ImageView) findViewById(R.id.tab_title_radio_back_button);
        scrollButton = (ImageView) findViewById(R.id.me_body_status_report_scroll_button);
        headPic = (HeadPicView) findViewById(R.id.me_body_status_report_head_pic);
        nameText = (TextView) findViewById(R.id.me_body_status_report_name_text);
        infoText = (TextView) findViewById(R.id.me_body_status_report_info_text);
        dateText = (TextView) findViewById(R.id.me_body_status_report_date_text);
        methodText = (TextView) findViewById(R.id.me_body_status_report_method_text);
        fitnessList = (RecyclerView) findViewById(R.id.me_body_status_fitness_list);
        situationList = (RecyclerView) findViewById(R.id.me_body_status_situation_list);
        sportList = (RecyclerView) findViewById(R.id.me_body_status_sport_list);
        healthList = (RecyclerView) findViewById(R.id.me_body_status_health_list);
        submitButton = (TextView) findViewById(R.id.me_body_status_report_submit_button);
        scrollView = (MyScrollView) findViewById(R.id.me_body_status_report_scrollview);
        contentLayout = (ConstraintLayout) findViewById(R.id.MeBodyStatusActivityReport_content_layout);
        shareImage = (ImageView) findViewById(R.id.me_body_status_report_share_image);
        loadingView = findViewById(R.id.me_body_status_report_loading_content);

        backButton.setOnClickListener(this);
        scrollButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        scrollButton.setColorFilter(ContextCompat.getColor(contextActivity, R.color.me_my_qrcode_main_color));
        bodyStatus = AppUtils.getBodyStatus();
        UserDetailBean userDetail = Repositories.userDetailRepository.getUserDetail();
        String nickname = userDetail.getNick();
        nameText.setText(AppUtils.decodeUnicodeString(nickname));
        String headPicUrl = userDetail.getHeadPicUrl();
        // A null or empty URL shows the bundled default avatar and calls invalidate so the view
        // redraws. Otherwise Glide loads the URL, crops it with CircleTransformation, and delivers
        // the result into a HeadPicLoadTarget.
        if (headPicUrl == null || headPicUrl.isEmpty()) {
            headPic.setHeadPic(ContextCompat.getDrawable(contextActivity, R.drawable.icon_default_head_pic));
            headPic.invalidate();
        } else {
            RequestBuilder<Drawable> requestBuilder = Glide.with(contextActivity).load(headPicUrl);
            RequestBuilder<Drawable> transform = requestBuilder.transform(new CircleTransformation(AppUtils.getLastRefreshHeadPic()));
            HeadPicLoadTarget target = new HeadPicLoadTarget(6, MeBodyStatusActivityReport.this);
            transform.into(target);
        }
        int age = AppUtils.calculateAge(userDetail.getBirthday());
        int sex = userDetail.getSex();
        int height = userDetail.getHeight();
        AppUtils.getLocation();
        String ageFormat = String.format(getResources().getString(R.string.me_body_status_report_person_info_text), age);
        // The info line joins the formatted age text, a " | " divider, and the height with
        // AppUtils.getAppTitle() appended; a height of 170 becomes "…  |  170" plus that title.
        String heightFormat = ageFormat + "  |  " + height + AppUtils.getAppTitle();
        infoText.setText(heightFormat);
        // Sex 0 gets the female icon and 1 the male icon; any other value leaves no icon.
        // setBounds is needed because setCompoundDrawables draws at the drawable's own bounds.
        if (sex == 0) {
            Drawable sexDrawable = ContextCompat.getDrawable(contextActivity, R.drawable.icon_sex_female);
            sexDrawable.setBounds(0, 0, sexDrawable.getIntrinsicWidth(), sexDrawable.getIntrinsicHeight());
            infoText.setCompoundDrawables(sexDrawable, null, null, null);
        } else if (sex == 1) {
            Drawable sexDrawable = ContextCompat.getDrawable(contextActivity, R.drawable.icon_sex_male);
            sexDrawable.setBounds(0, 0, sexDrawable.getIntrinsicWidth(), sexDrawable.getIntrinsicHeight());
            infoText.setCompoundDrawables(sexDrawable, null, null, null);
        }
        // Today's date is formatted as four-digit year, month and day, separated by slashes.
        // Locale.US keeps the digits Western.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        String dateString = dateFormat.format(new Date());
        dateText.setText(dateString);
        // The stored fitness method is used as an index into the plan type options, the same index
        // the step 5 screen saved.
        methodText.setText((CharSequence) SurveyOptions.getPlanTypeOptions().get(bodyStatus.getFitnessMethod()));

        fitnessItems = new HappenFrequentlyList(MeBodyStatusActivityReport.this, 0);
        fitnessAdapter = new MeBodyStatusAdapter(contextActivity, fitnessItems, 2);
        GridLayoutManager fitnessLayoutManager = new GridLayoutManager(contextActivity, 2);
        int screenWidth = ViewUtils.getScreenWidth(MeBodyStatusActivityReport.this);
        // The grid has two columns, and LineSpanCalculator decides span sizes from the screen
        // width. Its last argument is 1 here and 0 for the health list.
        fitnessLayoutManager.setSpanSizeLookup(new LineSpanCalculator(MeBodyStatusActivityReport.this, screenWidth, 1));
        fitnessList.setLayoutManager(fitnessLayoutManager);
        fitnessList.setAdapter(fitnessAdapter);

        situationSource = new HappenFrequentlyList(MeBodyStatusActivityReport.this, 1);
        PairList currentSituationList = new PairList(22);
        // currentSituations holds comma-separated option indexes; for example, "0,3" adds the
        // disease risk texts at 0 and 3. A null body status or null string leaves the second list
        // empty.
        if (bodyStatus != null && bodyStatus.getCurrentSituations() != null) {
            for (String situation : bodyStatus.getCurrentSituations().split(",")) {
                currentSituationList.add((String) SurveyOptions.getDiseaseRiskTexts().get(Integer.parseInt(situation)));
            }
        }
        situationAdapter = new DualListAdapter(contextActivity, situationSource, currentSituationList, 0);
        NumberFormatter.applyLinearLayout(situationList, 1);
        situationList.setAdapter(situationAdapter);

        sportItems = new PairList(23);
        // The same sportStatus index picks both the frequency text and its matching benefit text,
        // so each list has one entry.
        sportItems.add((String) SurveyOptions.getExerciseFrequencyOptions().get(bodyStatus.getSportStatus()));
        PairList sportBenefitSource = new PairList(24);
        sportBenefitSource.add((String) SurveyOptions.getExerciseBenefitTexts().get(bodyStatus.getSportStatus()));
        sportAdapter = new DualListAdapter(contextActivity, sportItems, sportBenefitSource, 0);
        NumberFormatter.applyLinearLayout(sportList, 1);
        sportList.setAdapter(sportAdapter);

        healthOptions = new PairList(25);
        healthOptions.addAll(SurveyOptions.getPastHistoryShortOptions());
        healthStatusItems = new PairList(26);
        // healthStatus is a list of comma-separated codes. Every code but the last answers one
        // history option. A 0 adds the healthStatusList entry at the same position if that list
        // exists, otherwise "有"; a 1 adds "无". The last code is the overall state: 0 "健康", 1 "一般",
        // 2 "较差". Other codes add nothing. With "0,1,2" and no list, the result is "有", "无", "较差".
        String[] status = bodyStatus.getHealthStatus().split(",");
        // An empty or null healthStatusList becomes null, which sends every code-0 answer to the
        // "有" fallback.
        String[] diseaseHistory = TextUtils.isEmpty(bodyStatus.getHealthStatusList()) ? null : bodyStatus.getHealthStatusList().split(",");
        for (int i = 0; i < status.length; i++) {
            int statusCode = Integer.parseInt(status[i]);
            if (i < status.length - 1) {
                switch (statusCode) {
                    case 0:
                        if (diseaseHistory != null) {
                            healthStatusItems.add(diseaseHistory[i]);
                        } else {
                            healthStatusItems.add("有");
                        }
                        break;
                    case 1:
                        healthStatusItems.add("无");
                        break;
                }
            } else {
                switch (statusCode) {
                    case 0:
                        healthStatusItems.add("健康");
                        break;
                    case 1:
                        healthStatusItems.add("一般");
                        break;
                    case 2:
                        healthStatusItems.add("较差");
                        break;
                }
            }
        }
        healthAdapter = new DualListAdapter(contextActivity, healthOptions, healthStatusItems, 1);
        GridLayoutManager healthLayoutManager = new GridLayoutManager(contextActivity, 2);
        healthLayoutManager.setSpanSizeLookup(new LineSpanCalculator(MeBodyStatusActivityReport.this, screenWidth, 0));
        healthList.setLayoutManager(healthLayoutManager);
        healthList.setAdapter(healthAdapter);

        // A from=me extra relabels the submit button with the confirm text. onClick branches on
        // that label.
        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("me")) {
            submitButton.setText(getResources().getString(R.string.sure_text));
        }
        // The share task is posted with mode 1 so it runs after the views set up above, not inside
        // onCreate.
        shareImage.post(new ShareQrCodeTask(this, 1));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_title_radio_back_button:
                finish();
                break;
            case R.id.me_body_status_report_scroll_button:
                // The page is scrolled to the top and a loading dialog is shown. The content is
                // made visible while the loading view and submit button are hidden, and only then
                // is the task posted with mode 0, so it runs after these view changes.
                scrollView.scrollTo(0, 0);
                CommonDialogs.showLoadingDialog(activityInstance);
                contentLayout.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                submitButton.setVisibility(View.GONE);
                submitButton.post(new ShareQrCodeTask(this, 0));
                break;
            case R.id.me_body_status_report_submit_button:
                // The button label decides the action. The confirm label discards the shared
                // survey data and restarts at step 1 with request code 1018; any other label
                // submits the stored data.
                if (submitButton.getText().toString().equals(getResources().getString(R.string.sure_text))) {
                    AppUtils.bodyStatus = null;
                    Intent intent = new Intent(contextActivity, MeBodyStatusActivity1.class);
                    startActivityForResult(intent, 1018);
                } else {
                    // The loading dialog is shown before the request is posted.
                    // SelfEvaluationSaveCallback receives the response.
                    CommonDialogs.showLoadingDialog(activityInstance);
                    // The request key is built from the user repository, and ReportSubmitListener
                    // is wrapped in SelfEvaluationSaveCallback to act on the result.
                    HttpMainThreadPoster.postBodyStatus(NumberFormatter.buildKey(Repositories.userRepository), new SelfEvaluationSaveCallback(new ReportSubmitListener(MeBodyStatusActivityReport.this)));
                }
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 on request 1018 closes this screen and passes 1 back to the screen that opened
        // it.
        if (requestCode == 1018 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
