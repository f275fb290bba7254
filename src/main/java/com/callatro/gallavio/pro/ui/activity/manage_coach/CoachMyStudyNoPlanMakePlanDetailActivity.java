/*
 * Shows the daily plan of a study from static AppUtils fields and lets the user add items and
 * submit it. It uses userAge as the number of days, userIdList as the list of
 * CoachProgramDetailBean days, and the account, avatar, name and location fields for the header.
 * onCreate wires the views and the day strip, refreshProgramInfo draws the header, and
 * refreshDayView shows the chosen day's sign-in records. The four add layouts open
 * CoachAddProgramInfoActivity with request 1020, and on return the data is reloaded from AppUtils.
 * Submit checks the days and opens CoachMyStudyNoPlanMakePlanNameActivity with request 1021.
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
import com.callatro.gallavio.pro.ui.bean.manage_coach.CoachProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.ProgramPicView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CoachMyStudyNoPlanMakePlanDetailActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backImg;
    public ProgramPicView programPic;
    public TextView dayText;
    public TextView dateText;
    public RecyclerView dayList;
    public RecyclerView signInList;
    public TextView submitBtn;
    public ConstraintLayout addCardLayout;
    public ConstraintLayout addBodyLayout;
    public ConstraintLayout addActionLayout;
    public ConstraintLayout addMealLayout;
    public ConstraintLayout nodataLayout;
    public static final int initialPosition = 0;
    /**
     * Index last passed to refreshDayView; refreshProgramInfo and onActivityResult clamp it to the
     * day count.
     */
    public int selectPosition = 0;
    public DateNumberAdapter dateNumberAdapter;
    public SignInRecordAdapter signInRecordAdapter;
    public List<CoachProgramDetailBean> programDetailList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_mystudy_noplan_makeplan_detail);
        hideNavigationBar();
        backImg = findViewById(R.id.window_back_img);
        programPic = findViewById(R.id.study_programpic);
        dayText = findViewById(R.id.study_day_num_text);
        dateText = findViewById(R.id.study_location_text);
        signInList = findViewById(R.id.study_sign_in_list);
        submitBtn = findViewById(R.id.top_submit_btn);
        addCardLayout = findViewById(R.id.add_card_layout);
        addBodyLayout = findViewById(R.id.add_body_layout);
        addActionLayout = findViewById(R.id.add_action_layout);
        addMealLayout = findViewById(R.id.add_meal_layout);
        dayList = findViewById(R.id.study_date_list);
        nodataLayout = findViewById(R.id.study_nosign_in_layout);

        backImg.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        addCardLayout.setOnClickListener(this);
        addBodyLayout.setOnClickListener(this);
        addActionLayout.setOnClickListener(this);
        addMealLayout.setOnClickListener(this);

        // The adapter must exist before refreshProgramInfo runs, because that method writes
        // dayCount and selectedPosition on it.
        dateNumberAdapter = new DateNumberAdapter(contextActivity, AppUtils.userAge, 0);
        NumberFormatter.setupLayoutManager(dayList, 0);
        dayList.setAdapter(dateNumberAdapter);
        dateNumberAdapter.tag = new CoachSelectListener(this, 2);

        // refreshProgramInfo may call finish() when accountId is -1, but onCreate carries on, so
        // programDetailList is still read and day 0 still drawn.
        refreshProgramInfo();
        programDetailList = AppUtils.userIdList;
        refreshDayView(initialPosition);
    }

    public final void refreshProgramInfo() {
        // An accountId of -1 closes the screen and leaves the rest of the header undrawn.
        if (AppUtils.accountId == -1L) {
            finish();
            return;
        }
        // With an avatar key, Glide loads the image into an ImageTargetCallback; without one, the
        // ProgramPicView is given the name and redrawn.
        if (AppUtils.userAvatarKey != null) {
            com.bumptech.glide.Glide.with(contextActivity).load(AppUtils.userAvatarKey).into(new ImageTargetCallback(0, this));
        } else {
            programPic.setName(AppUtils.userName);
            programPic.invalidate();
        }
        int allDayNum = AppUtils.userAge;
        dayText.setText(allDayNum + getResources().getString(R.string.day));
        // Clamps the highlighted day to the last one, e.g. 5 days and selectPosition 7 give
        // selectedPosition 4; with 0 days it becomes -1.
        if (selectPosition < allDayNum) {
            dateNumberAdapter.selectedPosition = selectPosition;
        } else {
            dateNumberAdapter.selectedPosition = allDayNum - 1;
        }
        dateNumberAdapter.dayCount = allDayNum;
        dateNumberAdapter.notifyDataSetChanged();
        dateText.setText(getResources().getString(R.string.row_location) + "：" + AppUtils.userLocationName);
    }


    // 选择那一天刷新界面
    public final void refreshDayView(int selectPositions) {
        // Until a list is available nothing is drawn and selectPosition is left unchanged.
        if (programDetailList == null) {
            return;
        }
        selectPosition = selectPositions;
        int recordDay = 0;
        // Sorting in place also reorders the shared AppUtils.userIdList, and the gap check below
        // works in the comparator's order.
        Collections.sort(programDetailList, new SortComparator(4));
        // Counts recordDay, the length of the unbroken run of days 1, 2, 3 and so on at the start
        // of the list. Type 0 days always count, other days count only with sign-ins or at index
        // 0, and other days without sign-ins are skipped. The first gap ends the scan, e.g.
        // dateStr 1, 2, 4 gives recordDay 2. A non-numeric dateStr makes parseInt throw
        // NumberFormatException.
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
                    // The first day gets an empty sign-in list in place of null, which changes the
                    // shared bean too.
                    if (detailBean.getSignInList() == null) {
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
        // With no counted day the views keep whatever they showed before.
        if (recordDay == 0) {
            return;
        }
        CoachProgramDetailBean programDetailBean = null;
        // Positions past the counted run wrap by list index, e.g. recordDay 3 and position 7 read
        // index 7 % 3 = 1.
        if (selectPositions < recordDay) {
            programDetailBean = programDetailList.get(selectPositions);
        } else {
            int realPosition = selectPositions % recordDay;
            if (realPosition >= 0 && realPosition < programDetailList.size()) {
                programDetailBean = programDetailList.get(realPosition);
            }
        }
        // Only a type 1 day shows its sign-in records; any other type, or no bean, shows the
        // no-data layout.
        if (programDetailBean != null && programDetailBean.getType() == 1) {
            signInRecordAdapter = new SignInRecordAdapter(contextActivity, programDetailBean, 0);
            NumberFormatter.setupLayoutManager(signInList, 1);
            signInList.setAdapter(signInRecordAdapter);
            signInList.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
            // The submit button is re-anchored below whichever view is visible. The cast requires
            // its layout params to be ConstraintLayout.LayoutParams.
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
        // Request 1020 comes from the four add layouts. Both branches, whatever the result code,
        // reload the header and list from AppUtils and redraw the current day clamped to the last
        // one, e.g. 4 days and selectPosition 6 redraw index 3.
        if (requestCode == 1020 && resultCode == 1) {
            refreshProgramInfo();
            programDetailList = AppUtils.userIdList;
            int allDayNum = AppUtils.userAge;
            if (selectPosition < allDayNum) {
                refreshDayView(selectPosition);
            } else {
                refreshDayView(allDayNum - 1);
            }
        } else if (requestCode == 1020) {
            refreshProgramInfo();
            programDetailList = AppUtils.userIdList;
            int allDayNum = AppUtils.userAge;
            if (selectPosition < allDayNum) {
                refreshDayView(selectPosition);
            } else {
                refreshDayView(allDayNum - 1);
            }
        } else if (requestCode == 1021 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.window_back_img) {
            finish();
        } else if (viewId == R.id.add_card_layout || viewId == R.id.add_body_layout || viewId == R.id.add_action_layout || viewId == R.id.add_meal_layout) {//点击其他四个按钮
            Intent intent = new Intent(contextActivity, CoachAddProgramInfoActivity.class);
            // All four layouts open the same screen, marked with from=study.
            intent.putExtra("from", "study");
            startActivityForResult(intent, 1020);
        } else if (viewId == R.id.top_submit_btn) {//点击提交计划
            if (programDetailList == null || programDetailList.size() == 0) {
                AppUtils.showToastShort(getResources().getString(R.string.no_data));
                return;
            }
            // Submit re-sorts with a different comparator and checks the same run of days, but
            // here a gap stops the submit with a dialog instead of ending the count. A repeated
            // day is a gap too, e.g. 1, 2, 2 fails at the second 2.
            Collections.sort(programDetailList, new SortComparator(5));
            int recordDay = 0;
            //判断是否都录完
            for (int i = 0; i < programDetailList.size(); i++) {
                CoachProgramDetailBean detailBean = programDetailList.get(i);
                int presentDay;
                int programSwitch = detailBean.getType();
                if (programSwitch == 0) {
                    presentDay = Integer.parseInt(detailBean.getDateStr());
                    if (presentDay != recordDay + 1) {//当前的不连续，上一个的已经录完
                        CommonDialogs.showTwoLineDialog(activityInstance, getResources().getString(R.string.request_add_data),
                                getResources().getString(R.string.need_noplan_makeplan_detail));
                        return;
                    }
                    recordDay = presentDay;
                } else {
                    // Non-type-0 days without sign-ins, other than the first, are left out of the
                    // check entirely.
                    if (detailBean.getSignInList() != null && detailBean.getSignInList().size() > 0 || i == 0) {
                        if (detailBean.getSignInList() == null) {
                            detailBean.setSignInList(new ArrayList<>());
                        }
                        presentDay = Integer.parseInt(detailBean.getDateStr());
                        if (presentDay != recordDay + 1) {//当前的不连续，上一个的已经录完
                            CommonDialogs.showTwoLineDialog(activityInstance, getResources().getString(R.string.request_add_data),
                                    getResources().getString(R.string.need_noplan_makeplan_detail));
                            return;
                        }
                        recordDay = presentDay;
                        // 每天至少需要一个 typeNo 为 2 的项目
                        boolean hasMain = false;
                        // A counted day passes only if one of its sign-ins has typeNo 2, so a
                        // first day with an empty list always fails here.
                        for (CoachProgramSignInBean signInBean : detailBean.getSignInList()) {
                            if (signInBean.getTypeNo() == 2) {
                                hasMain = true;
                                break;
                            }
                        }
                        if (!hasMain) {
                            CommonDialogs.showTwoLineDialog(activityInstance, getResources().getString(R.string.note_title),
                                    getResources().getString(R.string.no_main_plan));
                            return;
                        }
                    }
                }
            }
            // The checked, sorted list is stored back for the naming screen; studyId is forwarded
            // as received, or -1 when the launching intent had none.
            AppUtils.userIdList = programDetailList;
            Intent intent = new Intent(contextActivity, CoachMyStudyNoPlanMakePlanNameActivity.class);
            long studyId = getIntent().getLongExtra("studyId", -1L);
            intent.putExtra("studyId", studyId);
            startActivityForResult(intent, 1021);
        }
    }

}
