/*
 * Shows a month calendar of the current user's scale records, marking days that have records and
 * listing one day's records below it. setupCalendar loads all records, attaches the scroll and
 * date-selection listeners, and builds the day list and its adapter. refreshMarks turns the loaded
 * records into calendar marks, so it must run after setupCalendar has filled scaleDataList.
 * deleteRecord reloads the records after a deletion, drops the row from the day list, refreshes
 * the marks and broadcasts the change. A record id passed in the "id" extra, or returned from
 * another screen, makes setup post an extra task to the calendar.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.scale.ScaleCalendarAdapter;
import com.callatro.gallavio.pro.base.BroadcastIntent;
import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.activity.cert.PairFilterList;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.CalendarView;
import com.callatro.gallavio.pro.view.DeleteRecyclerView;
import freemarker.ext.beans.Repositories;

import java.util.ArrayList;
import java.util.List;

public class ScaleCalendarActivity extends BaseActivity implements View.OnClickListener {

    public ImageView          backIcon;
    public TextView           titleText;
    public ImageView          prevIcon;
    public ImageView          nextIcon;
    public CalendarView       calendarView;
    public DeleteRecyclerView recyclerView;
    /**
     * Records of the day being shown. The adapter holds this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    public ArrayList          dateList;
    public static final int   defaultIndex = 0;

    public ScaleCalendarAdapter adapter;

    public int                 year;
    public int                 month;
    /**
     * -1 means no record id was passed in.
     */
    public   long                selectedId;
    /**
     * Every record of the current user; it is reloaded after each deletion and used to build the
     * marks.
     */
    public   List<ScaleDataBean> scaleDataList;

    public final void setupCalendar() {
        // With no current user nothing is loaded, and the list and adapter stay unset.
        if (Repositories.userRepository.getCurrentUser() == null) return;
        this.scaleDataList = Repositories.scaleDataRepository.getScaleDataList(Repositories.userRepository.getCurrentUser().getAccountId());
        this.calendarView.setOnScrollListener(new CalendarScrollListener(this));
        this.calendarView.setOnSelectDateListener(new CalendarSelectListener(this));

        if (this.selectedId != -1) {
            // post queues the task until after this method returns, so the dateList and adapter
            // built below already exist when it runs.
            this.calendarView.post(new ScaleActivityRunnable(this, 0));
        }

        this.dateList = new ArrayList();
        this.adapter  = new ScaleCalendarAdapter(this.contextActivity, this.dateList);
        this.adapter.clickListener = new com.bumptech.glide.load.data.m_2(7, this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Reloads the full record list first so refreshMarks works from the repository's current data.
     * An index past the end leaves the day list as it is but still refreshes the marks and sends
     * both broadcasts.
     */
    public static void deleteRecord(ScaleCalendarActivity act, int index) {
        act.scaleDataList = Repositories.scaleDataRepository.getScaleDataList(
                Repositories.userRepository.getCurrentUser().getAccountId()
        );

        if (index < act.dateList.size()) {
            act.dateList.remove(index);
            act.adapter.notifyDataSetChanged();
        }

        act.refreshMarks();
        act.recyclerView.closeMenu();
        act.startIntent(new BroadcastIntent(1008, new ArrayList<>()));
        act.startIntent(new BroadcastIntent(1027, new ArrayList<>()));
    }

    public final void loadDateList(long ts) {
        // Cleared and refilled in place because the adapter holds this same list object.
        this.dateList.clear();
        this.dateList.addAll(
                Repositories.scaleDataRepository.getScaleDataListOfDay(
                        Repositories.userRepository.getCurrentUser().getAccountId(),
                        ts
                )
        );
        this.adapter.notifyDataSetChanged();
    }

    public final void refreshMarks() {
        // Null until setupCalendar has loaded records, for example when no user was signed in.
        if (this.scaleDataList == null) return;
        if (Repositories.userRepository.getCurrentUser() == null) {
            this.startIntent(new BroadcastIntent(1006, new ArrayList<>()));
            return;
        }

        PairFilterList incList = new PairFilterList(26);
        for (ScaleDataBean b : this.scaleDataList) {
            // Records without an upload time get no mark.
            if (b.getUploadTime() == null) continue;
            // Each upload time goes through AppUtils.startOfDay before it is added.
            incList.add(AppUtils.startOfDay(b.getUploadTime()));
        }
        this.calendarView.setDataList(incList);
        // invalidate redraws the calendar so the new marks appear.
        this.calendarView.invalidate();
    }

    @Override
    public final void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (reqCode == 1023 && resultCode == 1 && data != null) {
            // setupCalendar rebuilds the list and adapter and re-registers the listeners using the
            // returned id.
            this.selectedId = data.getLongExtra("id", -1);
            this.setupCalendar();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_back) {
            this.finish();
        } else if (id == R.id.calendar_item_cal_prev) {
            this.calendarView.scrollToPrevMonth();
            // Each month scroll is followed by invalidate so the new month is drawn.
            this.calendarView.invalidate();
        } else if (id == R.id.calendar_item_cal_next) {
            this.calendarView.scrollToNextMonth();
            this.calendarView.invalidate();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_calendar);
        this.backIcon     = findViewById(R.id.common_back);
        this.titleText    = findViewById(2131231690);
        this.prevIcon     = findViewById(R.id.calendar_item_cal_prev);
        this.nextIcon     = findViewById(R.id.calendar_item_cal_next);
        this.calendarView = findViewById(R.id.calendar_item_cal);
        this.recyclerView = findViewById(R.id.scale_calendar_rv);

        this.backIcon.setOnClickListener(this);
        this.prevIcon.setOnClickListener(this);
        this.nextIcon.setOnClickListener(this);

        // Defaults to -1 when the extra is absent.
        this.selectedId = this.getIntent().getLongExtra("id", -1);
        this.setupCalendar();
        // Runs after setupCalendar because it needs scaleDataList; in the reverse order it would
        // return at the null check.
        this.refreshMarks();
    }

}
