/*
 * Draws a horizontal ruler of ticks from minValue to maxValue in valueStep increments and lets the
 * user drag or fling it so that a value sits under the view's horizontal center. The only scroll
 * state is scrollOffset, the pixel distance from the first tick to the center. onTouchEvent
 * changes it while dragging, computeScroll drives it from the OverScroller after release and then
 * snaps it to the nearest tick, and onDraw turns it into tick positions and reports the centered
 * value to the listener. Callers set the range and draw style before drawing; setSelectNum and
 * setSelectIndex only queue a position that the next onDraw applies.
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

public class RulerSelectView extends View {
    public final int mainColor;
    public final int labelColor;
    public final Paint paint;
    public final VelocityTracker velocityTracker;
    public final OverScroller scroller;
    public int pointerColor;
    //可选的最小值、最大值、精度
    public float minValue;
    public float maxValue;
    public float valueStep;
    public float lastTouchX;
    //大刻度线的间隔、文本标记的间隔
    public float majorInterval, labelInterval;
    //画一个指示选中值的指示器
    public boolean drawPointer = false;
    //待滚动到的刻度索引，-1表示无
    public int selectIndex = -1;
    /**
     * Value queued by setSelectNum; onDraw converts it to a tick index, passes it through
     * selectIndex and clears it, so it is applied once.
     */
    public Float pendingSelectNum = null;
    public float downX, downY;
    public OnScrollListener scrollListener;
    /**
     * Pixels scrolled from the minValue tick to the view center, kept within 0..maxScroll; tick i
     * is drawn at width/2 - scrollOffset + i*stepWidth.
     */
    public float scrollOffset;
    /**
     * scrollOffset when a fling or snap starts; the scroller always runs from 0, so its current X
     * is added to this base.
     */
    public float scrollBase;
    /**
     * Set in onDraw as the number of steps in the range times stepWidth, so it stays 0 until the
     * first draw.
     */
    public float maxScroll;
    public float stepWidth;
    /**
     * Set on release so that computeScroll starts one snap animation after the fling ends; cleared
     * by that snap or by a new touch.
     */
    public boolean snapPending;
    /**
     * Last value sent to the listener, -1 until one is sent; a centered tick with this value is
     * not reported again.
     */
    public float oldNum = -1;

    public RulerSelectView(Context context) {
        this(context, null);
    }

    public RulerSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mainColor = ContextCompat.getColor(context, 2131034176);
        labelColor = ContextCompat.getColor(context, 2131034174);
        pointerColor = ContextCompat.getColor(context, 2131034159);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        //速度计算对象
        velocityTracker = VelocityTracker.obtain();
        //惯性滚动器
        scroller = new OverScroller(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int reqWidth = dpToPx(50);  // 默认宽度
        int reqHeight = dpToPx(60); // 默认高度

        // AT_MOST (for example wrap_content) falls back to 50 x 60 dp; EXACTLY and UNSPECIFIED
        // take the spec size as given.
        int width = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.AT_MOST ? MeasureSpec.getSize(widthMeasureSpec) : reqWidth;
        int height = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.AT_MOST ? MeasureSpec.getSize(heightMeasureSpec) : reqHeight;

        setMeasuredDimension(width, height);
    }

    public final int dpToPx(float dp) {
        // Adds 0.5 before the int cast so positive values round to the nearest pixel, e.g. 5 dp at
        // density 2.75 gives 13.75 + 0.5, cast to 14.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Fling positions are relative, so they are added to scrollBase; reaching either end
            // clamps the offset and stops the animation at once.
            scrollOffset = scrollBase + scroller.getCurrX();
            if (scrollOffset < 0) {
                scrollOffset = 0;
                scroller.forceFinished(true);
                invalidate();
                return;
            }
            if (scrollOffset > maxScroll) {
                scrollOffset = maxScroll;
                scroller.forceFinished(true);
                invalidate();
                return;
            }
            invalidate(); // 持续惯性滚动
        } else {
            if (snapPending) {
                //来自scroller.fling()
                scrollBase = scrollOffset;
                snapPending = false;
                float remainder = scrollBase % stepWidth;
                int snapDelta = remainder < stepWidth / 2f ? -(int) remainder : (int) (stepWidth - remainder);
                scroller.startScroll(0, 0, snapDelta, 0);
                if (snapDelta != 0) invalidate();
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The width holds 55 tick intervals, e.g. 550 px gives 10 px per step.
        stepWidth = w / 55f;
        int labelTextSize = dpToPx(10);
        paint.setTextSize(labelTextSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A zero step or zero major interval would divide or take a remainder by zero below, so
        // nothing is drawn until setDrawStyle and setRange supply usable values.
        if (valueStep == 0 || majorInterval == 0 || minValue > maxValue) {
            return;
        }

        maxScroll = Math.round((maxValue - minValue) / valueStep) * stepWidth;
        //选择固定值
        if (pendingSelectNum != null) {
            // Example: min 30, step 0.5, pending 42.3 gives round(24.6) = 25, the tick for 42.5.
            selectIndex = Math.round((pendingSelectNum - minValue) / valueStep);
            pendingSelectNum = null;
        }
        if (selectIndex != -1) {
            scrollOffset = selectIndex * stepWidth;
            selectIndex = -1;
        }
        //如果滚动距离小于半个控件宽度加一个刻度则从0开始，否则根据当前scrollOffset计算起始绘制刻度索引
        int start = (scrollOffset < getWidth() / 2 + stepWidth) ? 0 : Math.round((scrollOffset - getWidth() / 2f) / stepWidth) - 1;
        //如果接近末尾则绘制到最后一个刻度，否则根据当前scrollOffset计算结束绘制刻度索引
        int end = (scrollOffset > maxScroll - getWidth() / 2f - stepWidth) ? Math.round((maxValue - minValue) / valueStep) : Math.round((scrollOffset + getWidth() / 2f) / stepWidth) + 1;
        // Example: width 550, stepWidth 10, offset 1000 gives start round(72.5) - 1 = 72 and end
        // round(127.5) + 1 = 129, one tick past each edge.
        for (int i = start; i <= end; i++) {
            //控件宽度等分为55个刻度间隔
            //即让刻度始终只在控件内部，需要减去当前滑动位置
            float xPos = (getWidth() / 2f) - scrollOffset + i * stepWidth;
            //两侧各10%宽度内渐隐
            int alpha;
            if (xPos < getWidth() * 0.1f) {
                if (xPos < 0) {
                    alpha = 0;
                } else {
                    // Example: width 500 makes the fade zone 50 px, so a tick at x 25 gets alpha
                    // 127.
                    alpha = (int) (255 * (xPos / (getWidth() * 0.1f)));
                }
            } else if (xPos > getWidth() * 0.9f) {
                if (xPos > getWidth()) {
                    alpha = 0;
                } else {
                    alpha = (int) (255 * ((getWidth() - xPos) / (getWidth() * 0.1f)));
                }
            } else {
                alpha = 255;
            }
            float top =  getHeight() / 24f * 9;
            // Values within 0.05 above a multiple of majorInterval get the longer tick down to
            // 17/24 of the height; others stop at 15/24.
            float bottom = ((minValue + i * valueStep) % majorInterval <= 0.05 ? getHeight() / 24f * 17 : getHeight() / 24f * 15);
            paint.setStrokeWidth(2);
            paint.setColor(mainColor);
            //透明
            paint.setAlpha(alpha);
            canvas.drawLine(xPos, top, xPos, bottom, paint);

            float v = minValue + i * valueStep;
            // A labelInterval of 0 makes the remainder NaN, so no labels are drawn; the label
            // shows the value truncated to an int.
            if (v % labelInterval <= 0.05) {
                //透明
                paint.setColor(labelColor);
                paint.setAlpha(alpha);
                canvas.drawText(String.valueOf((int) (v)), xPos, getHeight() - 2, paint);
            }
            //控件中心附近
            if (scrollListener != null && v != oldNum) {
                // Only a tick within half a step of the center is reported, and the oldNum check
                // stops one value from being sent again on every frame.
                if (xPos > (getWidth() / 2f) - (stepWidth / 2f) && xPos < (getWidth() / 2f) + (stepWidth / 2f)) {
                    scrollListener.onValueScrolled(v);
                    oldNum = v;
                }
            }
        }
        //画一个指示选中值的指示器
        if (drawPointer) {
            paint.setStrokeWidth(5);
            paint.setColor(pointerColor);
            float startY = getHeight() / 24f * 6;
            float stopY = getHeight() / 24f * 19;
            canvas.drawLine(getWidth() / 2f, startY, getWidth() / 2f, stopY, paint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        //屏幕上触摸手指移动速度
        VelocityTracker velocityTracker = this.velocityTracker;
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastTouchX = x;
                // A new touch cancels any fling or pending snap so the finger takes over at the
                // current offset.
                snapPending = false;
                scroller.forceFinished(true); // 停止动画
                return true;
            case MotionEvent.ACTION_MOVE:
                if (lastTouchX == x) {
                    return true;
                }
                // Moving the finger left makes dx positive and scrolls toward larger values.
                float dx = lastTouchX - x;
                //ruler每次按压之后滑动的距离
                scrollOffset += dx;
                lastTouchX = x;
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                } else if (scrollOffset > maxScroll) {
                    scrollOffset = maxScroll;
                }
                // Less than 5 dp of horizontal travel with more than 5 dp of vertical travel since
                // the down event lets the parent take the gesture; any other move keeps it in this
                // view.
                if (Math.abs(downX - x) < dpToPx(5) && Math.abs(downY - y) > dpToPx(5)) {
                    //竖直滑动时允许父控件拦截触摸事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //计算当前速度，单位为像素/秒
                velocityTracker.computeCurrentVelocity(1000);

                int velocityX = (int) velocityTracker.getXVelocity();
                // Cleared so the next gesture's velocity does not include this gesture's samples.
                velocityTracker.clear();
                //用户松手后，获取当前滚动位置，作为惯性动画的起点基准
                scrollBase = scrollOffset;
                //使用 OverScroller 的 fling() 方法模拟惯性滑动效果，
                //参数依次为 X方向起点、X方向速度（负值代表向左滑）、允许滚动的范围（这里放宽了范围，方便自由滚动）
                scroller.fling(0, 0, -velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE,
                        Integer.MIN_VALUE, Integer.MAX_VALUE);

                snapPending = true;
                invalidate(); // 开始动画
                // The gesture ends here; the motion continues through computeScroll.
                return false;

        }
        // Actions not matched above, such as secondary pointers, fall back to View's default
        // handling.
        return super.onTouchEvent(event);
    }

    public void setRange(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Value of one tick, and the values between long ticks and between labels.
     */
    public void setDrawStyle(float valueStep, float majorInterval, float labelInterval) {
        this.valueStep = valueStep;
        this.majorInterval = majorInterval;
        this.labelInterval = labelInterval;
    }

    public boolean isDrawPointer() {
        return drawPointer;
    }

    public void refresh() {
        invalidate();
    }

    public float getOldNum() {
        return oldNum;
    }

    public void setDrawPointer(boolean drawPointer) {
        this.drawPointer = drawPointer;
    }

    /**
     * Index counted in steps from minValue; the next onDraw applies it and resets it to -1.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setOldNum(float oldNum) {
        this.oldNum = oldNum;
    }

    /**
     * Clamps to the range set at call time, so setRange must come first; nothing here redraws, so
     * the value takes effect on the next onDraw, for example after refresh().
     */
    public void setSelectNum(float num) {
        if (num < minValue) {
            num = minValue;
        } else if (num > maxValue) {
            num = maxValue;
        }
        this.pendingSelectNum = num;
    }

    public void setColorPointer(int colorPointer) {
        this.pointerColor = colorPointer;
    }

    public interface OnScrollListener {
        /**
         * Called from onDraw with the value of the tick nearest the center whenever that value
         * changes.
         */
        void onValueScrolled(float val);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }
}
