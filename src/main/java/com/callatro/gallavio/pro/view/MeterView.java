/*
 * Draws one fixed gauge arc as a thick, round-capped stroke in a settable colour; no value or
 * progress is drawn. onMeasure computes the arc's square bounds from the width, and setColor
 * repaints.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 仪表盘
 */
public class MeterView extends View {

    public int viewSize;
    public int color;

    public final Paint paint;
    public RectF arcBounds;

    public final int strokePadding;

    public MeterView(Context context) {
        this(context, null);
    }

    public MeterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                context.getResources().getDisplayMetrics()));

        strokePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                context.getResources().getDisplayMetrics());

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        color = Color.rgb(37, 208, 130);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 需要绘制的颜色
        paint.setColor(color);

        // drawArc counts degrees clockwise from 3 o'clock, so starting at -200 (20° below 9
        // o'clock) and sweeping 220 ends at 20 (20° below 3 o'clock), leaving a 140° gap at the
        // bottom.
        canvas.drawArc(arcBounds, -200, 220, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        viewSize = widthSize;

        // A square sized by the width alone and inset by 5 dp; the 5 dp stroke is centred on these
        // bounds, so its outer half (2.5 dp) stays inside the view.
        arcBounds = new RectF(strokePadding, strokePadding, viewSize - strokePadding, viewSize - strokePadding);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 设置颜色并重绘控件
     * @param color 圆弧的颜色
     */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

}
