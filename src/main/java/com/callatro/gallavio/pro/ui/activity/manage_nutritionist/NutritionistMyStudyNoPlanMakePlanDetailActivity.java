/*
 * Lets the user review a plan being built, day by day, before naming it. Header data, the day
 * count and the plan days come from static AppUtils session fields. The day list drives
 * showDayDetail, which shows one day's sign-in items. Any of the four plan-type areas opens the
 * add-program screen, and on return everything is re-read from AppUtils. Confirm checks the days
 * form an unbroken run with an evaluation item each, then opens the naming screen. That screen's
 * success result is passed back up.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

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
import com.bumptech.glide.Glide;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.manage_coach.ImageTargetCallback;
import com.callatro.gallavio.pro.ui.activity.manage_coach.SortComparator;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramDetailBean;
import com.callatro.gallavio.pro.ui.bean.manage_nutritionist.NutritionistProgramSignInBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.view.ProgramPicView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NutritionistMyStudyNoPlanMakePlanDetailActivity extends BaseActivity implements View.OnClickListener {


    public static final int DEFAULT_INDEX = 0;
    public ImageView backButton;
    public ProgramPicView picView;

    public TextView totalDaysText;
    public TextView infoText;
    public RecyclerView dayRecycler;
    public DateNumberAdapter dayAdapter;
    public RecyclerView detailRecycler;
    public SignInRecordAdapter detailAdapter;
    public TextView confirmText;
    /**
     * Holds the same list object as AppUtils.deviceSessionList, so sorting or filling it here
     * changes the shared session list too.
     */
    public List programBeans;
    /**
     * Day position last passed to showDayDetail; used to reselect that day after returning from
     * the add-program screen.
     */
    public int currentIndex;

    public ConstraintLayout planTypeLayout1;
    public ConstraintLayout planTypeLayout2;
    public ConstraintLayout planTypeLayout3;
    public ConstraintLayout planTypeLayout4;

    public ConstraintLayout emptyLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427454);
        hideNavigationBar();

        backButton = findViewById(R.id.backButton);
        picView = findViewById(R.id.picView);
        totalDaysText = findViewById(R.id.totalDaysText);
        infoText = findViewById(R.id.infoText);
        detailRecycler = findViewById(R.id.detailRecycler);
        confirmText = findViewById(R.id.confirmText);
        planTypeLayout1 = findViewById(R.id.planTypeLayout1);
        planTypeLayout2 = findViewById(R.id.planTypeLayout2);
        planTypeLayout3 = findViewById(R.id.planTypeLayout3);
        planTypeLayout4 = findViewById(R.id.planTypeLayout4);
        dayRecycler = findViewById(R.id.dayRecycler);
        emptyLayout = findViewById(R.id.emptyLayout);

        backButton.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        planTypeLayout1.setOnClickListener(this);
        planTypeLayout2.setOnClickListener(this);
        planTypeLayout3.setOnClickListener(this);
        planTypeLayout4.setOnClickListener(this);
        // The day adapter is sized from deviceSessionType, the plan's day count, before
        // refreshStudyInfo sets its selection.
        dayAdapter = new DateNumberAdapter(contextActivity, AppUtils.deviceSessionType, 1);
        NumberFormatter.setupLayoutManager(dayRecycler, 0);
        dayRecycler.setAdapter(dayAdapter);
        // Day taps from the adapter reach this activity through the listener created with tag 2.
        dayAdapter.tag = new NutritionistSelectListener(this, 2);
        // Header and day list are filled before programBeans is read and the first day is shown.
        refreshStudyInfo();
        programBeans = AppUtils.deviceSessionList;
        showDayDetail(DEFAULT_INDEX);
    }

    /**
     * Reloads header, day count and selection from the AppUtils session fields; also called after
     * the add-program screen returns.
     */
    public final void refreshStudyInfo() {
        // A session id of -1 closes the screen without updating any views.
        if (AppUtils.deviceSessionId == -1L) {
            finish();
            return;
        }
        // With an image address, Glide loads it into an ImageTargetCallback for this activity;
        // otherwise the picture view draws the session name.
        if (AppUtils.deviceSessionMac != null) {
            Glide.with(contextActivity).load(AppUtils.deviceSessionMac).into(new ImageTargetCallback(10, this));
        } else {
            picView.setName(AppUtils.deviceSessionName);
            picView.invalidate();
        }
        int totalDays = AppUtils.deviceSessionType;
        String str = totalDays + this.getResources().getString(2131756129);
        totalDaysText.setText(str);
        // Keeps the selection inside the day range, for example currentIndex 5 with 3 days selects
        // position 2.
        if(currentIndex < totalDays){
            dayAdapter.selectedPosition = currentIndex;
        }else{
            dayAdapter.selectedPosition = totalDays - 1;
        }
        dayAdapter.dayCount = totalDays;
        dayAdapter.notifyDataSetChanged();
        // The info line is a resource label, a full-width colon, then the session token.
        infoText.setText(getResources().getString(2131755826) + "：" + AppUtils.deviceSessionToken);
    }

    /**
     * Shows the items for the given day position, or the empty layout when that position holds no
     * type-1 day.
     */
    public final void showDayDetail(int dayIndex) {
        if (programBeans == null) {
            return;
        }
        currentIndex = dayIndex;
        // Sorts the shared list in place; the run count below relies on list order.
        Collections.sort(programBeans, new SortComparator(13));
        // count the consecutive days from day 1; later days without sign-in items are skipped
        int finishedNumber = 0;
        for (int i = 0; i < programBeans.size(); i++) {
            NutritionistProgramDetailBean bean = (NutritionistProgramDetailBean) programBeans.get(i);
            int day;
            // Type-0 days always take part in the run; other days take part only when they have
            // sign-in items, except the first entry, which is always checked.
            if (bean.getType() == 0) {
                day = Integer.parseInt(bean.getDateStr());
                // Counting stops at the first date that does not follow the previous one: dates
                // "1","2","4" give 2; a non-numeric date makes parseInt throw.
                if (day != finishedNumber + 1) {
                    break;
                }
            } else {
                if ((bean.getSignInList() == null || bean.getSignInList().size() <= 0) && i != 0) {
                    continue;
                }
                // A first entry without a list gets an empty one, so later code can read it.
                if (bean.getSignInList() == null) {
                    bean.setSignInList(new ArrayList());
                }
                day = Integer.parseInt(bean.getDateStr());
                if (day != finishedNumber + 1) {
                    break;
                }
            }
            finishedNumber = day;
        }
        // With no run starting at day 1, the views keep what they last showed.
        if (finishedNumber == 0) {
            return;
        }
        NutritionistProgramDetailBean bean = null;
        // dayIndex is used as a list position, not matched against a date string.
        if (dayIndex < finishedNumber) {
            bean = (NutritionistProgramDetailBean) programBeans.get(dayIndex);
        } else {
            // Positions past the run wrap around: with a run of 3, position 7 shows entry 7 % 3 =
            // 1.
            int index = dayIndex % finishedNumber;
            if (index >= 0 && index < programBeans.size()) {
                bean = (NutritionistProgramDetailBean) programBeans.get(index);
            }
        }
        // Only type-1 entries have items to show; a type-0 entry or no entry shows the empty
        // layout.
        if (bean != null && bean.getType() == 1) {
            detailAdapter = new SignInRecordAdapter(contextActivity,bean,1);
            NumberFormatter.setupLayoutManager(detailRecycler, 1);
            detailRecycler.setAdapter(detailAdapter);
            detailRecycler.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // The button is re-anchored below whichever view is visible. The cast assumes the
            // button's layout params are ConstraintLayout.LayoutParams.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) confirmText.getLayoutParams();
            params.topToBottom = detailRecycler.getId();
            confirmText.setLayoutParams(params);
        } else {
            detailRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) confirmText.getLayoutParams();
            params.topToBottom = emptyLayout.getId();
            confirmText.setLayoutParams(params);
        }
    }

    /**
     * Request 1020 (add-program screen) reloads everything with any result code and reshows the
     * day, clamped to the last day. Request 1021 (naming screen) with result 1 forwards result 1
     * and closes this screen.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1020 && resultCode == 1) {
            refreshStudyInfo();
            programBeans = AppUtils.deviceSessionList;
            if(currentIndex < AppUtils.deviceSessionType){
                showDayDetail(currentIndex);
            }else{
                showDayDetail(AppUtils.deviceSessionType - 1);
            }
        }else if (requestCode == 1020) {
            refreshStudyInfo();
            programBeans = AppUtils.deviceSessionList;
            if(currentIndex < AppUtils.deviceSessionType){
                showDayDetail(currentIndex);
            }else{
                showDayDetail(AppUtils.deviceSessionType - 1);
            }
        } else if (requestCode == 1021 &&
                resultCode == 1) {
            // Passes the naming screen's success to the screen that opened this one.
            setResult(1);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.backButton) {
            finish();
        } else if (viewId == R.id.confirmText) {
            // An empty or missing plan gets a toast and does not move on.
            if (programBeans == null || programBeans.size() == 0) {
                AppUtils.showToastShort(getResources().getString(2131755645));
            } else {
                // Sorted in place with a different comparator than the one used in showDayDetail.
                Collections.sort(programBeans, new SortComparator(12));
                //检查计划完整度，天数连续；锻炼业务模块完整。
                int finishedNumber = 0;
                // Each day that takes part must continue the sequence from 1; the first failure
                // shows a dialog and stops the whole confirm.
                for (int i = 0; i < programBeans.size(); i++) {
                    NutritionistProgramDetailBean bean = (NutritionistProgramDetailBean) programBeans.get(i);
                    if (bean.getType() == 0) {
                        int day = Integer.parseInt(bean.getDateStr());
                        if (day != finishedNumber + 1) {
                            CommonDialogs.showTwoLineActionDialog(activityInstance, getResources().getString(2131755828), getResources().getString(2131755316));
                            return;
                        }
                        finishedNumber = day;
                    } else if (bean.getSignInList() != null && bean.getSignInList().size() > 0 || i == 0) {
                        if (bean.getSignInList() == null) {
                            bean.setSignInList(new ArrayList());
                        }
                        int day = Integer.parseInt(bean.getDateStr());
                        if (day != finishedNumber + 1) {
                            CommonDialogs.showTwoLineActionDialog(activityInstance, getResources().getString(2131755828), getResources().getString(2131755316));
                            return;
                        }
                        // every planned day needs an evaluation item
                        boolean hasEvaluate = false;
                        // A day passes only if one of its items has typeNo 2; the first entry, if
                        // its list was empty, always fails here.
                        Iterator<NutritionistProgramSignInBean> iterator = bean.getSignInList().iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getTypeNo() == 2) {
                                hasEvaluate = true;
                                break;
                            }
                        }
                        if (hasEvaluate == false) {
                            CommonDialogs.showTwoLineActionDialog(activityInstance, getResources().getString(R.string.note_title), getResources().getString(R.string.no_main_plan));
                            return;
                        }
                        finishedNumber = day;
                    }
                }
                // Only a fully valid, sorted list is written back before the naming screen opens.
                AppUtils.deviceSessionList = programBeans;
                Intent intent = new Intent(contextActivity, NutritionistMyStudyNoPlanMakePlanNameActivity.class);
                // The study id given to this screen is passed on, with -1 when it was absent.
                intent.putExtra("studyId", getIntent().getLongExtra("studyId", -1L));
                startActivityForResult(intent, 1021);
            }
        } else if (viewId == R.id.planTypeLayout1 || viewId == R.id.planTypeLayout2 || viewId == R.id.planTypeLayout3 || viewId == R.id.planTypeLayout4) {
            Intent intent = new Intent(contextActivity, NutritionistAddProgramInfoActivity.class);
            intent.putExtra("from", "study");
            startActivityForResult(intent, 1020);
        }
    }


}
