/*
 * Read-only report of a built plan. Header text and the day list come from the static AppUtils
 * session fields. showProgramDetail counts an unbroken run of days from the shared list and shows
 * one day's sign-in items or the empty layout. Submit shows a toast, returns result 1 and closes.
 * A result of 1 from request 1020 is passed back the same way.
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
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.ProgramPicView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NutritionistProgramReportActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    public ImageView backButton;
    public ProgramPicView picView;
    public TextView nameText;
    public TextView daysText;
    public TextView infoText;
    public RecyclerView dayRecycler;
    public DateNumberAdapter dayAdapter;
    public RecyclerView detailRecycler;
    public SignInRecordAdapter detailAdapter;
    public ConstraintLayout emptyLayout;
    public TextView submitText;

    public List programBeans;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427457);
        hideNavigationBar();

        backButton = findViewById(R.id.backButton);
        picView = findViewById(R.id.picView);
        nameText = findViewById(R.id.nameText);
        daysText = findViewById(R.id.daysText);
        infoText = findViewById(R.id.infoText);
        dayRecycler = findViewById(R.id.dayRecycler);
        detailRecycler = findViewById(R.id.detailRecycler);
        emptyLayout = findViewById(R.id.emptyLayout);
        submitText = findViewById(R.id.submitText);

        backButton.setOnClickListener(this);
        submitText.setOnClickListener(this);

        // A session id of -1 closes the screen before any data is shown.
        if (AppUtils.deviceSessionId == -1L) {
            finish();
            return;
        }
        // Holds the shared session list itself, so the sort in showProgramDetail reorders it for
        // every other reader.
        programBeans = AppUtils.deviceSessionList;

        // The first day is shown before the day adapter exists; showProgramDetail does not use the
        // adapter.
        showProgramDetail(DEFAULT_INDEX);

        if (AppUtils.deviceSessionMac != null) {
            Glide.with(contextActivity).load(AppUtils.deviceSessionMac).into(new ImageTargetCallback(11, this));
        } else {
            picView.setName(AppUtils.deviceSessionName);
            picView.invalidate();
        }

        nameText.setText(AppUtils.deviceSessionName);

        // The day count is formatted into a resource pattern with String.format.
        String days = String.format(getResources().getString(2131755501),AppUtils.deviceSessionType);
        daysText.setText(days);

        infoText.setText(getResources().getString(2131755826) + "：" + AppUtils.deviceSessionToken);

        dayAdapter = new DateNumberAdapter(contextActivity, AppUtils.deviceSessionType, 1);
        NumberFormatter.setupLayoutManager(dayRecycler, 0);
        dayRecycler.setAdapter(dayAdapter);
        // Day taps reach this activity through the listener created with tag 3.
        dayAdapter.tag = new NutritionistSelectListener(this, 3);

    }

    /**
     * Shows the sign-in items for a day position; the run counting and wrap-around rules match the
     * make-plan detail screen.
     */
    public final void showProgramDetail(int dayIndex) {
        if (programBeans == null) {
            return;
        }
        // Sorted in place before counting, since the run check depends on order.
        Collections.sort(programBeans, new SortComparator(15));
        // count the consecutive days from day 1; later days without sign-in items are skipped
        int finishedNumber = 0;
        for (int i = 0; i < programBeans.size(); i++) {
            NutritionistProgramDetailBean bean = (NutritionistProgramDetailBean) programBeans.get(i);
            int day;
            if (bean.getType() == 0) {
                day = Integer.parseInt(bean.getDateStr());
                // Stops at the first gap, so dates "1","2","3","5" give a run of 3.
                if (day != finishedNumber + 1) {
                    break;
                }
            } else {
                // Later non-type-0 days without items are skipped and do not end the run.
                if ((bean.getSignInList() == null || bean.getSignInList().size() <= 0) && i != 0) {
                    continue;
                }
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
        // No day 1 in the run leaves both views as they were.
        if (finishedNumber == 0) {
            return;
        }
        NutritionistProgramDetailBean bean = null;
        if (dayIndex < finishedNumber) {
            bean = (NutritionistProgramDetailBean) programBeans.get(dayIndex);
        } else {
            // Wraps positions past the run, for example run 2 and position 5 gives entry 1.
            int index = dayIndex % finishedNumber;
            if (index >= 0 && index < programBeans.size()) {
                bean = (NutritionistProgramDetailBean) programBeans.get(index);
            }
        }
        // Only a type-1 entry fills the recycler; anything else shows the empty layout under the
        // submit button.
        if (bean != null && bean.getType() == 1) {
            detailAdapter = new SignInRecordAdapter(contextActivity,bean,1);
            NumberFormatter.setupLayoutManager(detailRecycler, 1);
            detailRecycler.setAdapter(detailAdapter);
            detailRecycler.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) submitText.getLayoutParams();
            params.topToBottom = detailRecycler.getId();
            submitText.setLayoutParams(params);
        } else {
            detailRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) submitText.getLayoutParams();
            params.topToBottom = emptyLayout.getId();
            submitText.setLayoutParams(params);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 1 from request 1020 is passed up with result 1 and this screen closes.
        if (requestCode == 1020 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.backButton) {
            finish();
        } else if (viewId == R.id.submitText) {
            // Submit only shows a toast, sets result 1 and closes.
            AppUtils.showToastShort(getResources().getString(2131755187));
            setResult(1);
            finish();
        }
    }


}
