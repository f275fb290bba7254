/*
 * Month calendar drawn directly on a canvas and scrolled sideways a month at a time, from the
 * current month back into earlier months. One float, scrollOffset, drives it: drags change it
 * directly, an OverScroller animates it from scrollBase for flings, month jumps and snapping, and
 * computeScroll clamps it at zero and snaps it to whole view widths. onDraw paints the two months
 * under the offset in a 7-by-6 grid, marks dataList days and the selected day, and also hit-tests
 * taps, since onTouchEvent only records the tap point. Selections and the month nearest the center
 * are reported through the two listener interfaces.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CalendarView extends View {
    public final OverScroller scroller;
    public final int pastTextColor;
    public final int textColor;
    public final int weekendColor;
    public final int markColor;
    public final int selectedColor;
    public final Paint paint;
    /**
     * Pixels scrolled back from the current month: 0 shows it, each full view width is one month
     * earlier, and the touch and scroller code keep it at 0 or above.
     */
    public float scrollOffset;
    /**
     * Offset when the current scroller run began; every run starts at scroller x 0, so the
     * scroller's current x is added to this as a delta.
     */
    public float scrollBase;
    public final SimpleDateFormat dateFormat;
    public OnSelectDateListener selectDateListener;
    public OnScrollListener scrollListener;
    /**
     * -1 in both means no tap is waiting; onTouchEvent sets them on a tap and onDraw resets them
     * once a cell claims it.
     */
    public float tapX = -1, tapY = -1;
    /**
     * Previous touch x, used to turn each move event into an offset delta.
     */
    public float lastX;
    /**
     * Holds Long timestamps compared against each day's start stamp; elements of another type
     * would fail the cast in onDraw.
     */
    public List dataList;
    /**
     * Selected day, stored as AppUtils.startOfDay of the tapped day so it can be compared with
     * each drawn day.
     */
    public long selectedStamp;
    public final VelocityTracker velocityTracker;
    /**
     * Set when a touch ends so computeScroll aligns the offset to a whole month once the scroller
     * is idle; cleared when that alignment starts or a new touch begins.
     */
    public boolean snapPending;
    /**
     * Touch-down position, used to tell a tap (under 5 dp on both axes) from a drag.
     */
    public float downX;
    public float downY;

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * No redraw is requested here; a day is shown as selected only if this equals that day's
     * AppUtils.startOfDay value.
     */
    public void setCurSelectStamp(long stamp) {
        this.selectedStamp = stamp;
    }

    public void setOnSelectDateListener(OnSelectDateListener listener) {
        this.selectDateListener = listener;
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        velocityTracker = VelocityTracker.obtain();
        scroller = new OverScroller(context);
        pastTextColor = ContextCompat.getColor(context, R.color.tebias);
        textColor = ContextCompat.getColor(context, R.color.textg);
        weekendColor = ContextCompat.getColor(context, R.color.tebias);
        markColor = ContextCompat.getColor(context, R.color.tc);
        selectedColor = ContextCompat.getColor(context, R.color.whi);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dataList = new ArrayList();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(dpToPx(18));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel, e.g. 18 dp at density 2.75 gives
     * 49.5 + 0.5 = 50 px.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void scrollToNextMonth() {
        // A running animation is stopped and the offset rounded to the nearest month first, so the
        // move starts from a whole month, e.g. 1400 with width 1000 becomes 1000.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            int snapMonthIndex = Math.round(scrollOffset / getWidth());
            scrollOffset = snapMonthIndex * getWidth();
        }

        scrollBase = scrollOffset;

        // A negative delta lowers the offset, moving one month later over 250 ms; at offset 0
        // computeScroll pins it and stops, so the current month stays shown.
        int targetX = -getWidth();
        int deltaX = targetX;

        scroller.startScroll(0, 0, deltaX, 0, 250);
        invalidate();
    }

    public final void scrollToPrevMonth() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            int snapMonthIndex = Math.round(scrollOffset / getWidth());
            scrollOffset = snapMonthIndex * getWidth();
        }

        scrollBase = scrollOffset;

        // A positive delta raises the offset by one width, showing the month before.
        int targetX = getWidth();
        int deltaX = targetX;

        scroller.startScroll(0, 0, deltaX, 0, 250);
        invalidate();
    }

    @Override
    public final void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // While animating, the offset follows scrollBase plus the scroller's x; going below 0
            // pins it there and ends the animation, which blocks scrolling past the current month.
            scrollOffset = scrollBase + scroller.getCurrX();
            if (scrollOffset < 0) {
                scrollOffset = 0;
                scroller.forceFinished(true);
                invalidate();
                return;
            }
            invalidate();
        } else if (snapPending) {
            scrollBase = scrollOffset;
            // Cleared before the snap starts, so it runs only once per touch.
            snapPending = false;
            int deltaX = scrollOffset % getWidth() < getWidth() / 2f ? (int) (scrollOffset % getWidth()) : -(int) (getWidth() - scrollOffset % getWidth());
            scroller.startScroll(0, 0, -deltaX, 0, 250);
            // An offset already on a month boundary starts a zero-length scroll and needs no
            // redraw.
            if (deltaX != 0) invalidate();
        }
    }

    /**
     * Jumps to year y and 1-based month m by finding the month nearest the center now and moving
     * by the month difference in view widths.
     */
    public final void scrollToMonth(int y, int m) {
        Date date = new Date();
        String[] split0 = dateFormat.format(date).split("-");
        int curYear = Integer.parseInt(split0[0]);
        int curMonth = Integer.parseInt(split0[1]) - 1;

        // Adding half a width before dividing rounds to the nearest month, e.g. offset 1600 with
        // width 1000 gives 2.
        int position = (int) (scrollOffset + getWidth() / 2f) / getWidth();
        int monthDiff = position;

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, curYear);
        // The lenient calendar rolls month values outside 0 to 11 into other years, so subtracting
        // monthDiff needs no year handling.
        calendar.set(Calendar.MONTH, curMonth - monthDiff);
        calendar.set(Calendar.DATE, 1);

        Date time = calendar.getTime();
        String[] split = dateFormat.format(time).split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);

        // Positive when the target is older than the shown month, e.g. shown month 5 and target 3
        // in the same year give 2, so the offset grows by two widths.
        int totalMonthDiff = (year - y) * 12 + (month - m);

        scrollBase = scrollOffset;

        int targetX = getWidth() * totalMonthDiff;
        int deltaX = targetX;

        // A duration of 0 lets the next computeScroll land on the target at once; a target after
        // the current month is clamped to offset 0.
        scroller.startScroll(0, 0, deltaX, 0, 0);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Calendar calendar;

        Long now = System.currentTimeMillis();

        String[] split0 = dateFormat.format(now).split("-");
        int curYear = Integer.parseInt(split0[0]);
        int curMonth = Integer.parseInt(split0[1]) - 1;

        // Integer month index of the offset; months start and start + 1 cover the view while it
        // sits between two months.
        int position = (int) scrollOffset / getWidth();
        int start = position;

        for (int i = start; i < start + 2; i++) {
            calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, curYear);
            // Setting the next month and day 0 rolls back to the last day of month i, so
            // DAY_OF_MONTH gives its length; e.g. curMonth 2 and i 0 set 0-based month 3, day 0,
            // which is the 31st of month 2.
            calendar.set(Calendar.MONTH, curMonth - i + 1);
            calendar.set(Calendar.DATE, 0);
            // Sunday-first weeks with a one-day minimum put day 1 in row 1 and number the columns
            // 1 to 7 from Sunday to Saturday.
            calendar.setFirstDayOfWeek(1);
            calendar.setMinimalDaysInFirstWeek(1);

            int days = calendar.get(Calendar.DAY_OF_MONTH);
            for (int j = 0; j < days; j++) {
                calendar.set(Calendar.DAY_OF_MONTH, j + 1);
                long time = calendar.getTimeInMillis();

                int row = calendar.get(Calendar.WEEK_OF_MONTH);
                int column = calendar.get(Calendar.DAY_OF_WEEK);

                float startX = getWidth() / 7f * (column - 1);
                // Each month is shifted left by i widths and right by the offset, so month i sits
                // in place when the offset equals i widths and earlier months enter from the left.
                float centerX = getWidth() / 7f / 2f + startX - getWidth() * i + scrollOffset;
                float rowHeight = getHeight() / 6f;
                // The baseline sits three quarters down its row, each row being one sixth of the
                // height.
                float textY = getHeight() / 6f * 0.75f + rowHeight * (row - 1);

                int color = textColor;
                Paint p = paint;

                // Days of the previous month before the first day
                if (j == 0 && column != 1) {
                    // Walks back one day per empty column before day 1 and draws those
                    // previous-month days in textColor to its left, e.g. a month starting in
                    // column 4 (Wednesday) gets three.
                    for (int m = 1; m < column; m++) {
                        calendar.add(Calendar.DATE, -1);
                        float cellX = centerX - getWidth() / 7f * m;
                        int prevDay = calendar.get(Calendar.DAY_OF_MONTH);

                        p.setColor(color);
                        canvas.drawText("" + prevDay, cellX, textY, p);

                        // The hit box is the whole cell: half a cell width on each side, and from
                        // three quarters of a row above the baseline to a quarter below it.
                        if (tapX != -1 && tapY != -1 && tapX > cellX - getWidth() / 7f * 0.5f && tapX < getWidth() / 7f * 0.5f + cellX && tapY > textY - getHeight() / 6f * 0.75f && tapY < getHeight() / 6f * 0.25f + textY) {
                            tapX = -1;
                            tapY = -1;
                            long selectStamp = calendar.getTimeInMillis();
                            selectedStamp = AppUtils.startOfDay(selectStamp);
                            // The selection is stored either way, but scrolling to the earlier
                            // month and notifying happen only when a listener is set.
                            if (selectDateListener != null) {
                                AppUtils.logInfo("选择前面一个月");
                                selectDateListener.onDateSelected(selectedStamp);
                                scrollToPrevMonth();
                            }
                            invalidate();
                        }
                    }

                    // Restores day 1 so the code below works from the current day again.
                    calendar.setTimeInMillis(time);
                }

                // Days of the next month after the last day, in the same row
                int days2 = 0;
                // After the last day, fills the rest of its row with next-month days; days2 keeps
                // the last number drawn so the filler rows below continue from it.
                if (j == days - 1 && column != 7) {
                    for (int m = column + 1; m <= 7; m++) {
                        calendar.add(Calendar.DATE, 1);
                        float cellX = getWidth() / 7f * (m - column) + centerX;
                        days2 = calendar.get(Calendar.DAY_OF_MONTH);

                        p.setColor(color);
                        canvas.drawText("" + days2, cellX, textY, p);

                        // Unlike leading days, next-month days take a tap only if they are already
                        // past.
                        if (tapX != -1 && tapY != -1 && calendar.getTimeInMillis() < System.currentTimeMillis() && (tapX > cellX - getWidth() / 7f * 0.5f && tapX < getWidth() / 7f * 0.5f + cellX && tapY > textY - getHeight() / 6f * 0.75f && tapY < getHeight() / 6f * 0.25f + textY)) {
                            tapX = -1;
                            tapY = -1;
                            long selectStamp = calendar.getTimeInMillis();
                            selectedStamp = AppUtils.startOfDay(selectStamp);
                            if (selectDateListener != null) {
                                AppUtils.logInfo("选择后面一个月");
                                selectDateListener.onDateSelected(selectedStamp);
                                scrollToNextMonth();
                            }
                            invalidate();
                        }
                    }
                }

                // Fill the remaining rows up to six with next month's days
                if (j == days - 1 && (row == 5 || row == 4)) {
                    if (row == 4) {
                        for (int m = 1; m <= 7; m++) {
                            // The calendar carries on from the last trailing day, so each add
                            // moves to the day after the one last drawn.
                            calendar.add(Calendar.DATE, 1);
                            float cellStartX = getWidth() / 7f * (m - 1);
                            float cellX = getWidth() / 7f / 2f + cellStartX - getWidth() * i + scrollOffset;
                            float cellTop = getHeight() / 6f * 4f;
                            float cellTextY = getHeight() / 6f * 0.75f + cellTop;
                            days2++;

                            p.setColor(color);
                            canvas.drawText("" + days2, cellX, cellTextY, p);

                            if (tapX != -1 && tapY != -1 && calendar.getTimeInMillis() < System.currentTimeMillis() && (tapX > cellX - getWidth() / 7f * 0.5f && tapX < getWidth() / 7f * 0.5f + cellX && tapY > cellTextY - getHeight() / 6f * 0.75f && tapY < getHeight() / 6f * 0.25f + cellTextY)) {
                                tapX = -1;
                                tapY = -1;
                                long selectStamp = calendar.getTimeInMillis();
                                selectedStamp = AppUtils.startOfDay(selectStamp);
                                if (selectDateListener != null) {
                                    AppUtils.logInfo("选择后面一个月");
                                    selectDateListener.onDateSelected(selectedStamp);
                                    scrollToNextMonth();
                                }
                                invalidate();
                            }
                        }
                    }

                    for (int m = 1; m <= 7; m++) {
                        calendar.add(Calendar.DATE, 1);
                        float cellStartX = getWidth() / 7f * (m - 1);
                        float cellX = getWidth() / 7f / 2f + cellStartX - getWidth() * i + scrollOffset;
                        float cellTop = getHeight() / 6f * 5f;
                        float cellTextY = getHeight() / 6f * 0.75f + cellTop;
                        days2++;

                        p.setColor(color);
                        canvas.drawText("" + days2, cellX, cellTextY, p);

                        if (tapX != -1 && tapY != -1 && calendar.getTimeInMillis() < System.currentTimeMillis() && (tapX > cellX - getWidth() / 7f * 0.5f && tapX < getWidth() / 7f * 0.5f + cellX && tapY > cellTextY - getHeight() / 6f * 0.75f && tapY < getHeight() / 6f * 0.25f + cellTextY)) {
                            tapX = -1;
                            tapY = -1;
                            long selectStamp = calendar.getTimeInMillis();
                            selectedStamp = AppUtils.startOfDay(selectStamp);
                            if (selectDateListener != null) {
                                AppUtils.logInfo("选择后面一个月");
                                selectDateListener.onDateSelected(selectedStamp);
                                scrollToNextMonth();
                            }
                            invalidate();
                        }
                    }
                }

                // Restores day j + 1, which the filler loops moved on.
                calendar.setTimeInMillis(time);
                long stamp = calendar.getTimeInMillis();
                long currentStamp = AppUtils.startOfDay(stamp);
                paint.setStrokeWidth(dpToPx(1.2f));

                // Underline days that have data, unless selected
                for (Iterator it = dataList.iterator(); it.hasNext(); ) {
                    long markedStamp = (Long) it.next();
                    if (markedStamp == currentStamp && currentStamp != selectedStamp) {
                        float markY = getHeight() / 6f * 0.25f + textY;
                        float markStartX = centerX - getWidth() / 7f * 0.25f;
                        float markEndX = getWidth() / 7f * 0.25f + centerX;
                        paint.setColor(markColor);
                        canvas.drawLine(markStartX, markY, markEndX, markY, paint);
                        break;
                    }
                }

                // The selected day is drawn as a filled circle in markColor with its number in
                // selectedColor.
                if (currentStamp == selectedStamp) {
                    p.setColor(markColor);
                    float circleY = textY - getHeight() / 6f * 0.2f;
                    float radius = getWidth() / 7f * 0.27f;
                    canvas.drawCircle(centerX, circleY, radius, p);
                    color = selectedColor;
                    p.setColor(color);
                } else {
                    // Days whose start is before now, today included, use weekendColor in columns
                    // 1 and 7 and pastTextColor elsewhere; later days keep textColor.
                    if (currentStamp < System.currentTimeMillis()) {
                        if (column == 1 || column == 7) {
                            color = weekendColor;
                        } else {
                            color = pastTextColor;
                        }
                        p.setColor(color);
                    } else {
                        p.setColor(color);
                    }
                }
                canvas.drawText("" + (j + 1), centerX, textY, p);

                // Only days starting before now can be selected, so future days ignore taps;
                // resetting tapX and tapY lets at most one cell take a tap.
                if (tapX != -1 && tapY != -1 && currentStamp < System.currentTimeMillis() && tapX > centerX - getWidth() / 7f * 0.5f && tapX < getWidth() / 7f * 0.5f + centerX && tapY > textY - getHeight() / 6f * 0.75f && tapY < getHeight() / 6f * 0.25f + textY) {
                    tapX = -1;
                    tapY = -1;
                    long selectStamp = calendar.getTimeInMillis();
                    selectedStamp = AppUtils.startOfDay(selectStamp);
                    if (selectDateListener != null)
                        selectDateListener.onDateSelected(selectedStamp);
                    invalidate();
                }
            }
        }

        // Reports the 1-based month nearest the center on every draw, so the listener is called
        // repeatedly while scrolling.
        if (scrollListener != null) {
            calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, curYear);
            calendar.set(Calendar.MONTH, curMonth - (int) (scrollOffset + getWidth() / 2) / getWidth());
            calendar.set(Calendar.DATE, 1);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            scrollListener.onMonthScrolled(year, month);
        }
    }

    @Override
    public final void onMeasure(int w, int h) {
        int width = dpToPx(50);
        int height = dpToPx(60);

        int widthMode = MeasureSpec.getMode(w);
        int widthSize = MeasureSpec.getSize(w);
        int heightMode = MeasureSpec.getMode(h);
        int heightSize = MeasureSpec.getSize(h);

        // Only AT_MOST falls back to the 50 by 60 dp default; EXACTLY and UNSPECIFIED take the
        // size from the spec.
        if (widthMode != MeasureSpec.AT_MOST) {
            width = widthSize;
        }

        if (heightMode != MeasureSpec.AT_MOST) {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        VelocityTracker vt = velocityTracker;

        vt.addMovement(event);

        switch (event.getAction()) {
            // Stops any fling or snap and drops a pending tap; returning true keeps the following
            // move and up events coming.
            case MotionEvent.ACTION_DOWN:
                lastX = x;

                downX = event.getX();
                downY = event.getY();
                tapX = -1;
                tapY = -1;
                snapPending = false;
                scroller.forceFinished(true);

                return true;

            case MotionEvent.ACTION_MOVE:
                if (lastX != x) {
                    // Dragging right raises the offset, showing earlier months, and it cannot drop
                    // below 0.
                    scrollOffset += x - lastX;
                    lastX = x;
                    if (scrollOffset < 0) {
                        scrollOffset = 0;
                    }
                    invalidate();
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A short move ending in ACTION_UP is a tap, handled in onDraw; otherwise fling
                if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) < dpToPx(5) && Math.abs(event.getY() - downY) < dpToPx(5)) {
                    tapX = event.getX();
                    tapY = event.getY();
                } else {
                    vt.computeCurrentVelocity(1000);
                    int velocityX = (int) vt.getXVelocity();
                    vt.clear();
                    scrollBase = scrollOffset;
                    // The fling starts at x 0 with no bounds; computeScroll adds it to scrollBase
                    // and clamps at 0.
                    scroller.fling(0, 0, velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
                }
                // Set for taps and flings alike, so computeScroll snaps to a month once the
                // scroller stops.
                snapPending = true;
                invalidate();
                return false;

        }

        return super.onTouchEvent(event);
    }

    /**
     * Replaces the list reference without requesting a redraw, so new marks show on the next draw.
     */
    public void setDataList(List<Long> list) {
        this.dataList = list;
    }

    public interface OnSelectDateListener {
        void onDateSelected(long stamp);
    }

    public interface OnScrollListener {
        void onMonthScrolled(int year, int month);
    }

}
