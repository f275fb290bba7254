/*
 * Opening screen of the body status survey: a list of profile rows filled from the stored user
 * detail, with Next leading into the first survey step. onCreate builds five TabViewBean rows in
 * tabItems and loads nickname, birthday, sex, height, target weight and target type into fields.
 * refreshTabs then copies those fields into the rows by index. onTabClick opens a dialog per row
 * type, seeded from the same fields, and hands it a ProfileEditListener or BodyMetricsListener
 * built with this activity and an index. Result 1 on request 1018 from the survey closes this
 * screen and passes 1 on.
 */
package com.callatro.gallavio.pro.ui.activity.me.body_status;

import app.auth.NumberFormatter;
import app.auth.PairList;

import adapter.MultiTypeAdapter;

import app.me.bodystatus.BodyMetricsListener;
import app.me.bodystatus.ProfileEditListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.ui.adapter.main.TabViewAdapter;
import com.callatro.gallavio.pro.ui.bean.main.TabViewBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;

import freemarker.ext.beans.Repositories;

/**
 * 人体状态调查概述
 **/
public class MeBodyStatusActivityInit extends BaseActivity implements View.OnClickListener, TabViewAdapter.OnTabClick {
    public static int initMarker;
    public ImageView backButton;
    public RecyclerView tabList;
    public TextView nextButton;
    public TextView titleText;
    public TextView subtitleText;
    /**
     * The row order is the insertion order in onCreate, and refreshTabs writes row texts by
     * position 0 to 4, so the two must stay in step.
     */
    public PairList tabItems;
    public MultiTypeAdapter tabAdapter;
    public String nickname = "";
    /**
     * These defaults (birth date 2000-01-01, sex 0, target type 0) remain when no user detail is
     * stored.
     */
    public int birthYear = 2000;
    public int birthMonth = 1;
    public int birthDay = 1;
    public int sex = 0;
    public int targetType = 0;
    /**
     * A value of -1 marks height and target weight as unset; onTabClick checks for this.
     */
    public float height = -1;
    public float targetWeight = -1;
    public TextView hiddenText;
    public TextView extraText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_title_radio_list_layout);
        backButton = (ImageView) findViewById(R.id.tab_title_radio_back_button);
        tabList = (RecyclerView) findViewById(R.id.tab_title_radio_content);
        nextButton = (TextView) findViewById(R.id.tab_title_radio_next_button);
        titleText = (TextView) findViewById(R.id.tab_title_radio_title_text);
        subtitleText = (TextView) findViewById(R.id.tab_title_list_step_text);
        // The step view of the shared layout is hidden here, and the subtitle goes into
        // tab_title_list_step_text instead.
        hiddenText = (TextView) findViewById(R.id.tab_title_radio_step_text);
        extraText = (TextView) findViewById(R.id.tab_title_radio_help_text);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        titleText.setText(getResources().getString(R.string.base_info_overview_title_text));
        subtitleText.setText(getResources().getString(R.string.base_info_overview_text));
        hiddenText.setVisibility(View.GONE);
        extraText.setVisibility(View.GONE);
        tabItems = new PairList(21);
        String placeholder = contextActivity.getResources().getString(R.string.base_info_default_text);
        String notEmpty = contextActivity.getResources().getString(R.string.auth_empty_cant_text);
        String empty = contextActivity.getResources().getString(R.string.auth_type_empty_text);
        // Each row starts with a placeholder text (notEmpty or empty). refreshTabs replaces it
        // only when a user detail exists.
        tabItems.add(new TabViewBean(1, null, contextActivity.getResources().getString(R.string.base_info_username_taba_text), notEmpty, true));
        tabItems.add(new TabViewBean(2, null, contextActivity.getResources().getString(R.string.me_my_qrcode_sex_text), notEmpty, true));
        tabItems.add(new TabViewBean(3, null, contextActivity.getResources().getString(R.string.me_my_qrcode_height_text), notEmpty, true));
        tabItems.add(new TabViewBean(5, null, contextActivity.getResources().getString(R.string.base_info_weight_tabe_text), empty, true, true, true));
        tabItems.add(new TabViewBean(4, null, contextActivity.getResources().getString(R.string.me_my_qrcode_tartget_weight_text), empty, true, true, true));
        tabAdapter = new MultiTypeAdapter(contextActivity, tabItems, 9);
        NumberFormatter.applyLinearLayout(tabList, 1);
        tabList.setAdapter(tabAdapter);
        // Registers this activity as the adapter's OnTabClick receiver.
        tabAdapter.tabClickListener = this;
        UserDetailBean userDetail = Repositories.userDetailRepository.getUserDetail();
        // With no stored detail, the defaults stay and refreshTabs is never called here, so the
        // rows keep their placeholder texts.
        if (userDetail != null) {
            nickname = userDetail.getNick();
            String birthdayStr = userDetail.getBirthday();
            // An eight-digit birthday is first passed through AppUtils.formatDate. The split then
            // reads year, month and day from the first three '-'-separated parts; for example,
            // "1990-05-12" gives 1990, 5 and 12.
            if (birthdayStr.length() == 8 && AppUtils.isDigits(birthdayStr)) {
                birthdayStr = AppUtils.formatDate(birthdayStr);
            }
            birthYear = Integer.parseInt(birthdayStr.split("-")[0]);
            birthMonth = Integer.parseInt(birthdayStr.split("-")[1]);
            birthDay = Integer.parseInt(birthdayStr.split("-")[2]);
            sex = userDetail.getSex();
            height = userDetail.getHeight();
            // The stored target weight is divided by 1000 before formatting; for example, 65000
            // becomes 65.0.
            targetWeight = AppUtils.formatFloat(1, userDetail.getTargetWeight() / (float) 1000, 0);
            // A stored target type of 0 is shown as 2, so the target type dialog opens on 2 rather
            // than 0.
            if (userDetail.getTargetType() == 0) {
                targetType = 2;
            } else {
                targetType = userDetail.getTargetType();
            }
            refreshTabs();
        }
    }

    @Override
    public final void onTabClick(int type) {
        switch (type) {
            case 0:
                // An empty nickname shows the default text, and a stored one is passed through
                // AppUtils.decodeUnicodeString first.
                CommonDialogs.showInputDialog(this, contextActivity.getResources().getString(R.string.auth_set_nick_hint), nickname.isEmpty() ? contextActivity.getResources().getString(R.string.base_info_default_text) : AppUtils.decodeUnicodeString(nickname), null, new ProfileEditListener(MeBodyStatusActivityInit.this, 0));
                break;
            case 1:
                CommonDialogs.showDatePickerDialog(this, birthYear, birthMonth, birthDay, new BodyMetricsListener(MeBodyStatusActivityInit.this, 0));
                break;
            case 2:
                CommonDialogs.showSexDialog(this, sex, new ProfileEditListener(MeBodyStatusActivityInit.this, 1));
                break;
            case 3:
                // A height of -1 marks it as unset, so the dialog opens at 170 instead. Target
                // weight below falls back to 50 while it is -1 or 0.
                float initHeight = height > -1 ? height : 170;
                CommonDialogs.showHeightDialog(this, initHeight, new BodyMetricsListener(MeBodyStatusActivityInit.this, 1));
                break;
            case 4:
                float initWeight = targetWeight > 0 ? targetWeight : 50;
                CommonDialogs.showWeightDialog(this, this.contextActivity.getResources().getString(R.string.base_info_target_weight_hint), initWeight, true, new ProfileEditListener(MeBodyStatusActivityInit.this, 2));
                break;
            case 5:
                CommonDialogs.showTargetTypeDialog(this, targetType, new BodyMetricsListener(MeBodyStatusActivityInit.this, 2));
                break;
        }
    }

    /**
     * Month and day are padded to two digits, so 2000, 1, 1 becomes "2000-01-01". Height is
     * rounded, so 170.6 shows as 171 followed by AppUtils.getAppTitle(). Rows 3 and 4 take the
     * target type and target weight texts.
     */
    public final void refreshTabs() {
        String yearStr = birthYear + "";
        String monthStr = birthMonth < 10 ? "0" + birthMonth : birthMonth + "";
        String dayStr = birthDay < 10 ? "0" + birthDay : birthDay + "";
        ((TabViewBean) tabItems.get(0)).setText(yearStr + "-" + monthStr + "-" + dayStr);
        ((TabViewBean) tabItems.get(1)).setText(AppUtils.getGenderText(sex));
        ((TabViewBean) tabItems.get(2)).setText(Math.round(height) + AppUtils.getAppTitle());
        ((TabViewBean) tabItems.get(4)).setText(AppUtils.formatWeightWithUnit(targetWeight, 1));
        ((TabViewBean) tabItems.get(3)).setText(AppUtils.getMeasureUnit(targetType));
        // The adapter is refreshed once, after all five row texts are set.
        tabAdapter.refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_title_radio_back_button:
                finish();
                break;
            case R.id.tab_title_radio_next_button:
                // Next starts the first survey step with request code 1018, which onActivityResult
                // matches.
                startActivityForResult(new Intent(contextActivity, MeBodyStatusActivity1.class), 1018);
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 from the survey chain closes this screen too and passes 1 back to its own
        // caller.
        if (requestCode == 1018 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
