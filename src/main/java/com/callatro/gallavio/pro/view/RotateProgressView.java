/*
 * Draws a spinner of twelve line segments around the view's centre, each fainter than the last,
 * with the whole ring rotated by step segments. The constructor posts message 1, with no delay, to
 * a MessageHandler that holds this view and runs on the main looper.
 */
package com.callatro.gallavio.pro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.view.listeners.MessageHandler;

/**
 * 等待控件
 */
public class RotateProgressView extends View {

    public final Paint paint;
    public final int segments;
    public final int strokeWidth;
    public int step;
    public final Context context;

    public final MessageHandler handler = new MessageHandler(RotateProgressView.this, Looper.getMainLooper(), 0);

    public RotateProgressView(Context context) {
        this(context, null);
    }

    public RotateProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        final int lineColor = ContextCompat.getColor(context, 2131034221);

        // 1.5dp rounded to pixels; also used to inset the outer end of each segment.
        strokeWidth = dp(1.5f);
        step = 0;
        segments = 12;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);//在开始与收尾的地方加线帽
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(lineColor);

        handler.sendEmptyMessageDelayed(1, 0);
    }

    public final int dp(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {// 计算缺省宽高
        // wrap_content falls back to 100dp each way; any other mode takes the spec size.
        int w = dp(100), h = dp(100);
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
        canvas.translate(getWidth() / 2f, getHeight() / 2f);//将坐标原点移到控件中心
        // Each segment turns by 360 / 12 = 30 degrees, and step shifts the starting angle by whole
        // segments.
        float degree = 360f / segments;
        canvas.rotate((step) * degree);
        for (int i = 0; i < segments; i++) {
            // Opacity falls from 234 for segment 0 to 0 for segment 11 (255 - 12 * 255 / 12),
            // using integer division.
            int alpha = 255 - (i + 1) * 255 / segments;
            paint.setAlpha(alpha);
            // Each segment runs from a quarter of the width to half the width, less the stroke
            // width, so the round cap stays inside the view.
            canvas.drawLine(getWidth() / 4f, 0, getWidth() / 2f - strokeWidth, 0, paint);
            canvas.rotate(-degree);//每次画布旋转30°
        }
    }
}
