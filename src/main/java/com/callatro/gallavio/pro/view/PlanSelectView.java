/*
 * Draws a horizontally scrolling strip of numbered day cells, nine per view width, and marks the
 * selected cell and the cell that falls on today. onTouchEvent drags scrollX directly; on release
 * it starts an OverScroller fling, and computeScroll adds the fling's offsets to the scroll
 * position saved at release. Both paths clamp scrollX to [0, maxScrollX()]. A short tap is only
 * stored in tapX/tapY; the next onDraw finds the cell under it, makes that cell curSelect and
 * calls onDaySelected. getCircle supplies the cell count and getStartMills the time of cell 0;
 * both are overridable and, as written, return 0.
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

import androidx.core.content.ContextCompat;

import app.auth.NumberFormatter;

import com.callatro.gallavio.pro.util.AppUtils;

import java.util.ArrayList;

/**
 * 周日历ui
 */
public class PlanSelectView extends View {

    /**
     * Pixels scrolled from the left edge of cell 0, kept within [0, maxScrollX()].
     */
    public float scrollX;

    //当前选择的日期,默认是0
    public int curSelect = 0;

    //日期点击回调
    public interface OnSelectListener {
        void onDaySelected();
    }

    /**
     * Position of a pending tap; onDraw treats values of 0 or less as no tap and resets both to 0
     * once a cell takes the tap.
     */
    public float tapX, tapY;
    public final Paint paint = new Paint();

    public final int normalColor, selectedColor, todayColor;

    public float dayWidth;//每天所占宽度
    public final VelocityTracker velocityTracker;
    public final OverScroller scroller;

    /**
     * scrollX at the moment the last fling began. The fling itself starts at 0, so its offsets are
     * added to this base.
     */
    public float flingBase;

    public float downX, downY;
    public float lastTouchX;

    public OnSelectListener listener;

    public PlanSelectView(Context context) {
        this(context, null);
    }

    public PlanSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(12));

        normalColor = ContextCompat.getColor(context, 2131034162);
        selectedColor = ContextCompat.getColor(context, 2131034221);
        todayColor = ContextCompat.getColor(context, 2131034189);

        new ArrayList<>();
        velocityTracker = VelocityTracker.obtain();
        scroller = new OverScroller(context);
    }

    public final int dp(float dp) {
        final float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public int getCircle() {
        return 0;
    }

    public void setOnSelectListener(OnSelectListener l) {
        listener = l;
    }

    public void setCurSelect(int t) {
        curSelect = t;
    }

    public int getCurSelect() {
        return curSelect;
    }

    public long getStartMills() {
        return 0;
    }

    /**
     * Content width is getCircle() cells of dayWidth, and the floor of 0 covers content narrower
     * than the view. Example: 30 cells of 100px in a 900px view give 3000 - 900 = 2100.
     */
    private float maxScrollX() {
        return Math.max(0, getCircle() * dayWidth - getWidth());
    }

    /**
     * Tap tolerance for the up event, in raw pixels rather than dp.
     */
    private final int distance = 10;
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        VelocityTracker vt = velocityTracker;
        vt.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastTouchX = x;
                // Stops a running fling so the finger takes over at the current scroll position.
                scroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (lastTouchX == x) return true;
                // Moving the finger left lowers x and so raises scrollX, which shifts the content
                // left along with the finger.
                scrollX = scrollX + (lastTouchX - x);
                lastTouchX = x;
                if (scrollX < 0) {
                    scrollX = 0;
                } else if (scrollX > maxScrollX()) {
                    scrollX = maxScrollX();
                }

                // A mostly vertical drag (under 5dp across, over 5dp up or down) lets the parent
                // intercept the gesture; any other drag keeps the events in this view.
                if (Math.abs(downX - x) < dp(5) && Math.abs(downY - y) > dp(5)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(x - downX) < distance && Math.abs(y - downY) < distance) {
                    tapX = x;
                    tapY = y;
                }
                // Velocity is in pixels per second. It is negated so that a leftward swipe, whose
                // velocity is negative, raises scrollX just as a drag does. A fling also starts
                // after a tap, with a velocity near zero.
                vt.computeCurrentVelocity(1000);
                int xVelocity = (int) vt.getXVelocity();
                vt.clear();
                flingBase = scrollX;
                scroller.fling(0, 0, -xVelocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
                invalidate();
                return false;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final void computeScroll() {
        OverScroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            // Example: a fling released at scrollX 200 whose current offset is -50 gives scrollX
            // 150.
            scrollX = flingBase + scroller.getCurrX();
            if (scrollX < 0) {
                scrollX = 0;
                // Reaching either end stops the fling there instead of letting it run out past the
                // bound.
                scroller.forceFinished(true);
                invalidate();
                return;
            } else if (scrollX > maxScrollX()) {
                scrollX = maxScrollX();
                scroller.forceFinished(true);
                invalidate();
                return;
            }
            // Each frame invalidates again, so computeScroll keeps running until the scroller
            // finishes.
            invalidate();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Nine cells fill the width: a 900px view gives 100px per cell.
        dayWidth = w / 9f;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {// 计算缺省宽高
        int w = dp(50), h = dp(60);
        int specModeW = MeasureSpec.getMode(widthMeasureSpec);
        int specModeH = MeasureSpec.getMode(heightMeasureSpec);
        if (specModeW != MeasureSpec.AT_MOST)
            w = MeasureSpec.getSize(widthMeasureSpec);
        if (specModeH != MeasureSpec.AT_MOST)
            h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Only cells that can be visible are drawn. With dayWidth 100 and scrollX 250, cells 2
        // through 11 are drawn, and cell 2 is centred at x = 0 so half of it shows. The cap of ten
        // covers nine widths plus one partial cell, and is limited to getCircle().
        int startIndex = (int) (scrollX / dayWidth);
        int endIndex = startIndex + 10;
        if (endIndex > getCircle()) {
            endIndex = getCircle();
        }

        for (int i = startIndex; i < endIndex; i++) {
            float cx = -scrollX + dayWidth * i + dayWidth / 2;
            float cy = getHeight() * 0.5f;
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(1f);

            // Cell i is labelled with the number i + 1; for numbers below 10 the helper gets "0"
            // as its second argument.
            String str = i + 1 >= 10 ? (NumberFormatter.concat(i + 1, "")) : NumberFormatter.concat(i + 1, "0");
            // A cell counts as today when the start time plus i days in milliseconds equals the start of today. Today
            // and selected gets a filled circle, today alone an outlined ring, and selected alone
            // a filled circle.
            if (i == curSelect && getStartMills() + i * 86400000L == AppUtils.startOfDay(System.currentTimeMillis())) {
                paint.setColor(todayColor);
                canvas.drawCircle(cx, cy, dp(13), paint);
                paint.setColor(selectedColor);
                // The baseline offset centres the glyphs vertically on cy: with ascent -11 and
                // descent 3, the baseline sits at cy + 4.
                canvas.drawText(str, cx, (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 - paint.getFontMetrics().descent + cy, paint);
            } else if (getStartMills() + i * 86400000L == AppUtils.startOfDay(System.currentTimeMillis())) {
                paint.setColor(todayColor);
                canvas.drawText(str, cx, (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 - paint.getFontMetrics().descent + cy, paint);
                paint.setColor(todayColor);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
                canvas.drawCircle(cx, cy, dp(12), paint);
            } else if (i == curSelect) {
                paint.setColor(todayColor);
                canvas.drawCircle(cx, cy, dp(13), paint);
                paint.setColor(selectedColor);
                canvas.drawText(str, cx, (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 - paint.getFontMetrics().descent + cy, paint);
            } else {
                paint.setColor(normalColor);
                canvas.drawText(str, cx, (paint.getFontMetrics().descent - paint.getFontMetrics().ascent) / 2 - paint.getFontMetrics().descent + cy, paint);
            }

            // Only horizontal distance decides the hit, so a tap at any height selects the cell
            // under it. Clearing the tap makes the selection and callback happen once.
            if (tapX > 0 && tapY > 0 && Math.abs(cx - tapX) < dayWidth / 2) {
                tapX = tapY = 0;
                curSelect = i;
                if (listener != null) {
                    listener.onDaySelected();
                }
                invalidate();
            }
        }
    }
}
