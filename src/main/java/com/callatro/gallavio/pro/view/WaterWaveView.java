/*
 * Draws a fixed centre dot with expanding, fading rings around the view's centre. Each WaveTimer
 * in ripples carries a start time. onDraw grows each ring's radius from initialRadius toward
 * maxRadius and fades its alpha over duration, drops it once duration has passed, and keeps
 * redrawing every 10 ms while any remain. start sets running and hands off to a TaskRunner built
 * with this view. maxRadius follows the view size unless it is set explicitly.
 */
package com.callatro.gallavio.pro.view;

import app.dispatch.TaskRunner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import app.view.listeners.WaveTimer;

import java.util.ArrayList;
import java.util.Iterator;

public class WaterWaveView extends View {
    public final Context context;
    public final Paint paint;
    public final TaskRunner pool;
    public int speed = 500; //速度
    public long duration = 1500; // 渐变时间
    public float initialRadius; // 初始半径
    public float maxRadiusRate = 1.0f; // 最大半径比例
    public float maxRadius; // 最大半径
    public boolean maxRadiusSet; // 如果用户设置了radius则为true
    public Interpolator interpolator; // 水波纹扩散的插补器
    public final ArrayList ripples = new ArrayList(); // 保存波纹的数组
    public long startTime;
    /**
     * Guards start, so repeated calls do not run the TaskRunner again while this is true.
     */
    public boolean running;
    public Paint.Style paintStyle;

    public WaterWaveView(Context context) {
        this(context, null);
    }

    public WaterWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterWaveView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paintStyle = Paint.Style.FILL; //填充
        interpolator = new LinearInterpolator();
        pool = new TaskRunner(5, this);

        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Overrides the FILL set above, so rings default to outlines. paintStyle affects only the
        // rings, since the centre dot is always filled.
        setStyle(Paint.Style.STROKE); // 画笔类型为：描边
    }

    /**
     * 实现动画功能
     *
     * @param canvas Canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 画中心点
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);

        // The centre dot has a fixed 7.5px radius and full opacity, in the paint's color.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 7.5f, paint);

        paint.setStyle(paintStyle);
        ArrayList<WaveTimer> list = ripples;

        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            // 判断波纹是否过期
            WaveTimer timer = (WaveTimer) iterator.next();
            WaterWaveView view = timer.view;

            long lifeTime = System.currentTimeMillis() - (timer.startTime);
            if (lifeTime >= duration) {
                // Removing through the iterator lets the list shrink while it is being walked.
                iterator.remove();
                continue;
            }

            // 设置扩散效果
            float stageProgress = (System.currentTimeMillis() - timer.startTime) * 1.0F / view.duration;
            // With the default linear interpolator and a 1500 ms duration, a ring 750 ms old has
            // progress 0.5 and alpha 127.
            int alpha = (int) (255 * (1 - view.interpolator.getInterpolation(stageProgress)));
            paint.setAlpha(alpha);

            // 计算波纹扩散的半径
            float radiusProgress = (System.currentTimeMillis() - timer.startTime) * 1.0F / view.duration;
            float interpolation = view.interpolator.getInterpolation(radiusProgress);
            // The same progress drives the radius: initialRadius 0 and maxRadius 200 at progress
            // 0.5 give 100.
            float radius = (view.maxRadius - view.initialRadius) * interpolation + view.initialRadius;
            // Integer halving centres the rings on a whole pixel, which can sit half a pixel away
            // from the dot's float centre.
            canvas.drawCircle(getWidth() >> 1, getHeight() >> 1, radius, paint);
        }
        // 仍有波纹时继续重绘
        if (list.size() > 0) {
            // Redraws continue only while rings exist; once the list empties, they stop until
            // something else invalidates the view.
            postInvalidateDelayed(10);
        }
    }

    //设置最大半径
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldd) {
        // Example: a 300x450 view with rate 1.0 gets 300 / 1.5 = 200px. A radius set through
        // setMaxRadius or setMaxRadiusPx stays fixed across size changes.
        if (!maxRadiusSet) {
            maxRadius = Math.min(w, h) * maxRadiusRate / 1.5F;
        }
    }

    /**
     * Starts spreading rings, one every speed ms.
     */
    public void start() {
        if (!running) {
            running = true;
            pool.run();
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * This also bounds ring life: a shorter value makes existing rings expire sooner at the next
     * draw.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    public void setInterpolator(Interpolator decelerate) {
        interpolator = decelerate;
        // Null falls back to linear, so onDraw can always call the interpolator.
        if (null == decelerate) {
            interpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(float maxRadius) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this converts dp to pixels and truncates to a
        // whole pixel.
        this.maxRadius = ((int) TypedValue.applyDimension(1, maxRadius, context.getResources().getDisplayMetrics()));
        maxRadiusSet = true;
    }

    public void setMaxRadiusPx(float radius) {
        maxRadius = (radius);
        maxRadiusSet = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        // Read only in onSizeChanged, so a new rate takes effect at the next size change, and
        // never while maxRadiusSet is true.
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paintStyle = style;
    }

}
