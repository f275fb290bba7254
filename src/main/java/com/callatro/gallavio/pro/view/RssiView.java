/*
 * Draws five horizontal bars, the first activeBars in pointColor and the rest in inactiveColor.
 * setCurRssi maps a signal value to the number of active bars. Bar geometry is derived from the
 * view's current width and height on every draw.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Rssi信号
 */

public class RssiView extends View {


    public final Paint paint;
    /**
     * Number of bars drawn in pointColor, from 0 to barCount; it stays 3 until setCurRssi is
     * called.
     */
    public int activeBars = 3;
    public final int barCount = 5;

    public int pointColor;
    public final int inactiveColor;

    public RssiView(Context context) {
        this(context, null);
    }

    public RssiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RssiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        pointColor = ContextCompat.getColor(context, 2131034163);
        inactiveColor = ContextCompat.getColor(context, 2131034174);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColorPoint(int v) {
        pointColor = v;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {// 计算缺省宽高
        int w = (int) (50 * this.getResources().getDisplayMetrics().density + 0.5f);
        int h = (int) (60 * this.getResources().getDisplayMetrics().density + 0.5f);
        int specModeW = MeasureSpec.getMode(widthMeasureSpec);
        int specModeH = MeasureSpec.getMode(heightMeasureSpec);
        if (specModeW != MeasureSpec.AT_MOST)
            w = MeasureSpec.getSize(widthMeasureSpec);
        if (specModeH != MeasureSpec.AT_MOST)
            h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Bar thickness is 80% of the height; the round caps also extend each bar by 0.4h past
        // both ends.
        paint.setStrokeWidth(0.8f * h);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float offsetX;
        int h1 = h;
        // Integer division happens before the float assignment. Example with w = 500 and h = 20:
        // offsetX = 80, bar 0 runs 20..80 and bar 1 runs 120..180, one bar per 100px.
        offsetX = (w - h * barCount) / barCount;
        for (int i = 0; i < barCount; i++) {
            float startX = offsetX * i + h * (i + 1);
            float stopX = startX + offsetX - h1;
            paint.setColor(inactiveColor);
            canvas.drawLine(startX, getHeight() / 2f, stopX, getHeight() / 2f, paint);
            // Active bars are drawn over the inactive colour already painted at the same spot.
            if (i < activeBars) {
                paint.setColor(pointColor);
                canvas.drawLine(startX, getHeight() / 2f, stopX, getHeight() / 2f, paint);
            }
        }
    }

    public void setCurRssi(int rssi) {
        final int absRssi = Math.abs(rssi);
        activeBars = barCount;
        // Each bar covers a 30-unit band of |rssi| (150 / 5), and the loop removes one bar for
        // each band below the one holding |rssi|. So 0-29 keeps 5 bars, 30-59 gives 4, -65 falls
        // in band 2 and gives 3, and 150 or more leaves 0.
        int offset = 150 / barCount;
        for (int i = 0; i < barCount; i++) {
            if (absRssi >= offset * i && absRssi < offset * (i + 1)) {
                break;
            }
            activeBars--;
        }
        invalidate();
    }
}
