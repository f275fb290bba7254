/*
 * Builds a three-wheel date picker: a horizontal row of TextScrollView wheels at indexes 0, 1 and
 * 2 for year, month and day, each taking an equal share of the width. At construction each wheel
 * gets a DateScrollListener that holds this view and the wheel's index. Later, setInitialPositions
 * installs a ScrollInitListener on each wheel with the position it should start at. Year entries
 * come from loadYears or setDateLimit and are counted relative to the year read from the clock
 * when the view was built.
 */
package com.callatro.gallavio.pro.view;

import app.auth.NumberFormatter;
import com.callatro.gallavio.pro.R;
import app.view.listeners.DateScrollListener;
import app.view.listeners.ScrollInitListener;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 日期滚动控件
 */
public class DateSelectView extends LinearLayout {

    public final Context context;

    /**
     * Year entries are Pair objects of the numeric year and its text from NumberFormatter; this
     * same list object is handed to the year wheel by loadYears.
     */
    public final ArrayList yearList;
    public final ArrayList monthList;
    public final ArrayList dayList;
    /**
     * Returned by getCurYear, getCurMonth and getCurDay; nothing in this class assigns them, so
     * they read 0 until set from outside.
     */
    public int year;
    public int month;
    public int day;

    public final int todayYear;
    public final int todayMonth;
    public final int todayDay;

    /**
     * Index order is fixed at 0 year, 1 month, 2 day, and setShowText and the listener indexes
     * rely on it.
     */
    public final ArrayList<TextScrollView> wheelViews;

    public boolean scrollEnabled = true;
    public OnScrollListener scrollListener;

    public interface OnScrollListener {
        /**
         * 滚动监听
         */
        void onDateChanged(int curYear, int curMonth, int curDay);
    }

    public DateSelectView(Context context) {
        this(context, null);
    }

    public DateSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        setOrientation(LinearLayout.HORIZONTAL);

        yearList = new ArrayList();
        monthList = new ArrayList();
        dayList = new ArrayList();

        // Read once at construction from a single clock read, so a view kept past midnight
        // keeps the old date.
        String[] todayParts = getTodayDateStr().split("-");
        todayYear = Integer.parseInt(todayParts[0]);
        todayMonth = Integer.parseInt(todayParts[1]);
        todayDay = Integer.parseInt(todayParts[2]);

        wheelViews = new ArrayList<>();
        wheelViews.add(new TextScrollView(context));
        wheelViews.add(new TextScrollView(context));
        wheelViews.add(new TextScrollView(context));

        for (int i = 0; i < wheelViews.size(); i++) {
            // A width of 0 with weight 1 splits the row's width equally among the three wheels.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            wheelViews.get(i).setLayoutParams(params);
        }

        this.addView((TextScrollView) wheelViews.get(0));
        this.addView((TextScrollView) wheelViews.get(1));
        this.addView((TextScrollView) wheelViews.get(2));

        wheelViews.get(0).setOnScrollListener(new DateScrollListener(this, 0));
        wheelViews.get(1).setOnScrollListener(new DateScrollListener(this, 1));
        wheelViews.get(2).setOnScrollListener(new DateScrollListener(this, 2));

    }

    /**
     * Formats today as yyyy-MM-dd with Locale.US so the digits are ASCII and split("-") yields
     * year, month and day at indexes 0, 1 and 2.
     */
    private String getTodayDateStr() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        long currentTimeMillis = System.currentTimeMillis();
        return sdf.format(new Date(currentTimeMillis));
    }

    /**
     * Only registers listeners; each wheel's ScrollInitListener gets the position and the wheel's
     * index, and nothing is applied here.
     */
    public void setInitialPositions(int yearPosition, int monthPosition, int dayPosition) {

        TextScrollView textScrollView = wheelViews.get(0);
        textScrollView.setOnInitListener(new ScrollInitListener(this, yearPosition, 0));

        TextScrollView textScrollView1 = wheelViews.get(1);
        textScrollView1.setOnInitListener(new ScrollInitListener(this, monthPosition, 1));

        TextScrollView textScrollView2 = wheelViews.get(2);
        textScrollView2.setOnInitListener(new ScrollInitListener(this, dayPosition, 2));
    }

    /**
     * 加载年数据
     * @param fromYear 从今年往前显示的年数
     */
    public void loadYears(int fromYear) {
        yearList.clear();
        // Inclusive at both ends, so fromYear 3 gives four entries, todayYear - 3 through
        // todayYear. A fromYear of 0 leaves only the current year, and a negative value leaves the
        // list empty.
        for (int i = todayYear - fromYear; i <= todayYear; i++) {
            yearList.add(new Pair<>(i, NumberFormatter.format(i, "")));
        }
        // 更新年加载数据
        wheelViews.get(0).setList(yearList);
    }

    /**
     * Years from yearsBack years ago to yearsAfter years ahead.
     */
    public void setDateLimit(int yearsAfter, int yearsBack) {
        loadYears(yearsBack);
        // Future years are appended after the past ones, so yearsBack 2 with yearsAfter 1 gives
        // todayYear - 2 through todayYear + 1; a yearsAfter of 0 or less adds nothing. These
        // entries are added after loadYears has already passed the list to the year wheel.
        for (int i = todayYear + 1; i <= todayYear + yearsAfter; i++) {
            yearList.add(new Pair<>(i, NumberFormatter.format(i, "")));
        }
    }

    /**
     * Shows the year / month / day units beside the wheels.
     */
    public void setShowText() {
        wheelViews.get(0).setText(context.getResources().getString(R.string.year));
        wheelViews.get(1).setText(context.getResources().getString(R.string.month));
        wheelViews.get(2).setText(context.getResources().getString(R.string.day));
    }

    /**
     * Passes its three values unchanged to setInitialPositions, so they reach the wheels as list
     * positions.
     */
    public void moveDateTo(int year, int month, int day) {
        setInitialPositions(year, month, day);
    }

    /**
     * 获取当前选择的日
     */
    public int getCurDay() {
        return this.day;
    }

    /**
     * 获取当前选择的月
     */
    public int getCurMonth() {
        return this.month;
    }

    /**
     * 获取当前选择的年
     */
    public int getCurYear() {
        return this.year;
    }

    /**
     * 设置选中文字颜色
     */
    public void setCenterTextColor(int color) {
        wheelViews.get(0).setCenterTextColor(color);
        wheelViews.get(1).setCenterTextColor(color);
        wheelViews.get(2).setCenterTextColor(color);
    }

    /**
     * 设置日历监听
     */
    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
