/*
 * Draws a page indicator: one small dot per page, with the current page shown as a wider rounded
 * bar. setViewPager reads the page count, asks for a new layout because the wrapped width depends
 * on that count, and registers a CasePointPageListener built with this view. onDraw splits the
 * width into pageCount + 3 equal slots: each dot uses one slot and the selected bar uses three.
 */
package com.callatro.gallavio.pro.view;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.view.listeners.CasePointPageListener;

public class ViewPagerCasePointView extends View {

    public final Paint paint;
    public final int dotColor;
    public final int selectedColor;
    public int pageCount;
    public int currentPage;

    public ViewPagerCasePointView(Context context) {
        this(context, null);
    }

    public ViewPagerCasePointView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerCasePointView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        dotColor = ContextCompat.getColor(context, 2131034176);
        selectedColor = ContextCompat.getColor(context, 2131034221);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The round cap and 5dp stroke give the selected bar rounded ends. FILL is the style used
        // for the dots.
        paint.setStrokeWidth(dpToPx(5));
    }

    public final int dpToPx(final float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The pager must already have an adapter. currentPage is reset to 0 whatever page the pager is
     * showing.
     */
    public void setViewPager(final ViewPager viewPager) {
        pageCount = viewPager.getAdapter().getCount();
        currentPage = 0;

        // The wrapped width grows with the page count (onMeasure); the next layout pass takes it.
        requestLayout();

        viewPager.addOnPageChangeListener(new CasePointPageListener(this));
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // 40dp plus 15dp for each page after the first; for example, 4 pages give 85dp.
        final int defaultWidth = dpToPx(40) + dpToPx(15) * Math.max(pageCount - 1, 0);
        final int defaultHeight = dpToPx(20);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        width = widthMode != MeasureSpec.AT_MOST ? width : defaultWidth;

        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        height = heightMode != MeasureSpec.AT_MOST ? height : defaultHeight;

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // For example, width 300 with 4 pages gives 7 slots of about 42.86 px. If page 0 is
        // selected, its bar runs from 42.86 to 128.57, and the dots sit at 171.43, 214.29 and
        // 257.14.
        final float pointWidth = 1.0f * getWidth() / (pageCount + 3);

        float x = 0;
        for (int i = 0; i < pageCount; i++) {
            if (i == currentPage) {
                x = x + pointWidth * 3f;

                paint.setColor(selectedColor);
                canvas.drawLine(x, getHeight() / 2f, x - pointWidth * 2f, getHeight() / 2f, paint);
            } else {
                x = x + pointWidth * 1.0f;

                paint.setColor(dotColor);
                // Unselected pages are 2dp-radius dots.
                canvas.drawCircle(x, getHeight() / 2f, dpToPx(2), paint);
            }
        }
    }

}
