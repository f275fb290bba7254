/*
 * Lets the user pick two scale records from a calendar and a per-day list, then opens
 * ScaleCompareShareResultActivity with their ids. onCreate loads the current account's records and
 * marks their days on calendarView. It also wires the calendar's scroll and date-select listeners
 * and the list adapter's click listener, each built with this activity. The chosen ids live in
 * firstSelectedId and secondSelectedId, where -1 means no choice, and updateSelection and
 * reloadScaleList copy them into the adapter so the rows show them. deleteScaleAt keeps the ids,
 * the day list and the calendar markers in step after a row is removed.
 */
package com.callatro.gallavio.pro.ui.activity.scale.share;

import app.auth.PairList;

import listener.CalendarScrollListener;
import listener.SelectDateListener;

import app.scale.ScaleCalendarAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.view.CalendarView;
import com.callatro.gallavio.pro.view.DeleteRecyclerView;

import freemarker.ext.beans.Repositories;

import device.DeviceLoadTask;

import com.callatro.gallavio.pro.base.BroadcastIntent;

import app.callback.IdTask;


import java.util.ArrayList;
import java.util.List;

/**
 * 指标对比分享记录选择界面：从日历中选择两条秤记录
 */
public class ScaleCompareShareSelectActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    /** 返回按钮 */
    public ImageView backButton;

    /** 标题文本 */
    public TextView titleText;

    /** 上一个月按钮 */
    public ImageView prevMonthButton;

    /** 下一个月按钮 */
    public ImageView nextMonthButton;

    /** 分享日历视图 */
    public CalendarView calendarView;

    /** 分享记录列表 */
    public DeleteRecyclerView scaleRecyclerView;

    /** 内容布局容器 */
    public ConstraintLayout contentLayout;

    /** 第一次选择记录 ID */
    public long firstSelectedId = -1L;

    /** 第二次选择记录 ID */
    public long secondSelectedId = -1L;

    /** 确认按钮 */
    public TextView confirmButton;

    /** 记录列表 */
    public ArrayList scaleList;

    /** 选择状态适配器 */
    public ScaleCalendarAdapter selectAdapter;

    public int selectedYear;

    public int selectedMonth;

    /** 最近一条记录 ID，用于初始化日历 */
    public long scrollTargetId = -1L;

    /** 当前账号的秤记录列表 */
    public List scaleDataList;

    /** 同步选择状态到适配器并更新确认按钮。 */
    public final void updateSelection() {
        // The adapter keeps its own copy of the ids, so a change to the fields shows in the rows
        // only after this method or reloadScaleList runs.
        selectAdapter.selectedIdFirst = firstSelectedId;
        selectAdapter.selectedIdSecond = secondSelectedId;
        selectAdapter.notifyDataSetChanged();
        // Confirm is enabled only when both ids are set; a single pick leaves it disabled.
        if (firstSelectedId != -1 && secondSelectedId != -1) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    /** 删除指定位置的记录后刷新选择状态、列表和日历。 */
    public static void deleteScaleAt(ScaleCompareShareSelectActivity selectActivity, int position) {
        // The account's full record list is read again first, so the calendar markers built below
        // come from the repository's current contents.
        selectActivity.scaleDataList = Repositories.scaleDataRepository.getScaleDataList(Repositories.userRepository.getCurrentUser().getAccountId());
        // The id is read before the row is removed, because removal shifts later positions;
        // clearing a matching selection keeps a deleted record from staying selected.
        if (position >= 0 && position < selectActivity.scaleList.size()) {
            long id = ((ScaleDataBean) selectActivity.scaleList.get(position)).getId();
            if (selectActivity.firstSelectedId == id) {
                selectActivity.firstSelectedId = -1;
            }
            if (selectActivity.secondSelectedId == id) {
                selectActivity.secondSelectedId = -1;
            }
            selectActivity.updateSelection();
        }
        // The same bounds check guards removal; for an out-of-range position neither selection nor
        // list changes, but the calendar refresh and broadcasts below still run.
        if (position >= 0 && position < selectActivity.scaleList.size()) {
            selectActivity.scaleList.remove(position);
            selectActivity.selectAdapter.notifyDataSetChanged();
        }

        // One day-start entry is added per record, so a day with two records contributes two equal
        // entries.
        PairList dateList = new PairList(27);
        if (selectActivity.scaleDataList != null) {
            for (ScaleDataBean b : (List<ScaleDataBean>) selectActivity.scaleDataList) {
                dateList.add(AppUtils.startOfDay(b.getUploadTime()));
            }
        }
        selectActivity.calendarView.setDataList((java.util.List) dateList);
        selectActivity.calendarView.invalidate();

        // Closes any open swipe menu on the list, then sends two BroadcastIntent events with empty
        // lists through startIntent.
        selectActivity.scaleRecyclerView.closeMenu();
        selectActivity.startIntent(new BroadcastIntent(1008, new ArrayList<>()));
        selectActivity.startIntent(new BroadcastIntent(1027, new ArrayList<>()));
    }

    /**
     * 按日期重新加载记录列表并刷新选择状态。
     * @MethodType 辅助方法
     * @FunctionDes 刷新记录列表
     */
    public final void reloadScaleList(long scaleId) {
        // The list is cleared and refilled in place rather than replaced, since this same instance
        // was handed to the ScaleCalendarAdapter in onCreate.
        scaleList.clear();
        // Passes the current account id and scaleId to getScaleDataListByDay to load the rows
        // shown.
        scaleList.addAll(Repositories.scaleDataRepository.getScaleDataListByDay(Repositories.userRepository.getCurrentUser().getAccountId().longValue(), scaleId));

        // The selected ids are copied even when those records are not in the new rows, so picks
        // made on another day are kept.
        selectAdapter.selectionMode = true;
        selectAdapter.selectedIdFirst = firstSelectedId;
        selectAdapter.selectedIdSecond = secondSelectedId;
        selectAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化指标对比分享记录选择界面。
     * <p>
     * 创建界面并绑定日历、列表和确认按钮。
     * <br>
     *
     * @param savedInstanceState 保存的页面状态。
     * @MethodType 初始化方法
     * @FunctionDes 初始化 UI
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_compare_share_select);
        bindViews();
        registerClickListeners();
        // With no current user, the listeners, list and adapter are not set up; scaleList and
        // selectAdapter stay null and the calendar gets an empty marker list.
        if (Repositories.userRepository.getCurrentUser() != null) {
            scaleDataList = Repositories.scaleDataRepository.getScaleDataList(Repositories.userRepository.getCurrentUser().getAccountId());
            calendarView.setOnScrollListener(new CalendarScrollListener(ScaleCompareShareSelectActivity.this));
            calendarView.setOnSelectDateListener(new SelectDateListener(ScaleCompareShareSelectActivity.this));

            // A new instance starts at -1, so the latest record's id becomes the target when one
            // exists; the IdTask is posted only then, to run after calendarView's layout.
            if (scrollTargetId == -1) {
                ScaleDataBean lastScale = Repositories.scaleDataRepository.getLastScaleData(Repositories.userRepository.getCurrentUser().getAccountId());
                if (lastScale != null) {
                    scrollTargetId = lastScale.getId();
                }
            }
            if (scrollTargetId != -1) {
                calendarView.post(new IdTask(5, this));
            }
            scaleList = new ArrayList<>();
            selectAdapter = new ScaleCalendarAdapter(contextActivity, scaleList);
            selectAdapter.clickListener = new DeviceLoadTask(14, this);
            scaleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            scaleRecyclerView.setAdapter(selectAdapter);
            contentLayout.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scaleRecyclerView.getLayoutParams();
            // The list gets a 90dp bottom margin, converted to pixels with dp2px.
            params.bottomMargin = dp2px(90.0F);
            scaleRecyclerView.setLayoutParams(params);
        }

        // This is built outside the user check, so the calendar gets a list in every case, empty
        // when no records were loaded.
        PairList dateList = new PairList(27);
        if (scaleDataList != null) {
            for (ScaleDataBean b : (List<ScaleDataBean>) scaleDataList) {
                dateList.add(AppUtils.startOfDay(b.getUploadTime()));
            }
        }
        calendarView.setDataList((java.util.List) dateList);
        calendarView.invalidate();
    }

    /**
     * 绑定界面控件。
     * <br>
     *
     * @MethodType 辅助方法
     * @FunctionDes 绑定布局控件
     */
    private void bindViews() {
        backButton = findViewById(R.id.back_button);
        titleText = findViewById(R.id.date_range_text);
        prevMonthButton = findViewById(R.id.prev_month_button);
        nextMonthButton = findViewById(R.id.next_month_button);
        calendarView = findViewById(R.id.calendar_view);
        scaleRecyclerView = findViewById(R.id.scale_list);
        contentLayout = findViewById(R.id.content_layout);
        confirmButton = findViewById(R.id.confirm_button);
    }

    /**
     * 注册按钮点击事件。
     * <br>
     *
     * @MethodType 辅助方法
     * @FunctionDes 注册点击事件
     */
    private void registerClickListeners() {
        backButton.setOnClickListener(this);
        prevMonthButton.setOnClickListener(this);
        nextMonthButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        confirmButton.setEnabled(false);
    }

    /**
     * 处理指标对比分享记录选择界面点击事件。
     * <p>
     * 将两条已选记录 ID 传给结果界面。
     * <br>
     *
     * @param v 被点击的控件。
     * @MethodType 事件方法
     * @FunctionDes 分发按钮点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        } else if (v.getId() == R.id.prev_month_button) {
            calendarView.scrollToPrevMonth();
            calendarView.invalidate();
        } else if (v.getId() == R.id.next_month_button) {
            calendarView.scrollToNextMonth();
            calendarView.invalidate();
        } else if (v.getId() == R.id.confirm_button && firstSelectedId != -1 && secondSelectedId != -1) {
            Intent intent = new Intent(contextActivity, ScaleCompareShareResultActivity.class);
            // These keys must match the ones the result activity reads; it finishes at once if
            // either arrives as -1.
            intent.putExtra("firstId", firstSelectedId);
            intent.putExtra("secondId", secondSelectedId);
            startActivity(intent);
        }
    }
}
