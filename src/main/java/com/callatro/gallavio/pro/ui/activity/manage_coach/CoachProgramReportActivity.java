/*
 * Shows a read-only report of a study's days from static AppUtils fields. It uses userIdList as
 * the day list, userAge as the day count, and the avatar, name and location fields for the header.
 * onCreate closes at once when accountId is -1; otherwise it draws day 0 through selectDay and
 * builds the day strip, whose CoachSelectListener is given this activity. Submit shows a toast and
 * returns result 1, and a result 1 for request 1020 is passed back the same way.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.coach.adapter.DateNumberAdapter;
import app.coach.adapter.SignInRecordAdapter;
import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramDetailBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.ProgramPicView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CoachProgramReportActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backImg;
    public ProgramPicView programPic;
    public TextView nameText;
    public TextView countText;
    public TextView dateText;
    public RecyclerView dayList;
    public RecyclerView signInList;
    public TextView submitBtn;
    public ConstraintLayout nodataLayout;
    public static final int initialPosition = 0;
    public DateNumberAdapter dateNumberAdapter;
    public SignInRecordAdapter signInRecordAdapter;
    public List<CoachProgramDetailBean> programDetailList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_program_report);
        hideNavigationBar();
        backImg = findViewById(R.id.window_back_img);
        programPic = findViewById(R.id.study_programpic);
        nameText = findViewById(R.id.study_name_text);
        countText = findViewById(R.id.study_daycount);
        dateText = findViewById(R.id.study_location_text);
        signInList = findViewById(R.id.study_sign_in_list);
        submitBtn = findViewById(R.id.report_submit_btn);
        dayList = findViewById(R.id.study_date_list);
        nodataLayout = findViewById(R.id.study_nosign_in_layout);

        backImg.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        // Here the return stops onCreate, so programDetailList stays null and no header or day
        // strip is set up.
        if (AppUtils.accountId == -1L) {
            finish();
            return;
        }
        programDetailList = AppUtils.userIdList;
        // selectDay runs before the day strip exists; it touches only the sign-in list, the
        // no-data layout and the submit button.
        selectDay(initialPosition);

        if (AppUtils.userAvatarKey != null) {
            com.bumptech.glide.Glide.with(contextActivity).load(AppUtils.userAvatarKey).into(new ImageTargetCallback(1, this));
        } else {
            programPic.setName(AppUtils.userName);
            programPic.invalidate();
        }
        nameText.setText(AppUtils.userName);
        int allDayNum = AppUtils.userAge;
        // day_count is a format string that takes the day count as its argument.
        countText.setText(String.format(getResources().getString(R.string.day_count), allDayNum));
        dateText.setText(getResources().getString(R.string.row_location) + "：" + AppUtils.userLocationName);

        dateNumberAdapter = new DateNumberAdapter(contextActivity, AppUtils.userAge, 0);
        NumberFormatter.setupLayoutManager(dayList, 0);
        dayList.setAdapter(dateNumberAdapter);
        dateNumberAdapter.tag = new CoachSelectListener(this, 3);
    }

    // 选择那一天刷新界面
    public final void selectDay(int selectPositions) {
        if (programDetailList == null) {
            return;
        }
        // Sorts the shared list in place, then counts recordDay, the unbroken run of day numbers
        // from 1. Type 0 days always count, other days only with sign-ins or at index 0, and the
        // rest are skipped. The first gap ends the scan, e.g. days 1, 2, 3, 5 give 3.
        Collections.sort(programDetailList, new SortComparator(7));
        int recordDay = 0;
        for (int i = 0; i < programDetailList.size(); i++) {
            CoachProgramDetailBean detailBean = programDetailList.get(i);
            int programSwitch = detailBean.getType();
            int dayNumber;
            if (programSwitch == 0) {
                dayNumber = Integer.parseInt(detailBean.getDateStr());
                if (dayNumber != recordDay + 1) {//当前的不连续，上一个的已经录完
                    break;
                }
            } else {
                if (detailBean.getSignInList() != null && detailBean.getSignInList().size() > 0 || i == 0) {
                    if (detailBean.getSignInList() == null) {
                        // Gives the first day an empty list in place of null on the shared bean.
                        detailBean.setSignInList(new ArrayList<>());
                    }
                    dayNumber = Integer.parseInt(detailBean.getDateStr());
                    if (dayNumber != recordDay + 1) {//当前的不连续，上一个的已经录完
                        break;
                    }
                } else {
                    continue;
                }
            }
            recordDay = dayNumber;
        }
        // With no counted day the views are left as they were.
        if (recordDay == 0) {
            return;
        }
        CoachProgramDetailBean programDetailBean = null;
        // Positions past the run wrap by list index, e.g. recordDay 2 and position 5 read index 5
        // % 2 = 1.
        if (selectPositions < recordDay) {
            programDetailBean = programDetailList.get(selectPositions);
        } else {
            int realPosition = selectPositions % recordDay;
            if (realPosition >= 0 && realPosition < programDetailList.size()) {
                programDetailBean = programDetailList.get(realPosition);
            }
        }
        // Only a type 1 day gets a fresh SignInRecordAdapter; otherwise the no-data layout is
        // shown.
        if (programDetailBean != null && programDetailBean.getType() == 1) {
            signInRecordAdapter = new SignInRecordAdapter(contextActivity, programDetailBean, 0);
            NumberFormatter.setupLayoutManager(signInList, 1);
            signInList.setAdapter(signInRecordAdapter);
            signInList.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
            // The submit button is anchored under whichever view is visible, and its params must
            // be ConstraintLayout.LayoutParams.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) submitBtn.getLayoutParams();
            params.topToBottom = signInList.getId();
            submitBtn.setLayoutParams(params);
        } else {//没有签到数据的重新布局
            signInList.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) submitBtn.getLayoutParams();
            params.topToBottom = nodataLayout.getId();
            submitBtn.setLayoutParams(params);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code is ignored.
        if (requestCode == 1020 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.window_back_img) {
            finish();
        } else if (viewId == R.id.report_submit_btn) {//点击提交报告
            // Submit only shows the toast and returns result 1 to the caller.
            AppUtils.showToastShort(getResources().getString(R.string.submit_type_commented));
            setResult(1);
            finish();
        }
    }

}
