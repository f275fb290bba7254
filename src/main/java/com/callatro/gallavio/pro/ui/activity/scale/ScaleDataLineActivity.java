/*
 * Shows the current user's scale measurements for a date range as a line chart, a trend chart and
 * a horizontal list, plus a text summary comparing two chosen measurements. onCreate binds the
 * views, attaches click handlers and then calls initData, which works out the range and calls
 * loadScaleData to query the repository and fill both charts. updateCompareText reads
 * compareStartId, compareEndId and the selected range to build the summary. A broadcast with
 * receiver code 1008 reloads the full range. The start and end year, month and day fields are
 * shared: initData and updateCompareText write them, and showSelectDateDialog reads them to seed
 * its pickers.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.ui.activity.main.ConfirmClickListener;
import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleCompareShareSelectActivity;
import com.callatro.gallavio.pro.util.AppUtils;
import com.callatro.gallavio.pro.util.CommonDialogs;
import com.callatro.gallavio.pro.util.PickerClickListener;
import com.callatro.gallavio.pro.util.ScaleUtils;
import com.callatro.gallavio.pro.util.ScrollCallbacks;
import com.callatro.gallavio.pro.view.DateSelectView;
import com.callatro.gallavio.pro.view.ScaleDataLineTrendView;
import com.callatro.gallavio.pro.view.ScaleDataLineView;

import app.auth.NumberFormatter;
import app.auth.UiTask;
import app.scale.ActionClickListener;
import app.scale.ScaleDataLineList;
import app.ui.adapter.MultiTypeAdapter;

import freemarker.ext.beans.Repositories;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 体脂秤数据折线图列表
 */
public class ScaleDataLineActivity extends BaseActivity implements View.OnClickListener {
    // 返回键
    public ImageView backButton;
    // 折线图
    public ScaleDataLineView scaleDataLineView;
    // 趋势折线图
    public ScaleDataLineTrendView scaleDataLineTrendView;
    // 列表
    public RecyclerView recyclerView;
    // 日期
    public ImageView dateButton;
    public TextView headerText;
    // 对比结果
    public TextView compareResultText;
    // 日期范围
    public TextView dateRangeText;
    // 空页面
    public ConstraintLayout emptyLayout;
    // 页面内容
    public ConstraintLayout contentLayout;
    // 分享
    public ImageView shareButton;

    /**
     * 列表适配器
     */
    public MultiTypeAdapter scaleDataAdapter;

    /**
     * 体脂秤数据列表
     */
    public List scaleDataList;

    // 下标索引
    public int selectedIndex;
    // 选定开始时间
    public long selectedStartMillis;
    // 选定结束时间
    public long selectedEndMillis;
    // 开始时间
    public long rangeStartMillis;
    // 结束时间
    public long rangeEndMillis;

    // 数据对比开始ID
    public long compareStartId;
    // 数据对比结束ID
    public long compareEndId;

    /**
     * initUI must run before initListener and initData, because both dereference the view fields
     * it assigns and would throw NullPointerException otherwise.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_data_line);
        initUI();
        initListener();
        initData();
    }

    private void initUI() {
        backButton = (ImageView) findViewById(R.id.back_button);
        scaleDataLineView = (ScaleDataLineView) findViewById(R.id.scale_data_line);
        scaleDataLineTrendView = (ScaleDataLineTrendView) findViewById(R.id.scale_data_line_trend);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        dateButton = (ImageView) findViewById(R.id.date_button);
        headerText = (TextView) findViewById(R.id.header_text);
        compareResultText = (TextView) findViewById(R.id.compare_result_text);
        dateRangeText = (TextView) findViewById(R.id.date_range_text);
        emptyLayout = (ConstraintLayout) findViewById(R.id.empty_layout);
        contentLayout = (ConstraintLayout) findViewById(R.id.content_layout);
        shareButton = (ImageView) findViewById(R.id.share_button);
    }

    private void initListener() {
        backButton.setOnClickListener(this);
        dateButton.setOnClickListener(this);
        headerText.setOnClickListener(this);
        dateRangeText.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    /**
     * Without a current user this returns at once, so the range fields stay 0, the adapter stays
     * null and nothing is queried.
     */
    private void initData() {
        if (Repositories.userRepository.getCurrentUser() == null) {
            return;
        }

        // The latest and earliest stored measurements of this account set the bounds of the whole
        // range. Both lookups must succeed; if either returns null, the default seven-day range
        // below is used.
        ScaleDataBean lastData = Repositories.scaleDataRepository.getLatestScaleData(Repositories.userRepository
                .getCurrentUser().getAccountId());
        ScaleDataBean firstData = Repositories.scaleDataRepository.getEarliestScaleData(Repositories.userRepository
                .getCurrentUser().getAccountId());

        if (lastData != null && firstData != null) {
            // 一天的时间
            final long oneDayInMillis = 1000 * 60 * 60 * 24;

            // The end is exclusive: a latest upload at 15:30 gives the start of that day plus
            // 86,400,000 ms, which is midnight at the start of the next day, so the whole last day
            // is covered.
            rangeEndMillis = AppUtils.startOfDay(lastData.getUploadTime()) + oneDayInMillis;
            rangeStartMillis = AppUtils.startOfDay(firstData.getUploadTime());
        } else {
            // 六天的时间
            final long defaultInterval = 1000 * 60 * 60 * 24 * 6;
            // 一天的时间
            final long oneDayInMillis = 1000 * 60 * 60 * 24;

            // Start is today's midnight minus six days and end is tomorrow's midnight, which
            // covers seven days. Both constants are int products, 86,400,000 and 518,400,000, and
            // both fit in an int without overflow.
            long currentStartOfDay = AppUtils.startOfDay(System.currentTimeMillis());
            rangeEndMillis = oneDayInMillis + currentStartOfDay;
            // 没有测量数据时，显示包含今天在内的最近七天
            rangeStartMillis = currentStartOfDay - defaultInterval;
        }

        // This relies on formatTimestamp returning a year, month and day separated by hyphens. Any
        // other shape makes parseInt or the array index throw.
        startYear = Integer.parseInt(AppUtils.formatTimestamp(rangeStartMillis).split("-")[0]);
        startMonth = Integer.parseInt(AppUtils.formatTimestamp(rangeStartMillis).split("-")[1]);
        startDay = Integer.parseInt(AppUtils.formatTimestamp(rangeStartMillis).split("-")[2]);

        // 结束时间是次日的 0 点 0 分 0 秒，所以需要减 1 毫秒才能落在最后一天
        endYear = Integer.parseInt(AppUtils.formatTimestamp(rangeEndMillis - 1).split("-")[0]);
        // These end fields and the start fields above are the values the date dialog opens with.
        endMonth = Integer.parseInt(AppUtils.formatTimestamp(rangeEndMillis - 1).split("-")[1]);
        endDay = Integer.parseInt(AppUtils.formatTimestamp(rangeEndMillis - 1).split("-")[2]);

        // The selected end is kept inclusive, one millisecond before the exclusive range end. This
        // way the range text shows the last day rather than the following midnight, and the day
        // count in updateCompareText comes out whole.
        selectedStartMillis = rangeStartMillis;
        selectedEndMillis = rangeEndMillis - 1;
        updateDateRangeText();

        // The adapter must be set on the RecyclerView, and its extraData assigned, before
        // loadScaleData fills the views.
        scaleDataAdapter = new MultiTypeAdapter(contextActivity);
        // 设置列表布局
        NumberFormatter.setupLayoutManager(recyclerView, LinearLayoutManager.HORIZONTAL);
        // 为RecyclerView设置适配器
        recyclerView.setAdapter(scaleDataAdapter);

        // 设置列表监听
        scaleDataAdapter.extraData = new ScaleDataLineListener(this, 0);
        // 设置点击选中监听
        scaleDataLineView.setOnSelectListener(new ScaleDataLineListener(this, 1));
        // 设置滚动监听
        scaleDataLineView.setOnScrollListener(new ScaleDataLineListener(this, 2));

        // Selection starts at the first entry whenever the data is initialised.
        selectedIndex = 0;

        // The first load always uses the full computed range, not a subset.
        loadScaleData(rangeStartMillis, rangeEndMillis);
    }

    @Override
    public final void onBroadcastReceived(Intent intent, int receiver) {
        // Any other receiver code is ignored. A 1008 reload queries the full range again, even if
        // the user has narrowed the selected range.
        if (receiver != 1008) {
            return;
        }
        loadScaleData(rangeStartMillis, rangeEndMillis);
    }

    // 开始时间
    public int startYear;
    /**
     * Besides initData, updateCompareText overwrites these with the dates of the two compared
     * measurements, so the dialog then opens on those dates.
     */
    public int startMonth;
    public int startDay;

    // 结束时间
    public int endYear;
    public int endMonth;
    public int endDay;

    /**
     * Does nothing while either range bound is still 0, that is, before initData has computed
     * them. Otherwise it writes the selected range as yyyy/MM/dd-yyyy/MM/dd using US locale
     * digits.
     */
    public final void updateDateRangeText() {
        if (rangeStartMillis != 0 && rangeEndMillis != 0) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);

            String startTimeString = dateFormat.format(new Date(selectedStartMillis));
            String endTimeString = dateFormat.format(new Date(selectedEndMillis));

            dateRangeText.setText(startTimeString + "-" + endTimeString);
        }
    }

    // 折线数据
    public final void loadScaleData(long timeStamp, long endTimestamp) {
        // 查询时间范围内的数据
        scaleDataList = Repositories.scaleDataRepository.getScaleDataInRange(NumberFormatter.getAccountId(Repositories.userRepository), timeStamp, endTimestamp);

        // loadScaleData replaces scaleDataList with the account's records between the two
        // timestamps. With no records, the content and share button are hidden and the empty
        // layout is shown. The range text becomes INVISIBLE rather than GONE, so it still keeps
        // its space in the layout.
        if (scaleDataList.size() > 0) {
            dateRangeText.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            dateRangeText.setVisibility(View.INVISIBLE);
            shareButton.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // Short month/day labels without zero padding, such as 3/7, are handed with this activity
        // to ScaleDataLineList, which builds the chart data.
        SimpleDateFormat dateFormat = new SimpleDateFormat("M/d", Locale.US);
        scaleDataLineView.getList();
        // 构建折线图数据
        ScaleDataLineList lineList = new ScaleDataLineList(this, dateFormat);

        // post queues the drawing on the UI thread, so it runs after the current call returns. The
        // trend view gets the same ScaleDataLineList object, and its drawing is queued the same
        // way.
        scaleDataLineView.post(new UiTask(this, 4, lineList));
        // 传递列表给趋势图
        scaleDataLineTrendView.setList(lineList);
        // 绘制趋势图
        scaleDataLineTrendView.post(new ScaleActivityRunnable(this, 1));
    }
    
    /**
     * 更新两次测量数据的对比结果
     */
    public final void updateCompareText() {
        // 找到对应的 ScaleDataBean
        ScaleDataBean bean1 = null;
        // updateCompareText finds the two compared records by a linear scan each. It stops at the
        // first match, so if ids are duplicated the earliest entry in the list wins.
        ScaleDataBean bean2 = null;

        if (scaleDataList.size() > 0) {
            for (Object o : scaleDataList) {
                ScaleDataBean bean = (ScaleDataBean) o;
                if (bean.getId() == compareStartId) {
                    bean1 = bean;
                    break;
                }
            }

            for (Object o : scaleDataList) {
                ScaleDataBean bean = (ScaleDataBean) o;
                if (bean.getId() == compareEndId) {
                    bean2 = bean;
                    break;
                }
            }

            // If either id is absent from the loaded list, the previous comparison text is left
            // unchanged.
            if (bean1 == null || bean2 == null) {
                return;
            }

            // Choosing the same record for both ends shows a fixed message instead of a
            // comparison.
            if (bean1.getId().equals(bean2.getId())) {
                compareResultText.setText(getResources().getString(R.string.trend_data_both_able));
                return;
            }

            // 格式化上传日期
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            // These writes replace the range dates set in initData, so a later date dialog opens
            // on the compared records' dates.
            startYear = Integer.parseInt(dateFormat.format(bean1.getUploadTime()).split("-")[0]);
            startMonth = Integer.parseInt(dateFormat.format(bean1.getUploadTime()).split("-")[1]);
            startDay = Integer.parseInt(dateFormat.format(bean1.getUploadTime()).split("-")[2]);

            endYear = Integer.parseInt(dateFormat.format(bean2.getUploadTime()).split("-")[0]);
            endMonth = Integer.parseInt(dateFormat.format(bean2.getUploadTime()).split("-")[1]);
            endDay = Integer.parseInt(dateFormat.format(bean2.getUploadTime()).split("-")[2]);

            // 是否跨年
            boolean isCrossYear = !Objects.equals(startYear + "", endYear + "");

            // 格式化日期，补零
            String startYearStr = String.valueOf(startYear);
            // Month and day are zero-padded to two digits, so month 3 becomes "03" and 12 stays
            // "12"; the year is used as is.
            String startMonthStr = String.valueOf((startMonth < 10 ? "0" : "") + startMonth);
            String startDayStr = String.valueOf((startDay < 10 ? "0" : "") + startDay);
            String endYearStr = String.valueOf(endYear);
            String endMonthStr = String.valueOf((endMonth < 10 ? "0" : "") + endMonth);
            String endDayStr = String.valueOf((endDay < 10 ? "0" : "") + endDay);

            // 计算时间间隔（天）
            final long oneDayInMillis = 1000 * 60 * 60 * 24;
            // The day count comes from the selected range, not from the two records. With the
            // initial seven-day selection the difference is 7 days minus 1 ms; integer division
            // gives 6, plus 1 gives 7.
            long days = (selectedEndMillis - selectedStartMillis) / oneDayInMillis + 1;

            // 体重变化
            // 计算体重差并确定种类
            float weightDiff = (ScaleUtils.floatOrZero(bean2.getWeight()) - ScaleUtils.floatOrZero(bean1.getWeight())) / 1000;
            // The stored weights are divided by 1000 before subtracting; for example 70500 and
            // 69800 give -0.7, shown with the "down" text and 0.7. A difference of exactly zero
            // also takes the "down" branch.
            String weightType = "";
            if (weightDiff <= 0) {
                weightType = contextActivity.getResources().getString(R.string.trend_weight_down);
                weightType += AppUtils.formatWeightWithUnit(Math.abs(weightDiff), 2);
            } else {
                weightType = contextActivity.getResources().getString(R.string.trend_weight_up);
                weightType += AppUtils.formatWeightWithUnit(weightDiff, 2);
            }

            // 脂肪变化
            float fatStart = AppUtils.formatFloat(1, bean1.getFatWeight() / 1000f, 0);
            // Fat values are scaled by 1000 and passed through formatFloat before and after
            // subtracting. If either formatted value is 0, fatType stays empty, and the empty
            // string still fills its slot in the format string.
            float fatEnd = AppUtils.formatFloat(1, bean2.getFatWeight() / 1000f, 0);
            float fatChange = fatEnd - fatStart;
            fatChange = AppUtils.formatFloat(1, fatChange, 0);
            String fatType = "";
            // 如果有一个没有脂肪数据，就不再提示脂肪变化
            if (fatStart != 0 && fatEnd != 0) {
                if (fatChange <= 0) {
                    fatType = contextActivity.getResources().getString(R.string.trend_fat_down);
                    fatType += AppUtils.formatWeightWithUnit(Math.abs(fatChange), 2);
                } else {
                    fatType = contextActivity.getResources().getString(R.string.trend_fat_up);
                    fatType += AppUtils.formatWeightWithUnit(fatChange, 2);
                }
            }

            // 肌肉变化
            float musStart = AppUtils.formatFloat(1, bean1.getRomWeight() / 1000f, 0);
            // Muscle uses getRomWeight with the same scaling and zero rule as fat, so a missing
            // value on either side leaves musType empty.
            float musEnd = AppUtils.formatFloat(1, bean2.getRomWeight() / 1000f, 0);
            float musChange = musEnd - musStart;
            musChange = AppUtils.formatFloat(1, musChange, 0);
            String musType = "";
            // 如果有一个没有肌肉数据，就不再提示肌肉变化
            if (musStart != 0 && musEnd != 0) {
                if (musChange <= 0) {
                    musType = contextActivity.getResources().getString(R.string.trend_muscle_down);
                    musType += AppUtils.formatWeightWithUnit(Math.abs(musChange), 2);
                } else {
                    musType = contextActivity.getResources().getString(R.string.trend_muscle_up);
                    musType += AppUtils.formatWeightWithUnit(musChange, 2);
                }
            }

            // 根据是否跨年来设置对比结果文本
            String compareResult = "";
            // When the years differ, the format gets six date arguments, year, month and day for
            // each end; otherwise it gets only month and day. Both are followed by days, weight,
            // fat and muscle text, so each resource string must accept arguments in that order.
            if (isCrossYear) {
                compareResult = String.format(Locale.US, contextActivity.getResources().getString(R.string.scale_compare_date_share),
                        startYearStr, startMonthStr, startDayStr,
                        endYearStr, endMonthStr, endDayStr,
                        days, weightType, fatType, musType);
            } else {
                compareResult = String.format(Locale.US, contextActivity.getResources().getString(R.string.scale_compare_date_cross_share),
                        startMonthStr, startDayStr,
                        endMonthStr, endDayStr,
                        days, weightType, fatType, musType);
            }
            compareResultText.setText(compareResult);
        }
    }

    /**
     * The back button closes the activity, the date icon and the range text both open the date
     * dialog, and share opens ScaleCompareShareSelectActivity.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.date_button || id == R.id.date_range_text) {
            // 显示日期选择
            showSelectDateDialog();
        } else if (id == R.id.share_button) {
            // 点击分享图
            startActivity(new Intent(contextActivity, ScaleCompareShareSelectActivity.class));
        }
    }

    /**
     * The dialog lives in CommonDialogs' static fields, so createDialogWithLayout must run before
     * any findViewById on CommonDialogs.dialog.
     */
    private void showSelectDateDialog() {
        int startYear = this.startYear;
        int startMonth = this.startMonth;
        int startDay = this.startDay;

        int endYear = this.endYear;
        int endMonth = this.endMonth;
        int endDay = this.endDay;

        ConfirmClickListener confirmListener = new ConfirmClickListener(2, this);

        CommonDialogs.createDialogWithLayout(activityInstance, R.layout.dialog_select_scale_data_date);

        TextView currentText = (TextView) CommonDialogs.dialog.findViewById(R.id.btn_positive);
        ImageView closeImage = (ImageView) CommonDialogs.dialog.findViewById(R.id.closeImage);
        DateSelectView sliderViewStart = (DateSelectView) CommonDialogs.dialog.findViewById(R.id.dateSelectViewStart);
        DateSelectView sliderViewEnd = (DateSelectView) CommonDialogs.dialog.findViewById(R.id.dateSelectViewEnd);
        TextView hourText = (TextView) CommonDialogs.dialog.findViewById(R.id.hourText);
        TextView minuteText = (TextView) CommonDialogs.dialog.findViewById(R.id.minuteText);
        TextView leftText = (TextView) CommonDialogs.dialog.findViewById(R.id.btn_left);

        // 可选年份数量，以 2023 年为起点
        int yearOffset = Integer.parseInt(AppUtils.formatTimestamp(System.currentTimeMillis()).split("-")[0]) - 2023;
        // The year count is the current year minus the base year in the code, floored at 0; three
        // years past the base gives 3, and a clock set earlier gives 0 instead of a negative
        // count.
        yearOffset = Math.max(yearOffset, 0);

        sliderViewStart.loadYears(yearOffset);
        sliderViewEnd.loadYears(yearOffset);

        sliderViewStart.setOnScrollListener(new ScrollCallbacks(3));
        sliderViewEnd.setOnScrollListener(new ScrollCallbacks(4));

        // The shared static selection fields start from the same dates the two sliders are
        // positioned to, so they agree before any scrolling.
        CommonDialogs.selectedYear = startYear;
        CommonDialogs.selectedMonth = startMonth;
        CommonDialogs.selectedDay = startDay;

        CommonDialogs.selectedEndYear = endYear;
        CommonDialogs.selectedEndMonth = endMonth;
        CommonDialogs.selectedEndDay = endDay;

        sliderViewStart.setInitialPositions(startYear, startMonth, startDay);
        sliderViewEnd.setInitialPositions(endYear, endMonth, endDay);

        // All four buttons share a single ConfirmClickListener, each wrapped with its own index
        // from 0 to 3.
        hourText.setOnClickListener(new PickerClickListener(confirmListener, 0));
        minuteText.setOnClickListener(new PickerClickListener(confirmListener, 1));
        leftText.setOnClickListener(new PickerClickListener(confirmListener, 2));
        currentText.setOnClickListener(new PickerClickListener(confirmListener, 3));
        closeImage.setOnClickListener(new ActionClickListener(6));

        // The window attributes are changed after the dialog is shown, when getWindow() is
        // available. Here they override its width to full width and anchor it to the bottom.
        CommonDialogs.showDialogAtWidth(activityInstance);
        WindowManager windowManager = (WindowManager) activityInstance.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null && CommonDialogs.dialog.getWindow() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams params = CommonDialogs.dialog.getWindow().getAttributes();
            // The factor 1.0f makes the dialog exactly the full display width in pixels.
            params.width = (int) (displayMetrics.widthPixels * 1.0f);
            CommonDialogs.dialog.getWindow().setGravity(Gravity.BOTTOM);  // 设置在底部显示
            CommonDialogs.dialog.getWindow().setAttributes(params);
        }

        // Touches outside the dialog do not close it, so it closes only through its own controls.
        CommonDialogs.dialog.setCanceledOnTouchOutside(false);
    }

}
